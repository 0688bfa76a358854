/*
 * Describes one temperature sensor row for display, turning its disabled, unpairing and warning
 * flags into a button alpha, a button enabled flag and a text colour resource when the item is
 * built. Equality and hashing both go through CoreTemperatureSensorData, so the listener never
 * affects them.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import androidx.annotation.ColorRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation

data class TemperatureSensorItem(
    val temperatureSensorLocation: TemperatureSensorLocation,
    val temperature: String?,
    val isUnpairing: Boolean,
    val showWarning: Boolean,
    val isDisabled: Boolean = false,
    var unpairListener: () -> Unit
) {
    val unpairButtonAlpha = if (isDisabled) {
        0.5f
    } else {
        1f
    }

    /**
     * True only while unpairing and not disabled; isUnpairing=true with isDisabled=true gives
     * false.
     */
    val unpairButtonIsEnabled = isUnpairing && !isDisabled

    @get:ColorRes
    val textColour = when (showWarning) {
        false -> R.color.colorPrimaryContent
        true -> R.color.colorWarningShared
    }

    /**
     * Compares only the core temperature sensor data of the two items.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is TemperatureSensorItem -> false
            else -> {
                CoreTemperatureSensorData(this) == CoreTemperatureSensorData(other)
            }
        }
    }

    override fun hashCode(): Int {
        return CoreTemperatureSensorData(this).hashCode()
    }
}
