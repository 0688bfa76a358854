/*
 * Wraps the pair as a Boolean function that returns its lower button's pressed state, re-read on
 * every call.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class LowerMiddleRightActionPredicate(
    private val pair: LevellingButtonPair
) : () -> Boolean {
    override fun invoke(): Boolean {
        return pair.isLowerButtonPressed()
    }
}
