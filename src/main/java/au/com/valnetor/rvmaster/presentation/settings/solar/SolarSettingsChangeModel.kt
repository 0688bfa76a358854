/*
 * Snapshot of the solar settings; the bank size in Ah sets the display text and whether it may
 * step up or down.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

data class SolarSettingsChangeModel(
    val batteryBankSize: Int?,
    val operatingStatusId: Int,
    val enableOnPowerUpId: Int,
    val batteryChemistry: BatteryChemistryItem,
    val sensorInstalled: Int,
) {
    /**
     * Example: 100 gives "100 Ah"; null or 70000 gives "-- Ah" and blocks both steps.
     */
    val bankSizeText: String = if (batteryBankSize in 0..65530) "$batteryBankSize Ah" else "-- Ah"
    val canIncrementBankSize: Boolean = batteryBankSize in 0..65529
    val canDecrementBankSize: Boolean = batteryBankSize in 1..65530
}
