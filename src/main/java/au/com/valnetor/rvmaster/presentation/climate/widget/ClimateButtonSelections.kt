/*
 * Current selection ids for the mode, heat source, fan speed and furnace fan buttons.
 */
package au.com.valnetor.rvmaster.presentation.climate.widget

data class ClimateButtonSelections(
    val currentModeSelectionId: Int,
    val currentHeatSourceSelectionId: Int,
    val currentFanSpeedSelectionId: Int,
    val currentFanInFurnaceSpeedSelectionId: Int
)
