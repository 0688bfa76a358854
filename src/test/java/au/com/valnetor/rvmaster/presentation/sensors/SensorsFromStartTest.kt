/*
 * Drives the Sensors tab from a paired start against a test node that already holds one tyre
 * sensor in slot 0 and has a tyre, a temperature and a propane sensor in range. Each step acts on
 * the screen, then polls both the shown texts and the node's own slot list until they agree. The
 * sequence pairs a temperature sensor, refreshes, unpairs, then pairs a tyre and a propane sensor.
 * Later slot expectations build on earlier ones, so the steps must stay in order.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.Sensor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SensorsFromStartTest {

    @Test
    fun sensorsPairIntoEmptySlotsRefreshAndUnpairFromTheStart() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1D00",
            sensors = mutableListOf(Sensor(slot = 0, type = 1, location = 1, id = "000000000002")),
            sensorsInRange = mutableListOf(Sensor(type = 1, id = "000000000001", pressureKpa = 500.0),
                Sensor(type = 4, id = "A1B2C3D4E5F6", temperature = 21), Sensor(type = 3, id = "000000000003", level = 80))))
        // Turns on the temperature and propane sections and fixes Celsius and kPa, so the texts
        // matched below ("21℃", "500") do not depend on stored preferences.
        UserSettingsStore(FromStart.app).apply {
            showTemperatureSensors = true; showPropaneSensors = true
            temperatureScale = TemperatureScale.CELSIUS; pressureUnit = PressureUnit.KPA
        }
        home.findViewById<View>(R.id.nav_sensors).performClick()
        val screen = { FromStart.texts(home.window.decorView) }
        // Leaves out sensors still marked as pairing, so a slot counts only once pairing on the
        // node has finished; results are slot-to-type pairs.
        val slots = { node.onNode { node.state.sensors.filter { !it.pairing }.map { it.slot to it.type } } }
        fun pairInDialog(add: Int) {
            // Waits up to 300 settle steps for the add button to be enabled, which the failure
            // message ties to an empty slot having been read.
            FromStart.until("no empty slot read for ${home.resources.getResourceEntryName(add)}", 300) { home.findViewById<View>(add).isEnabled }
            home.findViewById<View>(add).performClick()
            FromStart.settle(5)
            // The pair button sits in the dialog the add button opened; the short settle lets that
            // dialog appear first.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pair_sensor_button).performClick()
        }

        // Temperature: paired into the first temperature slot and listed with its reading.
        pairInDialog(R.id.add_temp_sensor_button)
        FromStart.until("temperature sensor not listed", 300) { "21℃" in screen() && slots() == listOf(0 to 1, 12 to 4) }
        assertEquals(listOf(0 to 1, 12 to 4), slots())

        // Refresh: a reading the node does not notify shows once Settings has the slots read again.
        node.onNode { node.state.sensors.first { it.type == 4 }.temperature = 30 }
        home.findViewById<View>(R.id.settings_button).performClick()
        FromStart.open(FromStart.next(home))
        FromStart.until("slots not read again", 300) { "30℃" in screen() }

        // Unpair mode, then the sensor's own unpair button: gone from the node and from the list.
        home.findViewById<View>(R.id.unpair_temp_sensor_button).performClick()
        FromStart.settle(5)
        home.findViewById<RecyclerView>(R.id.temp_sensor_recycler).getChildAt(0).findViewById<View>(R.id.unpair_sensor_button).performClick()
        // Passes only once the temperature list is hidden and the node keeps just the tyre in slot
        // 0.
        FromStart.until("temperature sensor still listed", 300) { !home.findViewById<View>(R.id.temp_sensor_recycler).isShown && slots() == listOf(0 to 1) }
        assertEquals(listOf(0 to 1), slots())

        // Tyre: slot 0 holds the front right tyre, so the front left one pairs into slot 1 and shows its pressure.
        val axle = home.findViewById<RecyclerView>(R.id.tire_sensor_recycler).getChildAt(0)
        axle.findViewById<View>(R.id.left_tire_pair_button).performClick()
        FromStart.until("tyre pressure not shown", 300) { "500" in axle.findViewById<TextView>(R.id.left_tire_pressure_text).text && slots() == listOf(0 to 1, 1 to 1) }
        assertEquals(listOf(0 to 1, 1 to 1), slots())

        // Propane: paired into the first propane slot and listed with its level (80 % is shown as 3/4).
        pairInDialog(R.id.add_propane_sensor_button)
        // Propane is expected in slot 17, while both tyre slots stay paired.
        FromStart.until("propane sensor not paired", 300) { slots() == listOf(0 to 1, 1 to 1, 17 to 3) }
        val level = { home.findViewById<RecyclerView>(R.id.propane_sensor_recycler).getChildAt(0)?.findViewById<TextView>(R.id.propane_sensor_level)?.text }
        FromStart.until("propane sensor not listed", 300) { level()?.toString() == "3/4" }
        assertEquals("3/4", level().toString())
    }
}
