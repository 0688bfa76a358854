/*
 * Holds eight boolean flags, one per equipment feature, each saying whether that feature is
 * present.
 */
package au.com.valnetor.rvmaster.presentation.settings.model

data class FeatureEnabling(
    val hasWallSwitches: Boolean,
    val hasGenerator: Boolean,
    val hasMotorSwitches: Boolean,
    val hasWallUnit: Boolean,
    val hasTirePressures: Boolean,
    val hasWinegard: Boolean,
    val hasSolar: Boolean,
    val hasInverters: Boolean
)
