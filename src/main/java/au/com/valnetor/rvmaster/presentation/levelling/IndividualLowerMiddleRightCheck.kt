/*
 * Reports whether the given button pair's lower button is pressed, read afresh on each invoke; the
 * lower-middle-right action hands it over.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class IndividualLowerMiddleRightCheck(
    private val pair: LevellingButtonPair
) : Function0<Boolean> {

    override fun invoke(): Boolean = pair.isLowerButtonPressed()
}
