/*
 * Flags for which solar settings controls are enabled, plus a default.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

data class SolarSettingsEnabledState(
    val defaultState: Boolean,
    val batteryBankSize: Boolean,
    val operatingStatus: Boolean,
    val batteryChemistry: Boolean,
    val batteryTempSensorInstalled: Boolean,
)
