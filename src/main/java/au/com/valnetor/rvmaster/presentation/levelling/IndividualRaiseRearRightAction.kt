/*
 * Sends a raise-rear-right request to the fragment's individual jacks view model, with a new check
 * that reads the pair's raise button state.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class IndividualRaiseRearRightAction(
    private val pair: LevellingButtonPair,
    private val fragment: LevellingFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.individualJacksLevellingViewModel
            .raiseRearRight(IndividualRaiseRearRightCheck(pair))
    }
}
