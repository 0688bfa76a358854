/*
 * Sends a raise-tongue request to the fragment's individual jacks view model, with a new check
 * that reads the pair's raise button state.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class IndividualRaiseTongueAction(
    private val pair: LevellingButtonPair,
    private val fragment: LevellingFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.individualJacksLevellingViewModel
            .raiseTongue(IndividualRaiseTongueCheck(pair))
    }
}
