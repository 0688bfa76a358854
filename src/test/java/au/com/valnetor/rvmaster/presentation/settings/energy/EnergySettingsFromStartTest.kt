/*
 * Tests the energy settings screen, opened from Settings, against the test node's generator
 * configuration string. The screen shows the node's values and holds edits back until it is left
 * with back. It also corrects out-of-range thresholds it reads and pads quiet-time minutes to two
 * digits. Each test waits for the node's answer before asserting, since the screen only shows
 * values once they come in.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import android.view.View
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.texts
import au.com.valnetor.rvmaster.presentation.settings.SettingsFromStart.up
import au.com.valnetor.rvmaster.FromStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnergySettingsFromStartTest {

    @Test
    fun theEditedAutoGenConfigurationReachesTheNodeOnBack() {
        val (settings, node) = SettingsFromStart.settings()
        val energy = SettingsFromStart.open(settings, R.id.energy_center_settings_layout).get()
        // The screen shows the configuration it asks the node for once the answer is in.
        SettingsFromStart.until({ texts(energy).toString() }) {
            texts(energy).containsAll(listOf("11.5V", "13.2V", "20m", "2h00m", "10:00pm", "07:00am"))
        }
        val shown = texts(energy)
        assertTrue(shown.toString(), shown.containsAll(listOf("11.5V", "13.2V", "20m", "2h00m", "10:00pm", "07:00am")))

        // One step up on each counter: the battery minimum goes from 11.5V to 11.6V and the
        // maximum run time from 2h00m to 2h30m.
        up(energy, R.id.battery_level_min_incremental_counter)
        up(energy, R.id.max_generator_run_time_incremental_counter)
        // Also presses the screen's on button, still without leaving the screen.
        energy.findViewById<View>(R.id.energy_center_on_button).performClick()
        // A fixed wait: nothing may reach the node before back.
        FromStart.settle(5)
        SettingsFromStart.until({ texts(energy).toString() }) { texts(energy).containsAll(listOf("11.6V", "2h30m")) }
        assertTrue(texts(energy).toString(), texts(energy).containsAll(listOf("11.6V", "2h30m")))
        // The node still holds the configuration it started with, so the edits so far stayed in
        // the app.
        assertEquals("020078001400EC2C903316000700", node.onNode { node.state.autoGenConfiguration })

        // Back is what sends the edited configuration; the node is polled until the new string
        // arrives.
        energy.onBackPressed()
        SettingsFromStart.until({ "the node holds " + node.onNode { node.state.autoGenConfiguration } }) {
            node.onNode { node.state.autoGenConfiguration } == "0A0096001400502D903316000700"
        }
        // Battery level with quiet time on, max 150 min, min 20 min, low 11600 mV, goal 13200 mV, quiet 22:00 to 07:00.
        assertEquals("0A0096001400502D903316000700", node.onNode { node.state.autoGenConfiguration })
    }
}

@RunWith(RobolectricTestRunner::class)
class EnergySettingsOutOfRangeFromStartTest {

    @Test
    fun thresholdsOutOfRangeOnTheNodeAreShownAndSentBackCorrected() {
        // A configuration whose voltage thresholds lie out of range; the screen shows 11.5V and
        // 13.3V instead.
        val state = SettingsFromStart.state().apply { autoGenConfiguration = "0200780014008C00AA0016000700" }
        val (settings, node) = SettingsFromStart.settings(state)
        val energy = SettingsFromStart.open(settings, R.id.energy_center_settings_layout).get()
        SettingsFromStart.until({ texts(energy).toString() }) { texts(energy).containsAll(listOf("11.5V", "13.3V")) }
        assertTrue(texts(energy).toString(), texts(energy).containsAll(listOf("11.5V", "13.3V")))
        // No edit and no back press here: the corrected configuration reaches the node on its own.
        SettingsFromStart.until({ "the node holds " + node.onNode { node.state.autoGenConfiguration } }) {
            node.onNode { node.state.autoGenConfiguration } == "020078001400EC2CF43316000700"
        }
        assertEquals("020078001400EC2CF43316000700", node.onNode { node.state.autoGenConfiguration })
    }
}

@RunWith(RobolectricTestRunner::class)
class EnergySettingsQuietMinutesFromStartTest {

    @Test
    fun quietTimeMinutesBelowTenAreShownWithTwoDigits() {
        // The screen must show five minutes past the hour as :05, not :5.
        val state = SettingsFromStart.state().apply { autoGenConfiguration = "020078001400EC2C903316050705" }
        val (settings, _) = SettingsFromStart.settings(state)
        val energy = SettingsFromStart.open(settings, R.id.energy_center_settings_layout).get()
        SettingsFromStart.until({ texts(energy).toString() }) { texts(energy).containsAll(listOf("10:05pm", "07:05am")) }
        assertTrue(texts(energy).toString(), texts(energy).containsAll(listOf("10:05pm", "07:05am")))
    }
}
