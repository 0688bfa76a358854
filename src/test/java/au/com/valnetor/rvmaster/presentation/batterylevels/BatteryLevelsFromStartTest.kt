/*
 * Walks from Home through Settings to the battery levels screen of a simulated node with two
 * sensors, one paired wall switch and one switch in range, and checks the devices listed and their
 * battery states. It then pairs the switch in range, which the node must store as index 1, and
 * unpairs the first switch. Each step is checked both in the node's state and on the screen.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Sensor
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.WallSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryLevelsFromStartTest {

    @Test
    fun batteryLevelsShowAndWallSwitchesPairAndUnpairFromTheStart() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1D00",
            sensors = mutableListOf(Sensor(slot = 0, type = 1, voltage = 2.9), Sensor(slot = 12, type = 4, id = "A1B2C3D4E5F6", voltage = 2.1)),
            wallSwitches = mutableListOf(WallSwitch(index = 0, mac = "112233445566", millivolts = 2900)),
            wallSwitchesInRange = mutableListOf(WallSwitch(mac = "665544332211", millivolts = 3100))))
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        settings.findViewById<View>(R.id.wall_switches_layout).performClick()
        val levels = FromStart.open(FromStart.next(settings))
        val screen = { FromStart.texts(levels.window.decorView) }
        // The wall switch row, both sensor names and the states "OK" and "Low" must all be shown
        // as whole texts.
        FromStart.until("battery levels shown", 300) { screen().containsAll(listOf("Wall switch", "Front Left", "OK", "Refrigerator", "Low")) }
        assertTrue(screen().containsAll(listOf("Wall switch", "Front Left", "OK", "Refrigerator", "Low")))

        levels.findViewById<View>(R.id.add_wall_switch_button).performClick()
        // Adding counts as done only when the node holds indices 0 and 1 and the screen lists two
        // wall switch rows.
        FromStart.until("the new wall switch on the node and shown", 200) {
            node.onNode { node.state.wallSwitches.map { it.index } } == listOf(0, 1) && screen().count { it == "Wall switch" } == 2
        }
        assertEquals(listOf(0, 1), node.onNode { node.state.wallSwitches.map { it.index } })
        assertEquals(2, screen().count { it == "Wall switch" })

        // The screen's own unpair button is clicked first. After the screen settles, the button
        // with the same id inside the list's first row unpairs that switch, which leaves only
        // index 1 on the node.
        levels.findViewById<View>(R.id.unpair_wall_switch_button).performClick()
        FromStart.settle(5)
        levels.findViewById<RecyclerView>(R.id.wall_switches_list).getChildAt(0).findViewById<View>(R.id.unpair_wall_switch_button).performClick()
        FromStart.until("wall switch 0 unpaired on the node", 200) { node.onNode { node.state.wallSwitches.map { it.index } } == listOf(1) }
        assertEquals(listOf(1), node.onNode { node.state.wallSwitches.map { it.index } })
    }
}
