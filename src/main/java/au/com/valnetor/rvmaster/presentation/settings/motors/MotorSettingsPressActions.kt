/*
 * Builds press callbacks for the motor settings buttons. Each returned lambda, when run, starts
 * one jack movement on the fragment's IndividualJacksLevellingViewModel. It passes the pair's
 * pressed-state getter as a bound reference that the model can query. Raise actions pass
 * isRaiseButtonPressed and lower actions pass isLowerButtonPressed. The view model is read from
 * the fragment each time the lambda runs, not when the lambda is created.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal fun lowerTonguePress(pair: LevellingButtonPair, fragment: MotorSettingsFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerTongue(pair::isLowerButtonPressed) }

internal fun raiseFrontRightPress(pair: LevellingButtonPair, fragment: MotorSettingsFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.raiseFrontRight(pair::isRaiseButtonPressed) }

internal fun lowerFrontRightPress(pair: LevellingButtonPair, fragment: MotorSettingsFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerFrontRight(pair::isLowerButtonPressed) }

internal fun raiseMiddleLeftPress(pair: LevellingButtonPair, fragment: MotorSettingsFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.raiseMiddleLeft(pair::isRaiseButtonPressed) }

internal fun lowerMiddleLeftPress(pair: LevellingButtonPair, fragment: MotorSettingsFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerMiddleLeft(pair::isLowerButtonPressed) }
