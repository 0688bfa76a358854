/*
 * When invoked, calls raiseRearLeft on the fragment's view model with a new
 * RaiseRearLeftAction2Predicate over the same pair, reporting its raise-button pressed state.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class RaiseRearLeftAction2(
    private val pair: LevellingButtonPair,
    private val fragment: MotorSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.raiseRearLeft(
            RaiseRearLeftAction2Predicate(
            pair
        )
        )
    }
}
