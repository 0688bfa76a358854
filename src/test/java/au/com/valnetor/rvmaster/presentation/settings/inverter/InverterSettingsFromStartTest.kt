/*
 * Drives the inverter settings screen, opened from the settings activity over a running node, and
 * checks that stepped voltage thresholds show at once but reach the node's first inverter only
 * after a pause. The test waits until the three counters show the node's starting values. It then
 * steps the shutdown counter up and the high warning counter down, and reads the inverter's
 * thresholds through node.onNode before and after the delay.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.value
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InverterSettingsFromStartTest {

    @Test
    fun changedThresholdsReachTheNodesInverterAfterTheirPause() {
        val (settings, node) = SettingsFromStart.settings()
        val inverter = SettingsFromStart.open(settings, R.id.inverter_settings_layout).get()
        val counters = listOf(R.id.shutdown_voltage_low_incremental_counter, R.id.warning_voltage_low_incremental_counter,
            R.id.warning_voltage_high_incremental_counter)
        // The counters fill in once the node's values arrive, so the test polls until they match;
        // the first lambda builds the message from every text shown.
        SettingsFromStart.until({ SettingsFromStart.texts(inverter).toString() }) { counters.map { value(inverter, it) } == listOf("10.5", "11.0", "15.0") }
        assertEquals(SettingsFromStart.texts(inverter).toString(), listOf("10.5", "11.0", "15.0"), counters.map { value(inverter, it) })

        SettingsFromStart.up(inverter, counters[0])
        SettingsFromStart.down(inverter, counters[2])
        // One step is 0.1 V: 10.5 goes up to 10.6, 15.0 goes down to 14.9, and the untouched low
        // warning stays at 11.0.
        assertEquals(listOf("10.6", "11.0", "14.9"), counters.map { value(inverter, it) })
        // Each threshold goes out two seconds (of the app's time) after its last step: not before,
        FromStart.settle(15)
        // After settle(15) the node must still hold exactly 10.5, which shows nothing was sent
        // during the pause.
        assertEquals(10.5, node.onNode { node.state.inverters[0].minimumShutdownVoltage }, 0.0)
        // but soon after.
        SettingsFromStart.until({ "the node holds " + node.onNode { node.state.inverters[0].run { listOf(minimumShutdownVoltage, minimumWarningVoltage, maximumWarningVoltage) } } }) {
            // All three values must match, including the unchanged 11.0.
            node.onNode { node.state.inverters[0].run { listOf(minimumShutdownVoltage, minimumWarningVoltage, maximumWarningVoltage) } } == listOf(10.6, 11.0, 14.9)
        }
        assertEquals(listOf(10.6, 11.0, 14.9), node.onNode { node.state.inverters[0].run { listOf(minimumShutdownVoltage, minimumWarningVoltage, maximumWarningVoltage) } })
    }
}
