/*
 * Exposes per-jack and per-axis raise, lower and stop commands for a levelling screen, each of
 * which forwards to LevellingUseCase after notifying the base view model. Raise and lower commands
 * call onLevelingControlInUse first and then pass the caller's emissionPredicate unchanged to the
 * matching use-case method. Stop commands call onLevelingControlReleased first and then the
 * matching stop method. The injected observables are only handed to BaseLevellingViewModel here,
 * so any state the screen observes comes from the base class.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.domain.model.NullableWrapper

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped per fragment by the annotation; the named qualifiers choose which observable bindings are
 * injected, and all five dependencies are forwarded to BaseLevellingViewModel.
 */
@PerFragment
class IndividualJacksLevellingViewModel @Inject constructor(
        @Named("VEHICLE_LEVELLING_OBSERVER") vehicleLevelling: Observable<NullableWrapper<Levelling>>,
        private val levellingUseCase: LevellingUseCase,
        lockScreenUseCase: LockScreenUseCase,
        @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE") private val disableNonCloudControlsObservable: Observable<Boolean>,
        @Named("MOTOR_CONTROLS_DISABLED_OBSERVABLE") disableMotorControlsObservable: Observable<Boolean>)
    : BaseLevellingViewModel(vehicleLevelling, levellingUseCase, lockScreenUseCase, disableNonCloudControlsObservable, disableMotorControlsObservable) {

  /**
   * Marks a levelling control as in use before the use case is asked to raise the tongue; the
   * predicate is not evaluated here, only passed through.
   */
  fun raiseTongue(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseTongue(emissionPredicate)
  }

  /**
   * Same order as raiseTongue: the in-use notification comes before the movement request.
   */
  fun lowerTongue(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerTongue(emissionPredicate)
  }

  /**
   * Signals the release before stopping, the reverse pairing of raiseTongue and lowerTongue; this
   * is the only tongue method that triggers the release notification.
   */
  fun stopTongue() {
    onLevelingControlReleased()
    levellingUseCase.stopTongue()
  }

  /**
   * Front-left follows the tongue's in-use-then-delegate pattern, and every corner and middle jack
   * below repeats it with its own use-case method.
   */
  fun raiseFrontLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseFrontLeft(emissionPredicate)
  }

  fun lowerFrontLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerFrontLeft(emissionPredicate)
  }

  /**
   * Each single-jack stop stops only its own jack, so other jacks keep whatever command they last
   * received.
   */
  fun stopFrontLeft() {
    onLevelingControlReleased()
    levellingUseCase.stopFrontLeft()
  }

  fun raiseFrontRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseFrontRight(emissionPredicate)
  }

  fun lowerFrontRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerFrontRight(emissionPredicate)
  }

  fun stopFrontRight() {
    onLevelingControlReleased()
    levellingUseCase.stopFrontRight()
  }

  fun raiseMiddleLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseMiddleLeft(emissionPredicate)
  }

  fun lowerMiddleLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerMiddleLeft(emissionPredicate)
  }

  fun stopMiddleLeft() {
    onLevelingControlReleased()
    levellingUseCase.stopMiddleLeft()
  }

  fun raiseMiddleRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseMiddleRight(emissionPredicate)
  }

  fun lowerMiddleRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerMiddleRight(emissionPredicate)
  }

  fun stopMiddleRight() {
    onLevelingControlReleased()
    levellingUseCase.stopMiddleRight()
  }

  fun raiseRearLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseRearLeft(emissionPredicate)
  }

  fun lowerRearLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerRearLeft(emissionPredicate)
  }

  fun stopRearLeft() {
    onLevelingControlReleased()
    levellingUseCase.stopRearLeft()
  }

  fun raiseRearRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseRearRight(emissionPredicate)
  }

  fun lowerRearRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerRearRight(emissionPredicate)
  }

  fun stopRearRight() {
    onLevelingControlReleased()
    levellingUseCase.stopRearRight()
  }

  /**
   * Hydraulic controls map to axis-wide use-case calls without the Hydraulic prefix, so this ends
   * in raiseFront rather than a per-jack method.
   */
  fun raiseHydraulicFront(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseFront(emissionPredicate)
  }

  fun lowerHydraulicFront(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerFront(emissionPredicate)
  }

  /**
   * Release notification, then stopFront, matching raiseHydraulicFront and lowerHydraulicFront.
   */
  fun stopHydraulicFront() {
    onLevelingControlReleased()
    levellingUseCase.stopFront()
  }

  /**
   * Left-side movement goes through raiseLeft, not the separate front-left, middle-left or
   * rear-left jack methods.
   */
  fun raiseHydraulicLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseLeft(emissionPredicate)
  }

  fun lowerHydraulicLeft(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerLeft(emissionPredicate)
  }

  fun stopHydraulicLeft() {
    onLevelingControlReleased()
    levellingUseCase.stopLeft()
  }

  fun raiseHydraulicRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.raiseRight(emissionPredicate)
  }

  fun lowerHydraulicRight(emissionPredicate: () -> Boolean) {
    onLevelingControlInUse()
    levellingUseCase.lowerRight(emissionPredicate)
  }

  /**
   * Closes the right-side pair with the release notification and then stopRight.
   */
  fun stopHydraulicRight() {
    onLevelingControlReleased()
    levellingUseCase.stopRight()
  }
}
