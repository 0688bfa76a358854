/*
 * Motor controls are enabled, visually disabled except one output index, or blocked from
 * interaction.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

sealed class MotorsEnabledState {
    object ENABLED : MotorsEnabledState()
    data class VISUALLY_DISABLED(val outputIndex: Int?) : MotorsEnabledState()
    object INTERACTION_DISABLED : MotorsEnabledState()
}
