/*
 * Holds one motor's data and derives, from the enabled state and current interaction, which of its
 * two buttons are usable and whether its title fades. Both derived values are recomputed on every
 * read, while showFault and inUseMessageId can be changed in place.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState

data class MotorItem(
    val outputIndex: Int,
    val name: String,
    val isInFirstPosition: Boolean,
    val motorsEnabledState: MotorsEnabledState,
    val motorInteraction: MotorInteraction,
    var showFault: Boolean,
    var inUseMessageId: Int? = null
) {
    data class ButtonsEnabledState(
        val raiseExtendEnabled: Boolean,
        val lowerRetractEnabled: Boolean
    )

    val buttonsEnabledState: ButtonsEnabledState
        get() {
            val enabledState = motorsEnabledState
            val interaction = motorInteraction

            return when(enabledState) {
                is MotorsEnabledState.ENABLED -> ButtonsEnabledState(true, true)
                is MotorsEnabledState.VISUALLY_DISABLED -> ButtonsEnabledState(false, false)
                is MotorsEnabledState.INTERACTION_DISABLED -> {
                    // When interactions are disabled, only the motor being driven keeps the button
                    // for its current action; for example, output 2 retracting gives (false, true)
                    // for item 2 and (false, false) for all others.
                    if(interaction is MotorInteraction.INTERACTING && interaction.outputIndex == outputIndex) {
                        ButtonsEnabledState(interaction.action == MotorState.EXTEND, interaction.action == MotorState.RETRACT)
                    } else {
                        ButtonsEnabledState(false, false)
                    }
                }
            }
        }

    val fadeTitle: Boolean get() {
        val enabledState = motorsEnabledState
        return when (enabledState) {
            is MotorsEnabledState.ENABLED -> false
            is MotorsEnabledState.INTERACTION_DISABLED -> false
            is MotorsEnabledState.VISUALLY_DISABLED -> {
                // A null index fades every item's title.
                val disabledIndex = enabledState.outputIndex

                // Faded unless this motor is the one the disabled state points at
                disabledIndex == null || outputIndex != disabledIndex
            }
        }
    }
}
