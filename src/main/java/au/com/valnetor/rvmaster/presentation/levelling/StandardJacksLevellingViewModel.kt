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
 * The view model for the std leveller
 */
@PerFragment
class StandardJacksLevellingViewModel @Inject constructor(
        @Named("VEHICLE_LEVELLING_OBSERVER") vehicleLevelling: Observable<NullableWrapper<Levelling>>,
        private val levellingUseCase: LevellingUseCase,
        lockScreenUseCase: LockScreenUseCase,
        @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE") private val disableNonCloudControlsObservable: Observable<Boolean>,
        @Named("MOTOR_CONTROLS_DISABLED_OBSERVABLE") private val disableMotorControlsObservable: Observable<Boolean>
) : BaseLevellingViewModel(vehicleLevelling, levellingUseCase, lockScreenUseCase, disableNonCloudControlsObservable,
        disableMotorControlsObservable) {

    /**
     * Changes front jacks to raise
     */
    fun raiseFront(emissionPredicate: () -> Boolean) {
        // Marks the control in use before the raise is sent, and every manual raise and lower
        // keeps that order.
        onLevelingControlInUse()
        levellingUseCase.raiseFront(emissionPredicate)
    }

    /**
     * Changes left jacks to raise
     */
    fun raiseLeft(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.raiseLeft(emissionPredicate)
    }

    /**
     * Changes rear jacks to raise
     */
    fun raiseRear(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.raiseRear(emissionPredicate)
    }
    /**
     * Changes right jacks to raise
     */
    fun raiseRight(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.raiseRight(emissionPredicate)
    }


    /**
     * Changes front jacks to lower
     */
    fun lowerFront(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.lowerFront(emissionPredicate)
    }

    /**
     * Changes left jacks to lower
     */
    fun lowerLeft(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.lowerLeft(emissionPredicate)
    }

    /**
     * Changes rear jacks to lower
     */
    fun lowerRear(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.lowerRear(emissionPredicate)
    }
    /**
     * Changes right jacks to lower
     */
    fun lowerRight(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.lowerRight(emissionPredicate)
    }

    /**
     * Tells front jacks to stop
     */
    fun stopFront() {
        // Each stop releases the control before sending the stop, mirroring how raise and lower
        // mark it in use first.
        onLevelingControlReleased()
        levellingUseCase.stopFront()
    }

    /**
     * Tells left jacks to stop
     */
    fun stopLeft() {
        onLevelingControlReleased()
        levellingUseCase.stopLeft()
    }

    /**
     * Tells rear jacks to stop
     */
    fun stopRear() {
        onLevelingControlReleased()
        levellingUseCase.stopRear()
    }
    /**
     * Tells right jacks to stop
     */
    fun stopRight() {
        onLevelingControlReleased()
        levellingUseCase.stopRight()
    }

    /**
     * Starts the auto levelling if possible
     */
    fun startAutoLevelling(emissionPredicate: () -> Boolean) {
        // Unlike manual raise and lower, auto levelling neither marks nor releases a control, and
        // the predicate is passed on unchanged.
        levellingUseCase.startAutoLevelling(emissionPredicate)
    }

    /**
     * Stops the auto levelling
     */
    fun stopAutoLevelling() {
        // Does not call onLevelingControlReleased, matching the start call, which never marked a
        // control in use.
        levellingUseCase.stopAutoLevelling()
    }

    /**
     * Starts retracting all of the jacks if possible
     */
    fun startRetractAll(emissionPredicate: () -> Boolean) {
        // Like auto levelling, retract-all bypasses the in-use tracking that the per-side commands
        // do.
        levellingUseCase.startRetractAll(emissionPredicate)
    }

    /**
     * Stops the retraction of the jacks
     */
    fun stopRetractAll() {
        // RetractAllButtonPressListener also calls this when its button is pressed.
        levellingUseCase.stopRetractAll()
    }
}
