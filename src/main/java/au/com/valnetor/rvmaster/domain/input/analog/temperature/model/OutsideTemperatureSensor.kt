/*
 * Holds one outside temperature sensor's name, type, analog channel and current state. The state's
 * value starts as Unknown until a reading is set.
 */
package au.com.valnetor.rvmaster.domain.input.analog.temperature.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.model.Input
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedValue

data class OutsideTemperatureSensor(
    val name: String,
    val type: TemperatureSensorType = TemperatureSensorType.EXTERIOR_TEMPERATURE,
    val analogIndex: Int,
    override var state: State<ValidatedFloat> = State(ValidatedFloat.Unknown())
) : Input<ValidatedFloat> {
    /**
     * Gives the clone its own State object rather than sharing this one's.
     */
    fun clone(): OutsideTemperatureSensor = copy(state = state.copy())

    fun getValidatedTemperatureInCelsius(): ValidatedValue<Float> = state.value
}
