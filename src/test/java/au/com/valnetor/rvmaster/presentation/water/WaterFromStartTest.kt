/*
 * Opens the water screen from home over a node with line water heaters on outputs 9 and 10. It
 * checks tank levels and output switching in both directions. Analog values set on the node and
 * notified appear as tank fractions. The four buttons switch the node's outputs on, and the line
 * heaters button switches its two outputs off again.
 */
package au.com.valnetor.rvmaster.presentation.water

import android.view.View
import android.widget.CompoundButton
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAnalogInputs0
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaterFromStartTest {

    @Test
    fun pumpAndHeatersSwitchTheirOutputsAndTankLevelsShow() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1C00", lineWaterHeaters = listOf(9, 10)))
        home.findViewById<View>(R.id.nav_water).performClick()
        FromStart.settle(20)
        // The tank senders (analog inputs 2 and 3) change on the node, which notifies them.
        node.onNode {
            // 67 shows as 2/3 and 33 as 1/3; the list gives each level followed by its tank's
            // name.
            node.state.analogInputs[2] = 67
            node.state.analogInputs[3] = 33
        }
        // Changing the state alone is not seen by the app; the notification on this characteristic
        // is what prompts it.
        node.notify(uuidCharacteristicAnalogInputs0)
        val tanks = listOf("2/3", "Fresh", "1/3", "Grey")
        FromStart.until("tank levels not shown", 200) { FromStart.texts(home.findViewById(R.id.water_tanks_list)) == tanks }
        val texts = FromStart.texts(home.findViewById(R.id.water_tanks_list))
        assertEquals(listOf("2/3", "Fresh", "1/3", "Grey"), texts)

        val buttons = listOf(R.id.water_pump_button, R.id.water_electric_heater_button, R.id.water_gas_heater_button, R.id.tank_line_heaters_button)
            .map { home.findViewById<CompoundButton>(it) }
        assertEquals(listOf("WATER PUMP", "ELECTRIC HEATER", "GAS HEATER", "LINE HEATERS"), buttons.map { it.text.toString() })
        // Each click is followed by settle(15) before the next one.
        buttons.forEach {
            it.performClick()
            FromStart.settle(15)
        }
        // Outputs 3, 7 and 8 plus both line heater outputs, 9 and 10, must all read 1.
        val outputs = { node.onNode { listOf(3, 7, 8, 9, 10).map { node.state.outputs[it] } } }
        FromStart.until("pump and heaters not all on", 200) { outputs() == List(5) { 1 } && buttons.all { it.isChecked } }
        assertEquals(List(5) { 1 }, outputs())
        assertEquals(List(4) { true }, buttons.map { it.isChecked })
        // A second click on the line heaters button turns both of its outputs back to 0.
        buttons.last().performClick()
        FromStart.until("line heaters not off", 200) { node.onNode { listOf(9, 10).map { node.state.outputs[it] } } == listOf(0, 0) }
        assertEquals(listOf(0, 0), node.onNode { listOf(9, 10).map { node.state.outputs[it] } })
    }
}
