package au.com.valnetor.rvmaster.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Sensor
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The settings tests' way in: a node of model 0x5e (res/raw/jayco_0x5e: an AutoGen generator, levelling with a
 * tongue and a zero point, two tyre axles, GoPower, an inverter), paired from the start, then Home → Settings.
 */
internal object SettingsFromStart {
    fun state() = ControllerNodeState(
        vehicleConfiguration = "5EFFFF",
        autoGenConfiguration = "020078001400EC2C903316000700",
        generators = mutableListOf(ControllerNodeState.Generator()),
        goPower = ControllerNodeState.GoPower(),
        inverters = mutableListOf(ControllerNodeState.Inverter()),
        minimumTirePressureKpa = 400.0,
        maximumTireTemperature = 70.0,
        sensors = mutableListOf(Sensor(slot = 0), Sensor(slot = 1, type = 4, id = "AABBCCDDEEFF", minThreshold = 5.0, maxThreshold = 30.0)),
    )

    fun settings(state: ControllerNodeState = state()): Pair<Activity, ControllerNode> {
        val (home, node) = FromStart.home(state)
        home.findViewById<View>(R.id.settings_button).performClick()
        return open(FromStart.next(home)).get() to node
    }

    /** Taps [row] and starts the screen it opens; the controller drives that screen's lifecycle on. */
    fun open(from: Activity, row: Int): ActivityController<Activity> {
        from.findViewById<View>(row).performClick()
        return open(FromStart.next(from))
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { FromStart.settle(30) }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /**
     * Presses [view] past its press delay, holds it [steps] tenths of a second, then [release]s it unless told not to.
     * A tap (no [steps]) lifts in the main looper's next task after the press delay's, so a counter's real-time repeat
     * cannot step again however slow the machine.
     */
    fun press(view: View, steps: Int = 0, release: Boolean = true) {
        touch(view, MotionEvent.ACTION_DOWN)
        if (steps == 0 && release) view.postDelayed({ touch(view, MotionEvent.ACTION_UP) }, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        FromStart.settle(steps)
        if (release && steps > 0) touch(view, MotionEvent.ACTION_UP)
    }

    fun release(view: View) = touch(view, MotionEvent.ACTION_UP)

    fun up(screen: Activity, counter: Int) = press(screen.findViewById<View>(counter).findViewById(R.id.incremental_button_component_up_button))
    fun down(screen: Activity, counter: Int) = press(screen.findViewById<View>(counter).findViewById(R.id.incremental_button_component_down_button))

    /** The value a counter shows. */
    fun value(screen: Activity, counter: Int) =
        screen.findViewById<View>(counter).findViewById<TextView>(R.id.incremental_component_central_text).text.toString()

    /** Lets the app run until [check] holds, for up to [steps] tenths of a second (twenty seconds by default). */
    fun until(what: () -> String, steps: Int = 200, check: () -> Boolean) {
        repeat(steps) { if (check()) return else FromStart.settle(1) }
        if (!check()) throw AssertionError(what())
    }

    fun texts(screen: Activity) = FromStart.texts(screen.window.decorView)
}
