/*
 * When invoked, calls raiseTongue on the fragment's view model with a new predicate over the same
 * pair, which reports whether its raise button is pressed.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class RaiseTongueAction(
    private val pair: LevellingButtonPair,
    private val fragment: MotorSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.raiseTongue(
            RaiseTongueActionPredicate(
            pair
        )
        )
    }
}
