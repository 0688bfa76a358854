/*
 * Starts the set operation on the fragment's view model and hands it a check tied to this action's
 * view.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import android.view.View

class HitchButtonPressStartAction(
    private val fragment: MotorSettingsFragment,
    val view: View
) : () -> Unit {
    /**
     * Passes a check rather than a fixed value, so the button state is read afresh each time the
     * check runs.
     */
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.startSet(HitchButtonTouchedCheck(this))
    }
}
