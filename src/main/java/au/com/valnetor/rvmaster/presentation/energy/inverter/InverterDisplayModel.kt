/*
 * Holds the inverter screen's state as a status string resource, toggle button state, fault flag
 * and preformatted power, current and voltage text, plus a shared default instance.
 */
package au.com.valnetor.rvmaster.presentation.energy.inverter

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButtonState

data class InverterDisplayModel(
    val statusStringRes: Int,
    val inverterButtonState: OutputToggleButtonState,
    val isFaulty: Boolean,
    val outputPower: String,
    val batteryCurrent: String,
    val dcVoltage: String
) {
    companion object {
        /**
         * The default uses the off status string, a toggle state with all four flags false, no
         * fault, and dashes with units for each reading.
         */
        val default = InverterDisplayModel(
            R.string.inverter_off,
            OutputToggleButtonState(false, false, false, false),
            false,
            "-- W",
            "-- A",
            "-- V"
        )
    }
}
