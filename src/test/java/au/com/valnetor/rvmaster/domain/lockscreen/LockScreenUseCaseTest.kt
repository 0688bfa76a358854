/*
 * Checks LockScreenUseCase's inactivity lock, timed in seconds on a TestScheduler that replaces
 * the computation scheduler. The use case gets a backgrounded flag the test controls and a
 * LockScreenTimer over two fresh counters. setUp unlocks the screen to start the first count.
 * lastLock reads the current lock value by blocking on the first emission of observeLock.
 */
package au.com.valnetor.rvmaster.domain.lockscreen

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

class LockScreenUseCaseTest {

    private val scheduler = TestScheduler()
    /**
     * Set by the test to mark that the app went to the background; resuming is expected to clear
     * it.
     */
    private val backgrounded = AtomicBoolean()
    private lateinit var useCase: LockScreenUseCase

    private fun advance(seconds: Long) = scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS)

    private fun lastLock() = useCase.observeLock().blockingFirst()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        useCase = LockScreenUseCase(false, AtomicBoolean(), backgrounded, LockScreenTimer(false, AtomicLong(), AtomicLong()))
        useCase.onScreenUnlocked()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun screenLocksAfter120SecondsAndEachTouchRestartsTheCount() {
        // At 119 s it is still unlocked, and the 120th second locks it.
        advance(119)
        assertFalse(lastLock())
        advance(1)
        assertEquals(true, lastLock())

        useCase.onScreenUnlocked()
        advance(100)
        // resetLock at 100 s restarts the full 120 s count.
        useCase.resetLock()
        advance(119)
        assertFalse(lastLock())
        advance(1)
        assertEquals(true, lastLock())
    }

    @Test
    fun pauseKeepsTheTimeAlreadyCountedAndResumeAfterBackgroundingLocksAtOnce() {
        advance(30)
        useCase.onPause()
        // 30 s were counted before the pause, and the 1000 s spent paused are not counted.
        advance(1000)
        assertFalse(lastLock())
        useCase.onResume()
        // about 90 s of the 120 remain (whole seconds of wall time between pause and resume may shave one)
        advance(88)
        assertFalse(lastLock())
        // 30 + 88 = 118 s; four more pass 120 with room for the one second that may be shaved.
        advance(4)
        assertEquals(true, lastLock())

        useCase.onScreenUnlocked()
        backgrounded.set(true)
        // With the backgrounded flag set, resume locks at once and clears the flag.
        useCase.onResume()
        assertEquals(true, lastLock())
        assertFalse(backgrounded.get())
    }

    @Test
    fun eachPauseKeepsAllTheTimeCountedBeforeIt() {
        advance(30)
        useCase.onPause()
        useCase.onResume()
        advance(20)
        useCase.onPause()
        useCase.onResume()
        // 50 of the 120 seconds are counted; wall time between pause and resume may shave one more
        advance(68)
        assertFalse(lastLock())
        // 50 + 68 = 118 s; four more cross 120.
        advance(4)
        assertEquals(true, lastLock())
    }
}
