/*
 * Sends a raise-front request to the fragment's standard jacks view model; the view model is
 * fetched from the fragment on every invoke.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal class StandardRaiseFrontAction(
    private val pair: LevellingButtonPair,
    private val fragment: LevellingFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.standardJacksLevellingViewModel
            .raiseFront(StandardRaiseFrontCheck(pair))
    }
}
