/*
 * Opens the motors screen from the app's start and expects its lock screen. It then unlocks the
 * screen with the swipe and steps a test clock to show that 120 s without use locks it again.
 */
package au.com.valnetor.rvmaster.presentation.motors

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorLockScreenFromStartTest {

    /**
     * The computation handler is replaced mid-test, so it is reset after each test.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theMotorsScreenOpensLockedASwipeUnlocksItAndTwoIdleMinutesLockItAgain() {
        val (home, _) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1A00"))
        home.findViewById<View>(R.id.nav_motors).performClick()
        FromStart.settle(20)
        val lock = home.findViewById<View>(R.id.lock_screen)
        FromStart.until("motors screen not locked", 200) { lock.isShown }
        assertTrue(lock.isShown)

        // The idle timer the swipe restarts runs on a test clock.
        val clock = TestScheduler()
        // Installed only after the screen has opened and before the swipe, so the timer that the
        // swipe starts uses the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        MotorsFromStartTest.swipe(home)
        FromStart.until("the swipe did not unlock", 200) { !lock.isShown }
        assertFalse(lock.isShown)
        // 119 s leaves the screen unlocked; one more second, 120 s in all, locks it.
        clock.advanceTimeBy(119, TimeUnit.SECONDS)
        FromStart.settle(10)
        assertFalse(lock.isShown)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        FromStart.until("two idle minutes did not lock", 200) { lock.isShown }
        assertTrue(lock.isShown)
    }
}
