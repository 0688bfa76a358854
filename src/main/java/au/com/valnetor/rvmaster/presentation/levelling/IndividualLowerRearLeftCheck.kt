/*
 * Answers whether the pair's lower button is pressed, read on each invoke; the lower-rear-left
 * action passes it to the view model.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class IndividualLowerRearLeftCheck(
    private val pair: LevellingButtonPair
) : Function0<Boolean> {

    override fun invoke(): Boolean = pair.isLowerButtonPressed()
}
