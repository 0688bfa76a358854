/*
 * Switches the app to Celsius on the units preference screen, then opens Home's climate screen for
 * a node whose zone is on, measuring 21 °C with a set point of 20 °C. It checks that both
 * temperatures show in ℃. It then checks that the up button raises the node's set point by exactly
 * one Celsius degree, to 21.0, unlike the Fahrenheit step in the other climate test, which lands
 * on 22.56.
 */
package au.com.valnetor.rvmaster.presentation.climate

import android.view.View
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemperatureUnitsFromStartTest {

    @Test
    fun celsiusChosenInSettingsShowsOnTheClimateScreenAndStepsTheSetPointByOneCelsiusDegree() {
        val zone = ControllerNodeState.ClimateZone(on = true, measured = 21.0, desired = 20.0)
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1C00", climateZones = mutableListOf(zone)))
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        settings.findViewById<View>(R.id.preference_settings_title).performClick()
        val units = FromStart.open(FromStart.next(settings))
        units.findViewById<View>(R.id.celsius).performClick()
        FromStart.settle(5)

        // Uses the Home activity opened at the start, after the settings screens were opened on
        // top of it.
        home.findViewById<View>(R.id.nav_climate).performClick()
        // Both readings must show in Celsius, as whole degrees, before the set point is raised.
        FromStart.until("the zone shown in Celsius", 200) {
            home.findViewById<TextView>(R.id.climate_measured_temperature)?.text?.toString() == "21℃" &&
                home.findViewById<TextView>(R.id.climate_desired_temperature)?.text?.toString() == "20℃"
        }
        assertEquals("21℃", home.findViewById<TextView>(R.id.climate_measured_temperature).text.toString())
        assertEquals("20℃", home.findViewById<TextView>(R.id.climate_desired_temperature).text.toString())
        home.findViewById<View>(R.id.climate_temperature_up_button).performClick()
        // The node must hold 21.0, compared within 0.01, and the screen must show 21℃.
        FromStart.until("the set point on the node and shown", 200) {
            node.onNode { node.state.climateZones[0].desired }?.let { Math.abs(it - 21.0) <= 0.01 } == true &&
                home.findViewById<TextView>(R.id.climate_desired_temperature).text.toString() == "21℃"
        }
        assertEquals(21.0, node.onNode { node.state.climateZones[0].desired }!!, 0.01)
        assertEquals("21℃", home.findViewById<TextView>(R.id.climate_desired_temperature).text.toString())
    }
}
