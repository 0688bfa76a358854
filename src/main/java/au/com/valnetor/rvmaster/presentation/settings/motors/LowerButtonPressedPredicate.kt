/*
 * Exposes the pair's lower-button pressed state as a Boolean function, read afresh on every call.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class LowerButtonPressedPredicate(
    private val pair: LevellingButtonPair
) : () -> Boolean {
    override fun invoke(): Boolean {
        return pair.isLowerButtonPressed()
    }
}
