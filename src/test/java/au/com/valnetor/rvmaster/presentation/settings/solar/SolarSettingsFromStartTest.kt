/*
 * Checks the solar controller settings screen against the node's goPower state. The screen fills
 * in from the controller's status. Then three toggles and one bank-size step are applied, and the
 * node's state and the bank size shown afterwards are compared. The show flag lives in
 * UserSettingsStore: it is set to true before opening and read after the last click.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.store.UserSettingsStore
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolarSettingsFromStartTest {

    @Test
    fun theControllersSettingsReachTheNodeAndItsShowFlagIsStored() {
        val (settings, node) = SettingsFromStart.settings()
        // Must be true before the screen opens; the final click is expected to store false.
        val store = UserSettingsStore(FromStart.app).apply { showGoPower = true }
        val solar = SettingsFromStart.open(settings, R.id.solar_settings_layout).get()
        // The screen asks the controller's status until one arrives.
        SettingsFromStart.until({ texts(solar).toString() }) { texts(solar).containsAll(listOf("GP-PWM-30", "GP0001", "200 Ah")) }

        // Each click is followed by settle(5) before the next one.
        listOf(R.id.operating_state_disable, R.id.default_state_disable, R.id.battery_sensor_installed).forEach {
            solar.findViewById<View>(it).performClick()
            FromStart.settle(5)
        }
        SettingsFromStart.up(solar, R.id.battery_bank_size_counter)
        // The bank size goes out two seconds after the last step; the status the node sends back then shows it.
        SettingsFromStart.until({ "the node holds " + node.onNode { node.state.goPower!!.run { listOf(operatingState, enableOnPowerUp, batterySensorPresent, bankSize) } } }) {
            // Expected: operating state 0, enable on power-up off, battery sensor present, and
            // bank size 200 Ah plus one step, giving 201. listOf<Any> lets the Int and Boolean
            // values compare in one list.
            node.onNode { node.state.goPower!!.run { listOf<Any>(operatingState, enableOnPowerUp, batterySensorPresent, bankSize) } } == listOf<Any>(0, false, true, 201)
        }
        // The screen shows 201 Ah only once the node's returned status carries it.
        SettingsFromStart.until({ texts(solar).toString() }) { texts(solar).contains("201 Ah") }
        assertEquals(listOf<Any>(0, false, true, 201), node.onNode { node.state.goPower!!.run { listOf(operatingState, enableOnPowerUp, batterySensorPresent, bankSize) } })
        assertTrue(texts(solar).toString(), texts(solar).contains("201 Ah"))

        solar.findViewById<View>(R.id.gopower_disable).performClick()
        assertFalse(store.showGoPower)
    }
}
