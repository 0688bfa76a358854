/*
 * When invoked, calls raiseRearLeft on the fragment's view model, handing it a new predicate over
 * the same pair that reports the raise button's pressed state.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class RaiseRearLeftAction(
    private val pair: LevellingButtonPair,
    private val fragment: MotorSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.raiseRearLeft(
            RaiseRearLeftActionPredicate(
            pair
        )
        )
    }
}
