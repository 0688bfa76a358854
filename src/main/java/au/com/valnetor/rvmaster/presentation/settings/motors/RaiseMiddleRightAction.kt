/*
 * Action that asks the fragment's levelling view model to raise middle-right, passing a bound
 * reference so the pair's pressed state is read live.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

class RaiseMiddleRightAction(private val pair: LevellingButtonPair, private val fragment: MotorSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.individualJacksLevellingViewModel.raiseMiddleRight(pair::isRaiseButtonPressed)
    }
}
