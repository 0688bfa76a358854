package au.com.valnetor.rvmaster.presentation.dashboard

import android.view.View
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.presentation.energy.ActivatableButton
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment
import au.com.valnetor.rvmaster.presentation.water.WaterFragment
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardFromStartTest {

    @Test
    fun climateCardLightsAndTilesWorkTheNode() {
        // Configuration "1A00" with interior lights on outputs 0 and 1 and one climate zone
        // measuring 21 °C with a 22 °C set point.
        val (home, node) = FromStart.home(
            ControllerNodeState(
                vehicleConfiguration = "1A00", interiorLights = listOf(0, 1),
                climateZones = mutableListOf(ControllerNodeState.ClimateZone(measured = 21.0, desired = 22.0)),
            )
        )
        node.notify(uuidSystemStatusState) // see NodeResetPromptFromStartTest
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        // Returns the zone's power flag and desired value as a pair, read on the node's side.
        fun zone() = node.onNode { node.state.climateZones[0].let { it.on to it.desired } }
        // The app's default scale is Fahrenheit: 21 °C is 70℉, 22 °C 72℉; one step up is one degree Fahrenheit.
        FromStart.until("climate card: ${FromStart.texts(home.window.decorView)}", 300) {
            // Both the ambient reading and the zone name must appear before the name is asserted,
            // since the card fills in asynchronously.
            text(R.id.climate_zone_ambient_temperature).contains("70") && text(R.id.climate_zone_name) == "Main"
        }
        assertEquals("Main", text(R.id.climate_zone_name))

        // Power on the zone, then one degree up from the card.
        home.findViewById<View>(R.id.climate_power_button).performClick()
        FromStart.until("zone on: ${zone()}", 300) { zone().first }
        FromStart.until("set point shown: ${text(R.id.climate_zone_desired_temperature)}", 300) {
            home.findViewById<View>(R.id.climate_temperature_up_button).isShown && text(R.id.climate_zone_desired_temperature).contains("72")
        }
        home.findViewById<View>(R.id.climate_temperature_up_button).performClick()
        // The node's set point is a Double, so it is matched against a range rather than an exact
        // value. The !! fails the poll if the zone has no set point.
        FromStart.until("set point raised: ${zone()}", 300) { zone().second!! in 22.5..22.6 }
        FromStart.until("new set point shown", 300) { text(R.id.climate_zone_desired_temperature).contains("73") }

        // All interior lights on, then off.
        val on = home.findViewById<ActivatableButton>(R.id.lights_on_button)
        // Outputs 0 and 1 are the two interior lights configured above.
        fun lights() = node.onNode { listOf(node.state.outputs[0], node.state.outputs[1]) }
        on.performClick()
        // Waits for both the node's outputs and the on button's active state, so the button
        // follows the node and not only the click.
        FromStart.until("lights on: ${lights()}", 300) { lights() == listOf(1, 1) && on.isActive }
        home.findViewById<View>(R.id.lights_off_button).performClick()
        FromStart.until("lights off: ${lights()}", 300) { lights() == listOf(0, 0) && !on.isActive }

        // Tiles open their screens.
        home.findViewById<View>(R.id.water_navigation_tile).performClick()
        // The settle lets the fragment transaction run before the container is inspected.
        FromStart.settle(5)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is WaterFragment)
        // Returning home is needed because the water screen replaces the dashboard, which holds
        // the lights card button clicked next.
        home.findViewById<View>(R.id.nav_home).performClick()
        FromStart.settle(5)
        home.findViewById<View>(R.id.lights_card_button).performClick()
        FromStart.settle(5)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is LightsFragment)
    }
}
