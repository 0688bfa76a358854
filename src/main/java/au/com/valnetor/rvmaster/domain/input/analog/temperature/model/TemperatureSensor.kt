package au.com.valnetor.rvmaster.domain.input.analog.temperature.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput

/**
 * temperatureInCelsius is read from the current state (raw 5760 gives 22.5).
 */
data class TemperatureSensor(
    val name: String,
    val type: TemperatureSensorType = TemperatureSensorType.EXTERIOR_TEMPERATURE,
    override val analogIndex: Int,
    override var state: State<Short> = State(0)
) : AnalogInput<Short> {

    // Raw value is in 1/256 degree Celsius steps
    val temperatureInCelsius: Float? get() = state.value?.let { it / 256f }

    fun clone(): TemperatureSensor {
        return cloneTemperatureSensor()
    }

    /**
     * The clone gets its own State instance.
     */
    private fun cloneTemperatureSensor() = copy(state = state.copy())
}
