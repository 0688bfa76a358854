package au.com.valnetor.rvmaster.presentation.levelling

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicLevellingControl
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LevellingFromStartTest {

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /** Held as a finger holds it: the press shows (tap time-out) as the press action starts, before its repeats check it. */
    private fun hold(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        FromStart.settle(5)
    }

    @Test
    fun autoLevelWhileHeldCancelAndErrorAcknowledgementFromTheStart() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1D00", levelling = ControllerNodeState.Levelling(seconds = 30)))
        home.findViewById<View>(R.id.nav_motors).performClick()
        node.notify(uuidCharacteristicLevellingControl)
        val controls = listOf("Auto level", "Retract all", "Cancel", "Ready")
        repeat(300) { if (!FromStart.texts(home.window.decorView).containsAll(controls)) FromStart.settle(1) }
        assertTrue(FromStart.texts(home.window.decorView).toString(), FromStart.texts(home.window.decorView).containsAll(controls))

        // Auto level repeats while held: the node levels; a held cancel stops it. Each stays held while the node is waited for.
        val status = { node.onNode { node.state.levelling.status } }
        hold(home.findViewById(R.id.autolevel))
        FromStart.until("held auto level never reached the node", 200) { status() == 3 }
        val levelling = System.currentTimeMillis()
        assertEquals(3, status())
        touch(home.findViewById(R.id.autolevel), MotionEvent.ACTION_UP)
        hold(home.findViewById(R.id.levelling_cancel_button))
        // The node ends its auto level by itself 30 s after it began: the cancel must show well before that.
        FromStart.until("held cancel never stopped the levelling", 100) { status() == 1 }
        assertTrue("cancel came too late to tell from the node's own end", System.currentTimeMillis() - levelling < 25_000)
        touch(home.findViewById(R.id.levelling_cancel_button), MotionEvent.ACTION_UP)
        assertEquals(1, status())

        // The node reports an error that needs acknowledging: the dialog tells it, OK acknowledges it on the node.
        node.onNode { node.state.levelling.status = 9; node.state.levelling.errors.add(1) }
        node.notify(uuidCharacteristicLevellingControl)
        FromStart.until("no error dialog", 200) {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && FromStart.texts(it.window!!.decorView).firstOrNull() == "Error" } == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Error", FromStart.texts(dialog.window!!.decorView).first())
        dialog.findViewById<View>(R.id.ok_button).performClick()
        val acknowledged = { node.onNode { node.state.levelling.status to node.state.levelling.errors.toSet() } }
        FromStart.until("the error not acknowledged on the node", 200) { !dialog.isShowing && acknowledged() == 1 to emptySet<Int>() }
        assertFalse(dialog.isShowing)
        assertEquals(1 to emptySet<Int>(), acknowledged())
    }
}
