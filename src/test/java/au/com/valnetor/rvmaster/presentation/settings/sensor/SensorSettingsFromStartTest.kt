/*
 * Checks the sensor settings screen end to end over two visits. On the first, in psi and °F,
 * stepped tyre and temperature thresholds are converted and reach the node once the screen is
 * paused. On the second, in kPa and °C, the node's stored values show converted back, and a tyre
 * step made before hiding the tyres is not sent. Units and show flags live in UserSettingsStore,
 * which the test writes before opening and reads after clicks. Node values are compared with
 * tolerances because each conversion rounds.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.texts
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.up
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SensorSettingsFromStartTest {

    @Test
    fun tyreAndTemperatureThresholdsReachTheNodeInBothUnitsAndTheShowFlagsAreStored() {
        val (settings, node) = SettingsFromStart.settings()
        // The four thresholds the screen sends: minimum tyre pressure in kPa, maximum tyre
        // temperature, and the second sensor's minimum and maximum; each may be null until the
        // node holds one.
        fun thresholds() = node.onNode {
            node.state.run { listOf(minimumTirePressureKpa, maximumTireTemperature, sensors[1].minThreshold, sensors[1].maxThreshold) }
        }
        // Written before the screen opens, so it starts in psi and °F with temperature sensors
        // hidden; the click below must turn that flag on.
        val store = UserSettingsStore(FromStart.app).apply {
            temperatureScale = TemperatureScale.FAHRENHEIT
            pressureUnit = PressureUnit.PSI
            showFrontAxle = true
            showTemperatureSensors = false
            showPropaneSensors = true
        }

        // psi and °F: one step up on the tyre thresholds and on the temperature sensor's minimum, sent on leaving.
        val first = SettingsFromStart.open(settings, R.id.status_settings_layout)
        val sensors = first.get()
        sensors.findViewById<View>(R.id.temp_sensor_enable).performClick()
        // 58 psi and 158 °F are the tyre thresholds, and 41 °F and 86 °F the temperature sensor's
        // range; they are waited for because they come from the node.
        SettingsFromStart.until({ texts(sensors).toString() }) { texts(sensors).containsAll(listOf("58 psi", "158 °F", "41 °F", "86 °F")) }
        assertTrue(store.showTemperatureSensors)
        assertTrue(texts(sensors).toString(), texts(sensors).containsAll(listOf("58 psi", "158 °F", "41 °F", "86 °F")))
        up(sensors, R.id.pressure_min_incremental_counter)
        up(sensors, R.id.temperature_max_incremental_counter)
        up(sensors, R.id.temp_threshold_min_incremental_counter)
        SettingsFromStart.until({ texts(sensors).toString() }) { texts(sensors).containsAll(listOf("59 psi", "159 °F", "42 °F", "86 °F")) }
        assertTrue(texts(sensors).toString(), texts(sensors).containsAll(listOf("59 psi", "159 °F", "42 °F", "86 °F")))
        // Leaving the screen is what sends the stepped values.
        first.pause().stop()
        SettingsFromStart.until({ "the node holds " + thresholds() }) {
            // Worked numbers: 59 psi is about 406.8 kPa, 159 °F is 70.56 °C, 42 °F is 5.56 °C and
            // the untouched 86 °F is 30 °C. Each pair holds the expected value and its allowed
            // error, and a null value fails.
            thresholds().zip(listOf(406.9 to 0.5, 70.56 to 0.01, 5.56 to 0.02, 30.0 to 0.02)).all { (value, expected) ->
                value != null && Math.abs(value - expected.first) <= expected.second
            }
        }
        assertEquals(406.9, node.onNode { node.state.minimumTirePressureKpa }!!, 0.5)
        assertEquals(70.56, node.onNode { node.state.maximumTireTemperature }!!, 0.01)
        assertEquals(5.56, node.onNode { node.state.sensors[1].minThreshold }!!, 0.02)
        assertEquals(30.0, node.onNode { node.state.sensors[1].maxThreshold }!!, 0.02)
        // The user comes back a little later; the screen shows what the app holds when it opens.
        FromStart.settle(20)

        // kPa and °C: the node's values shown; with the tyres and propane hidden nothing more is sent for the tyres.
        store.temperatureScale = TemperatureScale.CELSIUS
        store.pressureUnit = PressureUnit.KPA
        val second = SettingsFromStart.open(settings, R.id.status_settings_layout)
        val again = second.get()
        // The exact stored pressure, kept to prove later that the second visit sent none.
        val kpa = node.onNode { node.state.minimumTirePressureKpa }!!
        // 406.9 kPa is shown as 410 kPa and 5.56 °C as 6 °C, so the screen rounds what it
        // displays.
        SettingsFromStart.until({ texts(again).toString() }) { texts(again).containsAll(listOf("410 kPa", "71 °C", "6 °C", "30 °C")) }
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("410 kPa", "71 °C", "6 °C", "30 °C")))
        // One step down on the pressure, then all tyres and the propane are hidden before leaving;
        // with the tyres hidden that step must not reach the node.
        SettingsFromStart.down(again, R.id.pressure_min_incremental_counter)
        again.findViewById<View>(R.id.tire_sensor_disable_all).performClick()
        again.findViewById<View>(R.id.propane_sensor_disable).performClick()
        second.pause().stop()
        FromStart.settle(20)
        assertFalse(store.showFrontAxle || store.showMiddleAxle || store.showRearAxle || store.showPropaneSensors)
        // Delta 0.0: the node's pressure is exactly what it held before the second visit.
        assertEquals(kpa, node.onNode { node.state.minimumTirePressureKpa }!!, 0.0)
    }
}
