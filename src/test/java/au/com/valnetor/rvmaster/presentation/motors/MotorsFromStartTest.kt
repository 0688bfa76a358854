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
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_DOWN)
        FromStart.settle(5)
        assertEquals(1, node.onNode { node.state.outputs[1] })
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_UP)
        FromStart.settle(5)
        assertEquals(0, node.onNode { node.state.outputs[1] })
        touch(slide.findViewById(R.id.retract_button), MotionEvent.ACTION_DOWN)
        FromStart.settle(5)
        assertEquals(2, node.onNode { node.state.outputs[1] })
        touch(slide.findViewById(R.id.retract_button), MotionEvent.ACTION_UP)
        FromStart.settle(5)
        assertEquals(0, node.onNode { node.state.outputs[1] })
    }

    companion object {
        /** Drags the lock screen's swipe button all the way across. */
        fun swipe(home: HomeActivity) {
            val slider = home.findViewById<View>(R.id.lock_screen).findViewById<Swipe_Button_View>(R.id.safety_swipe).slider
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
        FromStart.settle(10)
        val slide = row(home, "Slide")
        assertFalse(slide.findViewById<View>(R.id.extend_button).isEnabled)
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_DOWN)
        FromStart.settle(5)
        touch(slide.findViewById(R.id.extend_button), MotionEvent.ACTION_UP)
        FromStart.settle(5)
        assertEquals(null, node.onNode { node.state.outputs[1] })
        home.findViewById<View>(R.id.motor_disabled_information_icon).performClick()
        FromStart.settle(5)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(FromStart.texts(dialog.window!!.decorView).contains(home.getString(R.string.motors_disabled_message)))
    }
}

/** Home, the motors screen, unlocked by the swipe its lock screen asks for. */
private fun open(state: ControllerNodeState) = FromStart.home(state).also { (home, _) ->
    home.findViewById<View>(R.id.nav_motors).performClick()
    FromStart.settle(20)
    MotorsFromStartTest.swipe(home)
    FromStart.settle(10)
    assertFalse(home.findViewById<View>(R.id.lock_screen).isShown)
}

private fun row(home: HomeActivity, name: String): View = rows(home.findViewById(R.id.all_motors_recycler))
    .firstOrNull { FromStart.texts(it).contains(name) } ?: throw AssertionError("no $name: ${FromStart.texts(home.window.decorView)}")

private fun rows(view: View): List<View> = when {
    view.id == R.id.motor_item_container -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
    else -> emptyList()
}

private fun touch(view: View, action: Int, x: Float = 1f) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1f, 0))
}
