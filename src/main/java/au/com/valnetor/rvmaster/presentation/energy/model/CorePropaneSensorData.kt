/*
 * Holds the display fields of one propane sensor: its tank level, size text, warning, unpairing
 * and disabled flags, and an optional icon.
 */
package au.com.valnetor.rvmaster.presentation.energy.model

import android.graphics.Bitmap

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel

internal data class CorePropaneSensorData(
    val tankLevel: PropaneFuelTankLevel?,
    val tankSize: String,
    val showWarning: Boolean,
    val isUnpairing: Boolean,
    val isDisabled: Boolean = false,
    val icon: Bitmap? = null
) {

    /**
     * Copies all six fields from a PropaneSensorItem, so the item's isDisabled and icon replace
     * the defaults.
     */
    constructor(sensorData: PropaneSensorItem) : this(
        tankLevel = sensorData.tankLevel,
        tankSize = sensorData.tankSize,
        showWarning = sensorData.showWarning,
        isUnpairing = sensorData.isUnpairing,
        isDisabled = sensorData.isDisabled,
        icon = sensorData.icon
    )
}
