/*
 * Holds one analog voltage input, scaling its raw State reading to volts and flagging a
 * low-battery warning band; clone rebuilds the State so copies stay separate.
 */
package au.com.valnetor.rvmaster.domain.input.analog.voltage.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import unsigned.Ushort
import unsigned.toUlong
import unsigned.toUshort

data class Voltage(
        override val analogIndex: Int,
        val voltageType: VoltageType,
        val name: String,
        override var state: State<Ushort> = State(0.toUshort())
) : AnalogInput<Ushort> {
    /**
     * The raw reading is divided by 1000, so 12500 gives 12.5; a missing value gives 0.0.
     */
    val level: Float
        get() = state.value?.let { it.toUlong().v / 1000.0f } ?: 0.0f

    // Evaluated on each read, from the current state
    val isVoltageWarningShown: Boolean
        get() = level >= MINIMUM_BATTERY_VOLTAGE && level < WARNING_BATTERY_VOLTAGE

    fun clone() = this.copy(state = state.copy(
            value = state.value.copy(),
            pending = state.pending?.copy()
    ))

    companion object {
        // The warning holds from this bound inclusive up to WARNING_BATTERY_VOLTAGE exclusive, so
        // 11.9 shows it and 5.9 does not.
        const val MINIMUM_BATTERY_VOLTAGE = 6.0f
        const val WARNING_BATTERY_VOLTAGE = 12.0f
    }
}
