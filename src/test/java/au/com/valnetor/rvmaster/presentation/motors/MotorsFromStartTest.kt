/*
 * Runs the app from its start to the motors screen and drives the Slide motor by touch. One test
 * holds extend and then retract, and checks that the node's output 1 goes to 1, then 2, and back
 * to 0 on each release. Another sets the node's motor lockout and checks that the buttons are
 * disabled, send nothing when pressed, and that the info icon explains why. The file-level helpers
 * open and unlock the screen, find a motor row by its text and dispatch touches. swipe sits in a
 * companion so the lock-screen test can reuse it.
 */
package au.com.valnetor.rvmaster.presentation.motors

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import com.agik.AGIKSwipeButton.View.Swipe_Button_View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MotorsFromStartTest {

    @Test
    fun heldExtendAndRetractDriveTheMotorAndReleaseStopsIt() {
        val (home, node) = open(ControllerNodeState(vehicleConfiguration = "1A00"))
        val slide = row(home, "Slide")
        // Slide's motor is the node's output 1: 1 while extending, 2 while retracting, 0 when
        // stopped.
        val output = { node.onNode { node.state.outputs[1] } }
        FromStart.until("Slide's buttons not enabled") {
            slide.findViewById<View>(R.id.extend_button).isEnabled && slide.findViewById<View>(R.id.retract_button).isEnabled
        }
        // Each button stays held while the node is waited for.
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_DOWN)
        FromStart.until("held extend never reached the node", 200) { output() == 1 }
        assertEquals(1, output())
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_UP)
        FromStart.until("released extend never stopped the motor", 200) { output() == 0 }
        assertEquals(0, output())
        // The buttons come back once the app has the motor off (or 2 s after the release): only then is retract pressed.
        FromStart.until("retract not enabled again", 200) { slide.findViewById<View>(R.id.retract_button).isEnabled }
        touch(slide.findViewById(R.id.retract_button), MotionEvent.ACTION_DOWN)
        FromStart.until("held retract never reached the node", 200) { output() == 2 }
        assertEquals(2, output())
        touch(slide.findViewById(R.id.retract_button), MotionEvent.ACTION_UP)
        FromStart.until("released retract never stopped the motor", 200) { output() == 0 }
        assertEquals(0, output())
    }

    companion object {
        /** Drags the lock screen's swipe button all the way across. */
        fun swipe(home: HomeActivity) {
            val slider = home.findViewById<View>(R.id.lock_screen).findViewById<Swipe_Button_View>(R.id.safety_swipe).slider
            // Down at x 0, then a move to 5000, far past any slider width, then up; each event is
            // stamped with the current uptime.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 5000f, MotionEvent.ACTION_UP to 5000f).forEach { (action, x) ->
                val now = SystemClock.uptimeMillis()
                slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1f, 0))
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class MotorsLockoutFromStartTest {

    @Test
    fun underTheNodesLockoutTheButtonsSendNothingAndTheInfoExplainsWhy() {
        val (home, node) = open(ControllerNodeState(vehicleConfiguration = "1A00"))
        // The node locks the motors out (e.g. the ignition comes on) and says so.
        node.onNode { node.state.system.motorControlsDisabled = true }
        node.notify(uuidSystemStatusState)
        val slide = row(home, "Slide")
        FromStart.until("extend still enabled under the lockout", 200) { !slide.findViewById<View>(R.id.extend_button).isEnabled }
        assertFalse(slide.findViewById<View>(R.id.extend_button).isEnabled)
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_DOWN)
        FromStart.settle(5)
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_UP)
        FromStart.settle(5)
        // Null means nothing ever wrote output 1 on the node, not even a stop.
        assertEquals(null, node.onNode { node.state.outputs[1] })
        home.findViewById<View>(R.id.motor_disabled_information_icon).performClick()
        // The dialog counts once its texts include the lockout message.
        FromStart.until("no dialog for the info") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && FromStart.texts(it.window!!.decorView).contains(home.getString(R.string.motors_disabled_message)) } == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(FromStart.texts(dialog.window!!.decorView).contains(home.getString(R.string.motors_disabled_message)))
    }
}

/** Home, the motors screen, unlocked by the swipe its lock screen asks for. */
private fun open(state: ControllerNodeState) = FromStart.home(state).also { (home, _) ->
    home.findViewById<View>(R.id.nav_motors).performClick()
    FromStart.settle(20)
    // The lock screen must be up before swipe looks up its slider.
    FromStart.until("motors screen not locked", 200) { home.findViewById<View>(R.id.lock_screen).isShown }
    MotorsFromStartTest.swipe(home)
    FromStart.until("the swipe did not unlock", 200) { !home.findViewById<View>(R.id.lock_screen).isShown }
    assertFalse(home.findViewById<View>(R.id.lock_screen).isShown)
    // Waits for at least one motor row before the caller looks for one by name.
    FromStart.until("no motors listed", 200) { rows(home.findViewById(R.id.all_motors_recycler)).isNotEmpty() }
}

/**
 * Returns the first row whose texts include name. Otherwise it fails with every text on screen, to
 * show what was there.
 */
private fun row(home: HomeActivity, name: String): View = rows(home.findViewById(R.id.all_motors_recycler))
    .firstOrNull { FromStart.texts(it).contains(name) } ?: throw AssertionError("no $name: ${FromStart.texts(home.window.decorView)}")

/**
 * Walks the tree depth first in child order. It takes each view with the motor row id without
 * looking inside it, and searches any other view group child by child.
 */
private fun rows(view: View): List<View> = when {
    view.id == R.id.motor_item_container -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Down time and event time are both now; x defaults to 1.
 */
private fun touch(view: View, action: Int, x: Float = 1f) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1f, 0))
}
