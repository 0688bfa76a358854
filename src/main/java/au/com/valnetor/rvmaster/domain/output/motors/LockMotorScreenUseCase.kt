/*
 * Locks the motor screen after 120 seconds of countdown, publishing lock (true) and unlock (false)
 * on a BehaviorSubject. Timer state lives in injected atomics: last saved epoch second, seconds
 * already counted, and lock and background flags. Because of this, a restarted timer resumes from
 * where the old one stopped. storeLockScreenTimer saves the time and stops counting;
 * onTriggerLockScreenEvent later resumes or locks at once. On a wall unit no countdown runs.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LockMotorScreenUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    @Named("MOTOR_LOCK_OUT_LAST_SAVED_TIME") private var motorLockOutLastSavedTime: AtomicLong,
    @Named("MOTOR_LOCK_REMAINING_TIME") private var motorLockRemainingCountDownTime: AtomicLong,
    @Named("MOTOR_SCREEN_IS_LOCKED_ATOMIC_BOOLEAN") private var motorScreenIsLockedAtomicBoolean: AtomicBoolean,
    @Named(
        "APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG"
    ) private var appBackgroundedLockMotorScreenFlag: AtomicBoolean
) {
    /**
     * Starts as an already disposed handle so it is never null before the first timer.
     */
    private var lockScreenTimerDisposable: Disposable = Disposables.disposed()
    private val lockScreenBehaviorSubject = BehaviorSubject.create<Boolean>()

    companion object {
        const val SCREEN_LOCK_TIME_OUT_IN_SECONDS = 120L
    }

    /**
     * Resumes from the saved time as soon as the singleton is built.
     */
    init {
        setUpLockScreenTimer()
    }

    private fun setUpLockScreenTimer() {
        val currentTime = convertMilliSecondsToSeconds(System.currentTimeMillis())
        // Epoch second when the timeout ends; saved at 1000, now 1050 gives 1120, so 70 seconds
        // remain.
        val timeA = motorLockOutLastSavedTime.get() + SCREEN_LOCK_TIME_OUT_IN_SECONDS
        Timber.d("Current time: $currentTime and desired lock out time: $timeA")
        // A deadline already passed yields 0, which locks at once.
        startLockScreenTimer(if (currentTime > timeA) 0 else (timeA - currentTime))
    }

    private fun convertMilliSecondsToSeconds(milliSeconds: Long) =
        milliSeconds / 1000

    private fun startLockScreenTimer(remainingTime: Long) {
        if (isWallUnit) {
            return
        }

        val previousRemainingCountDownTime = motorLockRemainingCountDownTime.get()

        // Subtracts seconds already counted; 70 remaining minus 30 counted runs 40 ticks, and more
        // counted than remaining locks immediately.
        val timeLeft = if (remainingTime < previousRemainingCountDownTime) {
            0L
        } else {
            (remainingTime - previousRemainingCountDownTime)
        }

        // With 40 ticks left this is 80, so the first tick stores 81.
        val elapsedBeforeStart = SCREEN_LOCK_TIME_OUT_IN_SECONDS - timeLeft

        // Cancels any running countdown so only one timer drives the shared counter.
        lockScreenTimerDisposable.disposeIfNotDisposed()
        lockScreenTimerDisposable =
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeIoObserveMain()
                .take(timeLeft)
                .map {
                    Timber.d("Count down timer: $it")
                    // it is the zero-based tick index; adding the time already elapsed records
                    // total elapsed seconds.
                    motorLockRemainingCountDownTime.set(elapsedBeforeStart + it + 1)
                }
                .doOnComplete {
                    // Fires once take(timeLeft) has run out; with timeLeft 0 that happens on
                    // subscription.
                    lockScreenBehaviorSubject.onNext(true)
                    motorScreenIsLockedAtomicBoolean.set(true)
                    // Clears the counter so the next countdown starts from a full timeout.
                    motorLockRemainingCountDownTime.set(0)
                }
                .subscribe()
    }

    /**
     * Late subscribers get the latest lock state; nothing is emitted before the first one.
     */
    fun lockScreenObservable(): Observable<Boolean> =
        lockScreenBehaviorSubject

    /**
     * Leaves the lock flag untouched; only counting stops.
     */
    fun stopLockScreenTimer() {
        lockScreenTimerDisposable.disposeIfNotDisposed()
        motorLockRemainingCountDownTime.set(0)
    }

    /**
     * The counter is zeroed first so the full 120 seconds are run.
     */
    fun resetLockScreenTimer() {
        Timber.d("Resetting lock screen timer")
        motorLockRemainingCountDownTime.set(0)
        startLockScreenTimer(SCREEN_LOCK_TIME_OUT_IN_SECONDS)
    }

    /**
     * Keeps the counted seconds, so a later resume subtracts both them and the time away.
     */
    fun storeLockScreenTimer() {

        val currentTime = convertMilliSecondsToSeconds(
            System.currentTimeMillis()
        )
        Timber.d("Time to save: $currentTime")
        motorLockOutLastSavedTime.set(currentTime)
        lockScreenTimerDisposable.disposeIfNotDisposed()
    }

    fun onTriggerLockScreenEvent() {
        Timber.d("Managing the lock screen")
        // Resumes only when neither flag is set; otherwise it locks now and clears the background
        // flag.
        if (!appBackgroundedLockMotorScreenFlag.get() && !motorScreenIsLockedAtomicBoolean.get()) {
            Timber.d("Starting timer")
            setUpLockScreenTimer()
        } else {
            Timber.d("Locking screen because app was in background")
            startLockScreenTimer(0)
            appBackgroundedLockMotorScreenFlag.set(false)
            lockScreenBehaviorSubject.onNext(true)
        }
    }

    /**
     * Unlocking restarts a full timeout.
     */
    fun onScreenUnlockEvent() {
        lockScreenBehaviorSubject.onNext(false)
        motorScreenIsLockedAtomicBoolean.set(false)
        resetLockScreenTimer()
    }
}
