/*
 * Wraps a State of SolarSettingsOperatingState as a StateWrapper whose state can be reassigned.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

data class OperatingState(
    override var state: State<SolarSettingsOperatingState>
) : StateWrapper<SolarSettingsOperatingState>
