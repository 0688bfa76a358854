/*
 * Checks that the preference screen writes the Celsius and kPa choices to UserSettingsStore at
 * once, and that the sensor settings opened afterwards show the node's thresholds in those units.
 * The store is first set to °F and psi so each click has a change to make.
 */
package au.com.valnetor.rvmaster.presentation.settings.userpreferences

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsFromStartTest {

    @Test
    fun theChosenUnitsAreStoredAndTheSensorSettingsShowThem() {
        val (settings, _) = SettingsFromStart.settings()
        val store = UserSettingsStore(FromStart.app)
        store.temperatureScale = TemperatureScale.FAHRENHEIT
        store.pressureUnit = PressureUnit.PSI

        val preferences = SettingsFromStart.open(settings, R.id.preference_settings_title).get()
        preferences.findViewById<View>(R.id.celsius).performClick()
        preferences.findViewById<View>(R.id.preference_settings_radio_btn_kpa).performClick()
        // Read straight after the clicks with no wait, so the store must be written during the
        // click itself.
        assertEquals(TemperatureScale.CELSIUS, store.temperatureScale)
        assertEquals(PressureUnit.KPA, store.pressureUnit)

        // The node's 400 kPa and 70 °C thresholds, now shown in the chosen units.
        val sensors = SettingsFromStart.open(settings, R.id.status_settings_layout).get()
        // The sensor screen reads the stored units when it opens; waited for because the values
        // come from the node.
        SettingsFromStart.until({ SettingsFromStart.texts(sensors).toString() }) { SettingsFromStart.texts(sensors).containsAll(listOf("400 kPa", "70 °C")) }
        val shown = SettingsFromStart.texts(sensors)
        assertTrue(shown.toString(), shown.containsAll(listOf("400 kPa", "70 °C")))
    }
}
