/*
 * Wraps a State of ValidatedBoolean as a StateWrapper; as a data class, equality compares only
 * state.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean

data class BatteryTemperaturePresent(
    override var state: State<ValidatedBoolean>
) : StateWrapper<ValidatedBoolean>
