/*
 * Holds a State of SolarSettingsBatteryChemistry behind StateWrapper, with a state property that
 * can be reassigned.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

data class BatteryChemistry(
    override var state: State<SolarSettingsBatteryChemistry>
) : StateWrapper<SolarSettingsBatteryChemistry>
