/*
 * Turns the pair's raise-button pressed state into a Boolean function, checked again each time it
 * is invoked.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class RaiseRearLeftAction2Predicate(
    private val pair: LevellingButtonPair
) : () -> Boolean {
    override fun invoke(): Boolean {
        return pair.isRaiseButtonPressed()
    }
}
