/*
 * Answers whether the pair's raise button is pressed, read on each invoke; the raise-rear-right
 * action passes it to the view model.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class IndividualRaiseRearRightCheck(
    private val pair: LevellingButtonPair
) : Function0<Boolean> {

    override fun invoke(): Boolean = pair.isRaiseButtonPressed()
}
