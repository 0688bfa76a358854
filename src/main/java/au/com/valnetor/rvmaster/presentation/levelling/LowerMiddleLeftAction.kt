/*
 * Callable that sends lowerMiddleLeft to the fragment's individualJacksLevellingViewModel with a
 * live check of the pair's lower button.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

class LowerMiddleLeftAction(
    private val pair: LevellingButtonPair,
    private val fragment: LevellingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.lowerMiddleLeft(LowerMiddleLeftPressedRef(pair))
    }
}
