/*
 * Counts down a 120-second inactivity window and, when it runs out, emits on a publisher that
 * listeners use to lock the screen. Two shared AtomicLongs hold state across pauses: the epoch
 * second saved on pause, and the seconds already elapsed in the current window. Every start path
 * goes through startLockScreenTimer, which subtracts the elapsed seconds before counting. On wall
 * units every public method returns at once, so nothing counts or emits.
 */
package au.com.valnetor.rvmaster.domain.lockscreen

import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LockScreenTimer @Inject constructor(
        @Named("IS_WALL_UNIT")
        private val isWallUnit: Boolean,
        @Named("MOTOR_LOCK_OUT_LAST_SAVED_TIME")
        private var motorLockOutLastSavedTime: AtomicLong,
        @Named("MOTOR_LOCK_REMAINING_TIME")
        private var motorLockRemainingCountDownTime: AtomicLong
) {

    companion object {
        const val SCREEN_LOCK_TIME_OUT_IN_SECONDS = 120L
    }

    /**
     * Emits only to subscribers present when the countdown completes; no value is replayed to
     * later ones.
     */
    private val lockScreenTimerPublisher: PublishProcessor<Any> = PublishProcessor.create()
    private var lockScreenTimerDisposable: Disposable = Disposables.disposed()

    init {
        if (!isWallUnit) {
            startTimer()
        }
    }

    fun observeTimer() = lockScreenTimerPublisher.toObservable()

    fun disposeTimer() {
        if (isWallUnit) {
            return
        }
        lockScreenTimerDisposable.disposeIfNotDisposed()
        // Clearing elapsed seconds makes the next start count a full window instead of subtracting
        // old progress.
        motorLockRemainingCountDownTime.set(0L)
    }

    fun restartTimer() {
        if (isWallUnit) {
            return
        }
        Timber.d("Resetting lock screen timer")
        disposeTimer()
        startLockScreenTimer(SCREEN_LOCK_TIME_OUT_IN_SECONDS)
    }

    fun storeTimer() {
        if (isWallUnit) {
            return
        }
        val nowInSeconds = System.currentTimeMillis().convertMilliSecondsToSeconds()
        Timber.d("Time to save: $nowInSeconds")
        motorLockOutLastSavedTime.set(nowInSeconds)
        // Elapsed seconds are kept, so a later resume subtracts both the background time and the
        // progress made before the pause.
        lockScreenTimerDisposable.disposeIfNotDisposed()
    }

    fun startTimer(time: Long? = null) {
        if (isWallUnit) {
            return
        }
        var safeTime = time
        if (safeTime == null) {
            val nowInSeconds = System.currentTimeMillis().convertMilliSecondsToSeconds()
            // Example: saved 1000 and now 1050 give 1120, so 70 seconds remain; if now were past
            // 1120, the window would be zero and the lock would fire at once.
            val desiredLockOutTime = motorLockOutLastSavedTime.get() + SCREEN_LOCK_TIME_OUT_IN_SECONDS
            Timber.d("Current time: $nowInSeconds and desired lock out time: $desiredLockOutTime")
            safeTime = if (nowInSeconds > desiredLockOutTime) {
                0L
            } else {
                desiredLockOutTime - nowInSeconds
            }
        }
        startLockScreenTimer(safeTime)
    }

    private fun Long.convertMilliSecondsToSeconds() = this / 1000

    private fun startLockScreenTimer(remainingTime: Long) {
        if (isWallUnit) {
            return
        }
        val currentCountDown = motorLockRemainingCountDownTime.get()
        // We have counted down too much, so stop the count right away
        val remaining = if (remainingTime < currentCountDown) {
            0L
        } else {
            remainingTime - currentCountDown
        }
        // Example: 70 remaining with 30 already elapsed leaves 40 to count, and counting starts
        // from 80 elapsed, so the stored total stays consistent.
        val elapsedBeforeStart = SCREEN_LOCK_TIME_OUT_IN_SECONDS - remaining
        // Cancelling any running countdown first stops two intervals from writing the shared
        // elapsed count.
        lockScreenTimerDisposable.disposeIfNotDisposed()
        // With remaining at 0, take completes immediately, so the lock signal fires without
        // waiting.
        lockScreenTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeIoObserveMain()
                .take(remaining)
                .map {
                    Timber.d("Count down timer: $it")
                    // interval emits from 0; adding the time already elapsed records total
                    // elapsed seconds.
                    motorLockRemainingCountDownTime.set(elapsedBeforeStart + it + 1)
                }
                .doOnComplete {
                    // On completion the lock signal is sent and elapsed seconds are zeroed for the
                    // next window.
                    lockScreenTimerPublisher.onNext(true)
                    motorLockRemainingCountDownTime.set(0L)
                }
                .subscribe()
    }
}
