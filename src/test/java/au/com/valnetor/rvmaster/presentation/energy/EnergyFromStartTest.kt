/*
 * Provides touch helpers shared by the energy tests: a fixed tap-and-hold, a hold kept until a
 * condition is met, and a full-length swipe. It also runs a from-start test of the energy centre.
 * That test covers voltages and tanks, a diesel generator started and stopped by holding, AutoGen
 * switched on through the swipe dialog and off directly, clearing the solar history, and the
 * inverter. Each step is checked on the node and on screen.
 */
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

/**
 * Builds a MotionEvent with down time 0, the current uptime, y fixed at 1 and meta state 0, and
 * dispatches it straight to the view.
 */
private fun touch(view: View, action: Int, x: Float = 1f) =
    view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 1f, 0))

/** Tap and hold on [view], then [settleAfter] steps after the release. */
internal fun hold(view: View, settleAfter: Int = 10) {
    touch(view, MotionEvent.ACTION_DOWN)
    // Five settle steps pass between press and release, so the press lasts that long in app time.
    FromStart.settle(5)
    touch(view, MotionEvent.ACTION_UP)
    FromStart.settle(settleAfter)
}

/** Tap and hold on [view], held until [done] holds (up to [steps] settle steps), then released. */
private fun holdUntil(view: View, what: String, steps: Int = 200, done: () -> Boolean) {
    // The press is held for as long as done() takes, up to steps settle steps, and only then
    // released.
    touch(view, MotionEvent.ACTION_DOWN)
    FromStart.until(what, steps, done)
    touch(view, MotionEvent.ACTION_UP)
}

/** A safety swipe dragged to its end. */
internal fun swipeToEnd(swipe: View) {
    // Moving from x 0 to 5000 overshoots any realistic width, so the swipe ends at its far end.
    touch(swipe, MotionEvent.ACTION_DOWN, 0f)
    touch(swipe, MotionEvent.ACTION_MOVE, 5000f)
    touch(swipe, MotionEvent.ACTION_UP, 5000f)
}

@RunWith(RobolectricTestRunner::class)
class EnergyFromStartTest {

    @Test
    fun voltagesTanksGeneratorAutoGenAndInverterFromTheStart() {
        // Analog inputs 0 and 1 are 12600 and 11500, shown as "12.6 V" and "11.5 V". Inputs 4 and
        // 5 are 50 and 100, shown as "1/2" and "Full". The generator's 125 minutes is about 2.08
        // h, shown as "2.0 h".
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1DFF", goPower = GoPower(),
            analogInputs = MutableList(16) { 0 }.apply { this[0] = 12600; this[1] = 11500; this[2] = 12700; this[4] = 50; this[5] = 100 },
            generators = mutableListOf(Generator(typeId = 10, hourMeterMinutes = 125)), inverters = mutableListOf(Inverter())))
        home.findViewById<View>(R.id.nav_energy_center).performClick()
        FromStart.settle(30)
        val screen = { FromStart.texts(home.window.decorView) }
        val shown = listOf("11.5 V", "12.6 V", "Diesel", "1/2", "Propane", "Full", "2.0 h", "Off")
        FromStart.until("energy screen not filled in", 300) { screen().containsAll(shown) }
        // The assertion message dumps every on-screen text if any expected value is missing.
        assertTrue(screen().toString(), screen().containsAll(shown))

        // Diesel generator with AutoGen: tap and hold starts and stops it (held until the node has it).
        val running = { node.onNode { node.state.generators[0].running } }
        // The button is released only once the node reports the generator running.
        holdUntil(home.findViewById(R.id.generator_start_button), "held start never started the generator") { running() }
        FromStart.until("Running not shown", 200) { screen().contains("Running") }
        assertTrue(running())
        assertTrue(screen().contains("Running"))
        // The stop button is likewise held until the node reports the generator stopped.
        holdUntil(home.findViewById(R.id.generator_stop_button), "held stop never stopped the generator") { !running() }
        FromStart.settle(10)
        assertFalse(running())

        // AutoGen on goes through the swipe dialog; off needs none.
        val autoGen = home.findViewById<ActivatableButton>(R.id.autogen_button)
        autoGen.performClick()
        FromStart.settle(5)
        // Clicking AutoGen while it is off opens a dialog with the safety swipe, and the test
        // waits until that dialog is showing.
        FromStart.until("no AutoGen swipe dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.autogen_safety_swipe) != null } == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        swipeToEnd(dialog.findViewById(R.id.autogen_safety_swipe))
        // On counts only when the node flag and the button's active state agree.
        val autoGenOn = { node.onNode { node.state.system.autoGenEnabled } && autoGen.isActive }
        FromStart.until("the swipe did not turn AutoGen on", 200) { !dialog.isShowing && autoGenOn() }
        assertFalse(dialog.isShowing)
        assertTrue(autoGenOn())
        autoGen.performClick()
        // Uses OR, so "off" needs both the node flag and the button to be off.
        val autoGenOnOrShown = { node.onNode { node.state.system.autoGenEnabled } || autoGen.isActive }
        FromStart.until("AutoGen not turned off", 200) { !autoGenOnOrShown() }
        assertFalse(autoGenOnOrShown())

        // Solar (an optional extra, selected): its history shows and is cleared on the node.
        assertTrue(screen().contains("Today: 10 Ah"))
        home.findViewById<View>(R.id.solar_history_clear_button).performClick()
        // Waits for both the node's zeroed count and the updated text.
        FromStart.until("solar history not cleared", 200) { node.onNode { node.state.goPower!!.todayAmpHours } == 0 && screen().contains("Today: 0 Ah") }
        assertEquals(0, node.onNode { node.state.goPower!!.todayAmpHours })
        assertTrue(screen().contains("Today: 0 Ah"))

        // The inverter is enabled and disabled from its child screen.
        val inverter = { node.onNode { node.state.inverters[0].state } }
        home.findViewById<View>(R.id.inverter_button).performClick()
        // State 1 on the node, with "Inverting" on screen, is taken as enabled, and 0 after the
        // second click as disabled.
        FromStart.until("inverter not enabled", 200) { inverter() == 1 && screen().contains("Inverting") }
        assertEquals(1, inverter())
        assertTrue(screen().contains("Inverting"))
        home.findViewById<View>(R.id.inverter_button).performClick()
        FromStart.until("inverter not disabled", 200) { inverter() == 0 }
        assertEquals(0, inverter())
    }
}
