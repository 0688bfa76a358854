/*
 * Holds the display values for one climate zone row (view visibility flags, resource ids, button
 * states and temperature texts), plus a fan label visibility derived from the two fan buttons.
 */
package au.com.valnetor.rvmaster.presentation.climate.adapter

import android.view.View
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButtonState

/**
 * As a data class, equality and copy use only constructor values, while fanTextVisibility is
 * computed once at construction from the two fan visibilities.
 */
data class ClimateZoneItem(
    val name: String,
    val index: Int,
    val state: ClimateZoneState,
    val faultVisibility: Int,
    val modeButtonState: ClimateButtonState,
    val heatSourceButtonState: ClimateButtonState,
    val fanSpeedButtonState: ClimateButtonState,
    val heatSourceButtonEnabled: Boolean,
    val fanSpeedButtonEnabled: Boolean,
    val modeButtonVisibility: Int,
    val heatSourceButtonVisibility: Int,
    val modeColorId: Int,
    val powerButtonResource: Int,
    val temperatureControlButtonsVisibility: Int,
    val measuredTemperatureText: String = "",
    val desiredTemperatureText: String = "",
    val phoneButtonSpacePreserverVisibility: Int = View.GONE,
    val fanSpeedButtonVisibility: Int,
    val furnaceFanButtonVisibility: Int,
    val furnaceFanSpeedButtonState: ClimateButtonState,
    val furnacefanSpeedButtonEnabled: Boolean,
) {
    // The fan label is hidden only when neither fan button is visible
    val fanTextVisibility = if (furnaceFanButtonVisibility != View.VISIBLE && fanSpeedButtonVisibility != View.VISIBLE)
        /**
         * INVISIBLE counts as not visible here, so a furnace fan that is INVISIBLE with fan speed
         * GONE gives GONE, while fan speed VISIBLE with the furnace fan GONE gives VISIBLE.
         */
        View.GONE
    else
        View.VISIBLE
}
