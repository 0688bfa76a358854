/*
 * When invoked, calls lowerFrontLeft on the fragment's view model with a new predicate over the
 * same pair, which reports whether its lower button is pressed.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class LowerFrontLeftAction(
    private val pair: LevellingButtonPair,
    private val fragment: MotorSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.lowerFrontLeft(
            LowerFrontLeftActionPredicate(
            pair
        )
        )
    }
}
