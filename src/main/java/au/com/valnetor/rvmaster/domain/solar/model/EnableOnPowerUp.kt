/*
 * Wraps a State of ValidatedBoolean as a StateWrapper, the same shape as BatteryTemperaturePresent
 * but a distinct type.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean

data class EnableOnPowerUp(
    override var state: State<ValidatedBoolean>
) : StateWrapper<ValidatedBoolean>
