package au.com.valnetor.rvmaster.presentation.energy

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Generator
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.GoPower
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Inverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

private fun touch(view: View, action: Int, x: Float = 1f) =
    view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 1f, 0))

/** Tap and hold on [view], then [settleAfter] steps after the release. */
internal fun hold(view: View, settleAfter: Int = 10) {
    touch(view, MotionEvent.ACTION_DOWN)
    FromStart.settle(5)
    touch(view, MotionEvent.ACTION_UP)
    FromStart.settle(settleAfter)
}

/** A safety swipe dragged to its end. */
internal fun swipeToEnd(swipe: View) {
    touch(swipe, MotionEvent.ACTION_DOWN, 0f)
    touch(swipe, MotionEvent.ACTION_MOVE, 5000f)
    touch(swipe, MotionEvent.ACTION_UP, 5000f)
}

@RunWith(RobolectricTestRunner::class)
class EnergyFromStartTest {

    @Test
    fun voltagesTanksGeneratorAutoGenAndInverterFromTheStart() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1DFF", goPower = GoPower(),
            analogInputs = MutableList(16) { 0 }.apply { this[0] = 12600; this[1] = 11500; this[2] = 12700; this[4] = 50; this[5] = 100 },
            generators = mutableListOf(Generator(typeId = 10, hourMeterMinutes = 125)), inverters = mutableListOf(Inverter())))
        home.findViewById<View>(R.id.nav_energy_center).performClick()
        FromStart.settle(30)
        val screen = { FromStart.texts(home.window.decorView) }
        assertTrue(screen().containsAll(listOf("11.5 V", "12.6 V", "Diesel", "1/2", "Propane", "Full", "2.0 h", "Off")))

        // Diesel generator with AutoGen: tap and hold starts and stops it.
        hold(home.findViewById(R.id.generator_start_button))
        assertTrue(node.onNode { node.state.generators[0].running })
        assertTrue(screen().contains("Running"))
        hold(home.findViewById(R.id.generator_stop_button))
        assertFalse(node.onNode { node.state.generators[0].running })

        // AutoGen on goes through the swipe dialog; off needs none.
        val autoGen = home.findViewById<ActivatableButton>(R.id.autogen_button)
        autoGen.performClick()
        FromStart.settle(5)
        val dialog = ShadowDialog.getLatestDialog()
        swipeToEnd(dialog.findViewById(R.id.autogen_safety_swipe))
        FromStart.settle(10)
        assertFalse(dialog.isShowing)
        assertTrue(node.onNode { node.state.system.autoGenEnabled } && autoGen.isActive)
        autoGen.performClick()
        FromStart.settle(10)
        assertFalse(node.onNode { node.state.system.autoGenEnabled } || autoGen.isActive)

        // Solar (an optional extra, selected): its history shows and is cleared on the node.
        assertTrue(screen().contains("Today: 10 Ah"))
        home.findViewById<View>(R.id.solar_history_clear_button).performClick()
        FromStart.settle(10)
        assertEquals(0, node.onNode { node.state.goPower!!.todayAmpHours })
        assertTrue(screen().contains("Today: 0 Ah"))

        // The inverter is enabled and disabled from its child screen.
        home.findViewById<View>(R.id.inverter_button).performClick()
        FromStart.settle(10)
        assertEquals(1, node.onNode { node.state.inverters[0].state })
        assertTrue(screen().contains("Inverting"))
        home.findViewById<View>(R.id.inverter_button).performClick()
        FromStart.settle(10)
        assertEquals(0, node.onNode { node.state.inverters[0].state })
    }
}
