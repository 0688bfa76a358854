/*
 * Wraps the pair's raise-button pressed state in a Boolean function that checks it again on every
 * call.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class RaiseTongueActionPredicate(
    private val pair: LevellingButtonPair
) : () -> Boolean {
    override fun invoke(): Boolean {
        return pair.isRaiseButtonPressed()
    }
}
