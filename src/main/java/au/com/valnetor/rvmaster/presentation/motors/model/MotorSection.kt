/*
 * Describes one group of motors of a single control type for the motors screen. From that type and
 * the enabled state, it derives what the group's header shows: a title string, an optional icon
 * and whether the title is faded.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType

data class MotorSection(
    val motorType: MotorControlType,
    val motorItems: List<MotorItem>,
    val motorsEnabledState: MotorsEnabledState,
    val showInfoButton: Boolean
) {
    /**
     * Each control type maps to a title string, and the when has no else branch, so a new control
     * type needs a new branch here.
     */
    @get:StringRes
    val motorTypeTitleId: Int?
        get() = when (motorType) {
            MotorControlType.SLIDE -> R.string.slides
            MotorControlType.AWNING -> R.string.awnings
            MotorControlType.JACK -> R.string.stabilizing_jack
            MotorControlType.BEDLIFT -> R.string.bedlift
            MotorControlType.TAILGATE -> R.string.tailgate
            MotorControlType.KITCHEN_VENT -> R.string.kitchen_vent
            MotorControlType.TV_LIFT -> R.string.tv_lift
            MotorControlType.LANDING_LEGS -> R.string.landing_jack
        }

    @get:DrawableRes
    val motorTypeIconId: Int?
        get() = when (motorType) {
            // Slides and awnings have no icon, so callers get null for them.
            MotorControlType.SLIDE,
            MotorControlType.AWNING -> null

            MotorControlType.JACK -> R.drawable.ic_jack
            MotorControlType.BEDLIFT -> R.drawable.ic_bedlift
            MotorControlType.TAILGATE -> R.drawable.ic_tailgate
            MotorControlType.KITCHEN_VENT -> R.drawable.ic_kitchen_lid
            MotorControlType.TV_LIFT -> R.drawable.ic_tv_lift
            MotorControlType.LANDING_LEGS -> R.drawable.ic_landing_legs
        }

    /**
     * Example: VISUALLY_DISABLED with outputIndex 3 and items at outputs 1 and 3 gives false,
     * while items at outputs 1 and 2 give true.
     */
    val fadeTitle: Boolean
        get() = when (this.motorsEnabledState) {
            // fade the title unless this section holds the motor whose output is still active
            is MotorsEnabledState.VISUALLY_DISABLED ->
                motorItems.none { motorItem -> motorItem.outputIndex == motorsEnabledState.outputIndex }
            MotorsEnabledState.INTERACTION_DISABLED,
            MotorsEnabledState.ENABLED -> false
        }
}
