/*
 * Exposes the pair's lower-button pressed state as a Boolean function, read afresh on each
 * invocation.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class LowerRearLeftActionPredicate(
    private val pair: LevellingButtonPair
) : () -> Boolean {
    override fun invoke(): Boolean {
        return pair.isLowerButtonPressed()
    }
}
