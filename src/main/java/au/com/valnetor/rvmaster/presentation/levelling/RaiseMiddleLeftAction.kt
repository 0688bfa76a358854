/*
 * Callable that sends raiseMiddleLeft to the fragment's individualJacksLevellingViewModel with a
 * live check of the pair's raise button.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

class RaiseMiddleLeftAction(
    private val pair: LevellingButtonPair,
    private val fragment: LevellingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.raiseMiddleLeft(RaiseMiddleLeftPressedRef(pair))
    }
}
