package au.com.valnetor.rvmaster.presentation.settings.motors

import android.view.View
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorSettingsFromStartTest {

    @Test
    fun jacksZeroPointAutoHitchAndCancelDriveTheNodesLevelling() {
        val (settings, node) = SettingsFromStart.settings(SettingsFromStart.state().apply { levelling.seconds = 60 })
        val motors = SettingsFromStart.open(settings, R.id.motor_settings_layout).get()
        val status = motors.findViewById<TextView>(R.id.motor_settings_levelling_status_text)
        val seen = mutableListOf<Pair<Int, String>>()
        // Each control held: the node's levelling status and the status shown, then after its release; each waited for
        // (after release only once the button has been up a second, so a status that must stay is seen to stay).
        fun now() = node.onNode { node.state.levelling.status } to status.text.toString()
        fun hold(button: View, held: Pair<Int, String>, released: Pair<Int, String>) {
            SettingsFromStart.press(button, steps = 10, release = false)
            SettingsFromStart.until({ "held: ${now()}" }) { now() == held }
            seen += now()
            SettingsFromStart.release(button)
            FromStart.settle(10)
            SettingsFromStart.until({ "released: ${now()}" }) { now() == released }
            seen += now()
        }
        hold(motors.findViewById<View>(R.id.levelling_tongue_buttons).findViewById(R.id.level_raise), 7 to "Jacks in use", 1 to "Ready")
        hold(motors.findViewById<View>(R.id.rear_left_button).findViewById(R.id.level_lower), 7 to "Jacks in use", 1 to "Ready")
        hold(motors.findViewById(R.id.zero_point_button), 5 to "Calibration active", 5 to "Calibration active")
        hold(motors.findViewById(R.id.motor_settings_levelling_cancel_button), 1 to "Ready", 1 to "Ready")
        // Set (auto hitch) goes out in the levelling command's acknowledge place: the node clears its errors and stays ready.
        node.onNode { node.state.levelling.errors.add(1) }
        hold(motors.findViewById(R.id.set_button), 1 to "Ready", 1 to "Ready")
        SettingsFromStart.until({ "errors: " + node.onNode { node.state.levelling.errors.toSet() } }) { node.onNode { node.state.levelling.errors.isEmpty() } }
        assertEquals(emptySet<Int>(), node.onNode { node.state.levelling.errors.toSet() })
        assertEquals(
            listOf(7 to "Jacks in use", 1 to "Ready", 7 to "Jacks in use", 1 to "Ready", 5 to "Calibration active", 5 to "Calibration active",
                1 to "Ready", 1 to "Ready", 1 to "Ready", 1 to "Ready"),
            seen
        )
    }
}
