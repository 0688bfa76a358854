package au.com.valnetor.rvmaster.presentation.settings.model

/**
 * Data class, so instances are equal exactly when all eight flags match.
 */
data class FeatureEnabling(
    val wallSwitchesEnabled: Boolean,
    val energySettingsEnabled: Boolean,
    val motorSettingsAvailable: Boolean,
    val cloudEnabled: Boolean,
    val sensorSettingsAvailable: Boolean,
    val winegardAvailable: Boolean,
    val goPowerAvailable: Boolean,
    val areInvertersAvailable: Boolean
)
