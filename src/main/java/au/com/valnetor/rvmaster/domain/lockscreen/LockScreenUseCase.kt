/*
 * Turns the timer's expiry and app lifecycle calls into a stream of lock states for the screen.
 * The timer's signal, subscribed once at construction, sets the shared locked flag and emits true.
 * Unlocking emits false, clears that flag and restarts a full window. A pause saves the time; a
 * resume either locks at once when the background or locked flag is set, or continues the
 * countdown from the saved time.
 */
package au.com.valnetor.rvmaster.domain.lockscreen

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

/**
 * Manages delegating to the timer to manage the lock screen for the customer
 */
@Singleton
class LockScreenUseCase @Inject constructor(
        @Named("IS_WALL_UNIT")
        private val isWallUnit: Boolean,
        @Named("MOTOR_SCREEN_IS_LOCKED_ATOMIC_BOOLEAN")
        private var motorScreenIsLockedAtomicBoolean: AtomicBoolean,
        @Named("APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG")
        private var appBackgroundedLockMotorScreenFlag: AtomicBoolean,
        private val lockScreenTimer: LockScreenTimer
) {

    private var lockScreenTimerObservable: Disposable = Disposables.disposed()
    /**
     * Replays the latest lock state to new subscribers; nothing is emitted until the first lock or
     * unlock.
     */
    private val lockScreenBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        performSetup()
    }

    fun observeLock(): Observable<Boolean> = lockScreenBehaviorSubject

    fun onScreenUnlocked() {
        if (isWallUnit) {
            return
        }
        lockScreenBehaviorSubject.onNext(false)
        motorScreenIsLockedAtomicBoolean.set(false)
        lockScreenTimer.restartTimer()
    }

    fun disposeLock() {
        if (isWallUnit) {
            return
        }
        lockScreenTimer.disposeTimer()
    }

    fun resetLock() {
        if (isWallUnit) {
            return
        }
        lockScreenTimer.restartTimer()
    }

    fun onPause() {
        if (isWallUnit) {
            return
        }
        lockScreenTimer.storeTimer()
    }

    fun onResume() {
        if (isWallUnit) {
            return
        }
        Timber.d("Managing the lock screen")
        if (appBackgroundedLockMotorScreenFlag.get() || motorScreenIsLockedAtomicBoolean.get()) {
            Timber.d("Locking screen because app was in background")
            // A zero window makes the timer complete at once, which also sets the locked flag
            // again through the setup subscription.
            lockScreenTimer.startTimer(0L)
            // The background flag is cleared here, so the next resume falls back to the saved-time
            // countdown unless the screen is still locked.
            appBackgroundedLockMotorScreenFlag.set(false)
            lockScreenBehaviorSubject.onNext(true)
        } else {
            Timber.d("Starting timer")
            lockScreenTimer.startTimer()
        }
    }

    /**
     * Runs even on wall units, but there the timer never emits, so this subscription stays idle.
     */
    private fun performSetup() {
        lockScreenTimerObservable = lockScreenTimer
                .observeTimer()
                .subscribeIoObserveMain()
                .subscribe {
                    motorScreenIsLockedAtomicBoolean.set(true)
                    lockScreenBehaviorSubject.onNext(true)
                }
    }
}
