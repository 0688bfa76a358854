/*
 * Opens the status settings activity directly by intent, in kPa and °C. It checks that the tyre
 * pressure and temperature counters start from the node's thresholds and that stepped values reach
 * the node only once the activity pauses. A fixed settle, after which the node must still hold the
 * old pressure, is set against the wait after controller.pause(), after which both new values must
 * arrive.
 */
package au.com.valnetor.rvmaster.presentation.settings.status

import android.content.Intent
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.value
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Nothing in the app starts this screen (Settings' status row opens the sensor settings): it is opened as Android would. */
@RunWith(RobolectricTestRunner::class)
class StatusSettingsFromStartTest {

    @Test
    fun theStatusScreensTyreThresholdsReachTheNodeWhenItPauses() {
        val (settings, node) = SettingsFromStart.settings()
        // Units are stored before the activity opens, so the counters show kPa and °C.
        UserSettingsStore(FromStart.app).apply {
            temperatureScale = TemperatureScale.CELSIUS
            pressureUnit = PressureUnit.KPA
        }
        val controller = SettingsFromStart.open(Intent(settings, StatusSettingsActivity::class.java))
        val status = controller.get()
        val counters = listOf(R.id.pressure_min_incremental_counter, R.id.temperature_max_incremental_counter)
        // It starts from the node's thresholds.
        SettingsFromStart.until({ counters.map { value(status, it) }.toString() }) { counters.map { value(status, it) } == listOf("400 kPa", "70 °C") }
        assertEquals(listOf("400 kPa", "70 °C"), counters.map { value(status, it) })
        // One step on each counter: 400 kPa becomes 410 kPa and 70 °C becomes 71 °C.
        SettingsFromStart.up(status, counters[0])
        SettingsFromStart.up(status, counters[1])
        // A fixed wait: nothing may reach the node before the pause.
        FromStart.settle(5)
        SettingsFromStart.until({ counters.map { value(status, it) }.toString() }) { counters.map { value(status, it) } == listOf("410 kPa", "71 °C") }
        assertEquals(listOf("410 kPa", "71 °C"), counters.map { value(status, it) })
        // An exact 400.0 after the settle and the redrawn counters shows nothing was sent while
        // the activity was running.
        assertEquals(400.0, node.onNode { node.state.minimumTirePressureKpa }!!, 0.0)
        controller.pause()
        SettingsFromStart.until({ "the node holds " + node.onNode { node.state.run { listOf(minimumTirePressureKpa, maximumTireTemperature) } } }) {
            // Compared as exact doubles, so the values sent must be 410.0 and 71.0 with no
            // conversion error.
            node.onNode { node.state.run { listOf(minimumTirePressureKpa, maximumTireTemperature) } } == listOf(410.0, 71.0)
        }
        assertEquals(listOf(410.0, 71.0), node.onNode { node.state.run { listOf(minimumTirePressureKpa, maximumTireTemperature) } })
    }
}
