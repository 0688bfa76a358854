/*
 * Checks that LockMotorScreenUseCase keeps the time counted before each pause and resume, so the
 * motor screen locks after 120 seconds of counted time since the last touch. The computation
 * scheduler is a TestScheduler, so seconds pass only when advance is called.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class LockMotorScreenUseCaseTest {

    private val scheduler = TestScheduler()

    private fun advance(seconds: Long) = scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS)

    @Before
    fun setUp() {
        // Timed work on the computation scheduler runs only as far as the test advances virtual
        // time.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun timeCountedBeforeEachPauseIsKeptSoTheScreenLocks120SecondsAfterTheLastTouch() {
        val useCase = LockMotorScreenUseCase(false, AtomicLong(), AtomicLong(), AtomicBoolean(), AtomicBoolean())
        useCase.onScreenUnlockEvent()
        advance(30)
        // storeLockScreenTimer followed by onTriggerLockScreenEvent pauses and resumes the
        // countdown; 30 seconds are counted here and 20 more at the second pause.
        useCase.storeLockScreenTimer()
        useCase.onTriggerLockScreenEvent()
        advance(20)
        useCase.storeLockScreenTimer()
        useCase.onTriggerLockScreenEvent()
        // 50 of the 120 seconds are counted; a second of wall time between pause and resume may
        // shave one more.
        advance(68)
        // At 118 counted seconds the screen is still unlocked; 4 more reach 122, past 120 even if
        // a second was shaved, so it then reads as locked.
        assertEquals(false, useCase.lockScreenObservable().blockingFirst())
        advance(4)
        assertEquals(true, useCase.lockScreenObservable().blockingFirst())
    }
}
