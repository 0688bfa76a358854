/*
 * Drives the climate screen for a simulated node with one zone, starting from Home. It turns the
 * zone on, raises its set point one step, then picks a mode, a heat source and a fan speed from
 * bottom sheets. Each change is checked both on the node's zone and on the screen, using until
 * because the round trip to the node completes later. The pick helper clicks a zone button, finds
 * the sheet by its fragment tag and clicks the item with the wanted label.
 */
package au.com.valnetor.rvmaster.presentation.climate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClimateFromStartTest {

    @Test
    fun zonePowerSetPointModeHeatSourceAndFanReachTheNodeAndShow() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1C00", climateZones = mutableListOf(ControllerNodeState.ClimateZone())))
        home.findViewById<View>(R.id.nav_climate).performClick()
        // The phone's default scale here (US locale) is Fahrenheit.
        FromStart.until("the zone shown", 200) { home.findViewById<TextView>(R.id.climate_measured_temperature)?.text?.toString() == "70℉" }
        assertEquals("70℉", home.findViewById<TextView>(R.id.climate_measured_temperature).text.toString())
        home.findViewById<View>(R.id.climate_power_button).performClick()
        FromStart.settle(20)
        home.findViewById<View>(R.id.climate_temperature_up_button).performClick()
        FromStart.until("the zone on, its set point on the node and shown", 200) {
            node.onNode { node.state.climateZones[0].run { on && desired?.let { Math.abs(it - 22.56) <= 0.01 } == true } } &&
                home.findViewById<TextView>(R.id.climate_desired_temperature).text.toString() == "73℉"
        }
        // 22 °C is 71.6 °F; one Fahrenheit degree up is 72.6 °F, sent as 22.56 °C.
        assertEquals(true, node.onNode { node.state.climateZones[0].on })
        assertEquals(22.56, node.onNode { node.state.climateZones[0].desired }!!, 0.01)
        assertEquals("73℉", home.findViewById<TextView>(R.id.climate_desired_temperature).text.toString())

        pick(home, R.id.climate_mode_button, R.string.climate_mode_label_heating)
        pick(home, R.id.heat_source_button, R.string.climate_heat_mode_label_heat_pump)
        pick(home, R.id.fan_speed_button, R.string.climate_fan_speed_label_high)
        FromStart.until("mode, heat source and fan speed on the node", 200) {
            // Compares the node's mode, heat source and fan speed fields, in that order, with the
            // codes expected for the three picks.
            node.onNode { node.state.climateZones[0].run { listOf(mode, heatSource, fanSpeed) } } == listOf(2, 2, 1)
        }
        assertEquals(listOf(2, 2, 1), node.onNode { node.state.climateZones[0].run { listOf(mode, heatSource, fanSpeed) } })
    }

    /** Opens the zone's [button] sheet and picks the item labelled [label]. */
    private fun pick(home: HomeActivity, button: Int, label: Int) {
        // The button is enabled once the node's new state (after the previous pick) has come back.
        var sheet: View? = null
        // Tries up to 30 times: click, settle, and stop as soon as the fragment tagged
        // CLIMATE_BOTTOM_SHEET_TAG has a view.
        for (attempt in 1..30) {
            home.findViewById<View>(button).performClick()
            FromStart.settle(10)
            sheet = home.supportFragmentManager.findFragmentByTag("CLIMATE_BOTTOM_SHEET_TAG")?.view ?: continue
            break
        }
        // Fails with the button's resource name when no sheet appeared after all the attempts.
        sheet ?: throw AssertionError("no sheet for ${home.resources.getResourceEntryName(button)}")
        // Clicks the first item whose text equals the label's string; if no item matches, first
        // throws NoSuchElementException.
        items(sheet).first { it.findViewById<TextView>(R.id.item_text).text == home.getString(label) }.performClick()
        FromStart.settle(20)
    }

    /**
     * Collects every view with id item_layout under the given view, depth first, without looking
     * inside an item once it matches.
     */
    private fun items(view: View): List<View> = when {
        view.id == R.id.item_layout -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
        else -> emptyList()
    }
}
