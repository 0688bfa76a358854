/*
 * When invoked, calls lowerMiddleRight on the fragment's view model, handing it a new predicate
 * over the same pair that reports whether the lower button is pressed.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class LowerMiddleRightAction(
    private val pair: LevellingButtonPair,
    private val fragment: MotorSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.lowerMiddleRight(
            LowerMiddleRightActionPredicate(
            pair
        )
        )
    }
}
