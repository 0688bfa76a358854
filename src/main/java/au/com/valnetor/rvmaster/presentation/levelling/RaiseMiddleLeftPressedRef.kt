/*
 * Reports, each time it is called, whether the pair's raise button is pressed.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

class RaiseMiddleLeftPressedRef(
    private val pair: LevellingButtonPair
):() -> Boolean {
    override fun invoke() = pair.isRaiseButtonPressed()
}
