/*
 * Builds the press callbacks for the levelling buttons. Each function takes a button pair and the
 * fragment, and returns a no-argument lambda that starts one jack movement on one of the
 * fragment's two levelling view models. The view model is looked up on the fragment when the
 * lambda runs, not when it is built. The pair's pressed state is passed as a function reference
 * rather than a Boolean, so the receiver reads the current state each time it calls it. Tongue and
 * front corners go to the individual-jacks model; rear, left and right go to the standard-jacks
 * model.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.levelling.widget.LevellingButtonPair

internal fun tongueLowerPress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerTongue(pair::isLowerButtonPressed) }

internal fun frontLeftRaisePress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.raiseFrontLeft(pair::isRaiseButtonPressed) }

internal fun frontLeftLowerPress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerFrontLeft(pair::isLowerButtonPressed) }

internal fun frontRightRaisePress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.raiseFrontRight(pair::isRaiseButtonPressed) }

internal fun frontRightLowerPress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.individualJacksLevellingViewModel.lowerFrontRight(pair::isLowerButtonPressed) }

internal fun rearRaisePress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.standardJacksLevellingViewModel.raiseRear(pair::isRaiseButtonPressed) }

internal fun leftRaisePress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.standardJacksLevellingViewModel.raiseLeft(pair::isRaiseButtonPressed) }

internal fun leftLowerPress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.standardJacksLevellingViewModel.lowerLeft(pair::isLowerButtonPressed) }

internal fun rightRaisePress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.standardJacksLevellingViewModel.raiseRight(pair::isRaiseButtonPressed) }

internal fun rightLowerPress(pair: LevellingButtonPair, fragment: LevellingFragment): () -> Unit =
    { fragment.standardJacksLevellingViewModel.lowerRight(pair::isLowerButtonPressed) }
