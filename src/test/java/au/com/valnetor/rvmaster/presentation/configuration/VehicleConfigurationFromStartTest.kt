/*
 * Runs the vehicle configuration wizard end to end against simulated controller nodes, with one
 * Robolectric test class per scenario. The scenarios are a new Highland Ridge system with a
 * serial, a Touring 32 with its floor plan files, an update of an existing configuration from
 * Settings, and a node whose protocol has no OEM serial. Each test taps through the wizard by
 * visible text, confirms, and checks what the node received; for new systems it also checks what
 * the app shows and stores after the node restarts. The private helpers at the end start and pair
 * a node, clear queued activity starts, and find and tap views by their text.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VehicleConfigurationFromStartTest {

    @Test
    fun aNewSystemIsChosenStepByStepSentWithItsSerialStoredAndShownOnHome() {
        // config is the wizard activity the app opens when paired with an unconfigured node.
        val (node, config) = wizard()
        assertEquals(VehicleConfigurationActivity::class.java, config.javaClass)
        // Vendor, series, model year (named iterations), model, extras.
        listOf("Configure a new system", "Highland Ridge", "Ridge", "Series 2", "Ridge 26", "Awning light", "Next").forEach { tap(config, it) }
        // The title shows the vendor on its first line, then the series, model year and model on
        // the second.
        assertEquals("Highland Ridge\nRidge Series 2 Ridge 26", config.findViewById<TextView>(R.id.config_selected_configuration_title).text.toString())

        // The node's protocol supports the OEM serial: confirming waits for one.
        val confirm = config.findViewById<View>(R.id.config_confirm_button)
        FromStart.until("serial number section shown") { config.findViewById<View>(R.id.serial_number_section).isShown }
        assertTrue(config.findViewById<View>(R.id.serial_number_section).isShown)
        // Confirm stays disabled while the serial is empty and is enabled as soon as the text is
        // set.
        assertFalse(confirm.isEnabled)
        config.findViewById<TextView>(R.id.config_serial_input).text = "HR-2601"
        assertTrue(confirm.isEnabled)
        // Clears the activity starts queued so far, so the next one read is the Home start
        // triggered by confirming.
        drainStarted()
        confirm.performClick()
        assertEquals(HomeActivity::class.java.name, FromStart.next(config, 300).component?.className)
        // Legacy form: model code 0x2b, option mask with bit 0 (awning light) set.
        FromStart.until("configuration, serial and files at the node") {
            // All three settings files must exist on the node; only their names are checked here.
            node.onNode { node.state.vehicleConfiguration == "2B0100" && node.state.oemSerialNumber == "HR-2601" &&
                node.state.files.keys.containsAll(listOf("/fs/settings/config.conf", "/fs/settings/crc.conf", "/fs/settings/app_config.json")) }
        }

        // The node restarts on its new configuration; the app reads it on reconnecting and stores the vehicle.
        node.restart()
        // Opens whatever the wizard starts next after the restart.
        val home = FromStart.open(FromStart.next(config, 300))
        // The stored vehicle is read from the app's files directory and checked for its model name
        // and for the option at bit 0 being selected.
        val file = File(FromStart.app.filesDir, "vehicle_model_info.json")
        FromStart.until("Ridge 26 with the awning light stored", 300) {
            file.exists() && file.readText().let { it.contains("\"modelName\":\"Ridge 26\"") && it.contains("{\"bitIndex\":0,\"selected\":true}") }
        }
        val stored = file.readText()
        assertTrue(stored, stored.contains("\"modelName\":\"Ridge 26\"") && stored.contains("{\"bitIndex\":0,\"selected\":true}"))
        // The lighting screen must list Living, Bedroom and Awning once the stored model is in
        // use.
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.until("Living, Bedroom and Awning on the lights screen", 200) {
            FromStart.texts(home.window.decorView).containsAll(listOf("Living", "Bedroom", "Awning"))
        }
        assertTrue(FromStart.texts(home.window.decorView).containsAll(listOf("Living", "Bedroom", "Awning")))
    }
}

/** In a process of its own: a later Touring model, which needs its own floor plan and CRC assets. */
@RunWith(RobolectricTestRunner::class)
class TouringConfigurationFromStartTest {

    @Test
    fun touring32IsConfiguredWithItsFloorPlanAndShowsItsFeaturesOnHome() {
        val (node, config) = wizard()
        // Touring 32 has no model year to tap, and the serial is typed without checking the
        // confirm button's state.
        listOf("Configure a new system", "Jayco", "Touring", "Touring 32", "Awning light", "Next").forEach { tap(config, it) }
        config.findViewById<TextView>(R.id.config_serial_input).text = "JA-3201"
        drainStarted()
        config.findViewById<View>(R.id.config_confirm_button).performClick()
        assertEquals(HomeActivity::class.java.name, FromStart.next(config, 300).component?.className)
        FromStart.until("Touring 32's configuration, serial, floor plan and CRC at the node") {
            // Besides the configuration and the serial, the node's config.conf must contain the
            // model line and crc.conf must name the matching Jayco file; a missing file reads as
            // empty.
            node.onNode { node.state.vehicleConfiguration == "1D0100" && node.state.oemSerialNumber == "JA-3201" &&
                node.state.files["/fs/settings/config.conf"].orEmpty().contains("model=0x001D") &&
                node.state.files["/fs/settings/crc.conf"].orEmpty().contains("jayco_0x001D_config.conf") }
        }

        // Touring 32 has fuel tanks: Home's energy centre shows them.
        node.restart()
        val home = FromStart.open(FromStart.next(config, 300))
        FromStart.settle(30)
        home.findViewById<View>(R.id.nav_energy_center).performClick()
        FromStart.until("Diesel and Propane on the energy centre", 200) {
            FromStart.texts(home.window.decorView).containsAll(listOf("Diesel", "Propane"))
        }
        assertTrue(FromStart.texts(home.window.decorView).containsAll(listOf("Diesel", "Propane")))
    }
}

@RunWith(RobolectricTestRunner::class)
class VehicleConfigurationUpdateFromStartTest {

    @Test
    fun existingOptionsAreUpdatedFromSettingsKeepingTheNodesSerial() {
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1A00", oemSerialNumber = "JA-0001"))
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        FromStart.settle(20)
        // Five taps on the title open the configuration.
        repeat(5) { settings.findViewById<View>(R.id.toolbar_settings_title).performClick() }
        val config = FromStart.open(FromStart.next(settings))
        FromStart.settle(20)
        // Straight to the configured model's extras; the roof fan group starts on its first fan.
        tap(config, "Update existing options")
        // The update path opens straight on the model already on the node, shown here as Jayco
        // Touring 20.
        assertEquals("Jayco\nTouring Touring 20", config.findViewById<TextView>(R.id.config_selected_configuration_title).text.toString())
        tap(config, "Awning light")
        tap(config, "Next")
        // The serial field is filled from the node, so confirm is enabled without typing.
        FromStart.until("the node's serial JA-0001 shown") { config.findViewById<TextView>(R.id.config_serial_input).text.toString() == "JA-0001" }
        assertEquals("JA-0001", config.findViewById<TextView>(R.id.config_serial_input).text.toString())
        val confirm = config.findViewById<View>(R.id.config_confirm_button)
        assertTrue(confirm.isEnabled)
        drainStarted()
        confirm.performClick()
        FromStart.settle(50)
        // Waits until the wizard is finishing and the node holds the new options.
        FromStart.until("configuration finished with the options at the node", 250) {
            config.isFinishing && node.onNode { node.state.vehicleConfiguration } == "1A0300"
        }
        // Back to Settings with RESULT_OK; only the options go to the node (no floor plan, serial as it was).
        assertTrue(config.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        // No activity was started after draining, unlike the new-system tests, which go on to
        // Home.
        assertEquals(null, shadowOf(FromStart.app).nextStartedActivity)
        node.onNode {
            assertEquals("1A0300", node.state.vehicleConfiguration)
            assertEquals("JA-0001", node.state.oemSerialNumber)
            assertTrue(node.state.files.isEmpty())
        }
    }
}

/** In a process of its own: a node on an older protocol, where no serial is asked for. */
@RunWith(RobolectricTestRunner::class)
class SerialEntryFromStartTest {

    @Test
    fun aNodeWhoseProtocolPredatesTheOemSerialIsConfiguredWithoutOne() {
        // The revision string is the only state given; everything else comes from
        // ControllerNodeState's defaults.
        val (node, config) = wizard(ControllerNodeState(softwareRevision = "2.1.0;1.0.0;1.0.0;0.9.0"))
        // A single unnamed model year is skipped.
        listOf("Configure a new system", "Starcraft", "Trail", "Trail 18", "Next").forEach { tap(config, it) }
        // With no serial section shown, confirm is clicked with no serial typed.
        assertFalse(config.findViewById<View>(R.id.serial_number_section).isShown)
        drainStarted()
        config.findViewById<View>(R.id.config_confirm_button).performClick()
        assertEquals(HomeActivity::class.java.name, FromStart.next(config, 300).component?.className)
        FromStart.until("configuration at the node") { node.onNode { node.state.vehicleConfiguration } == "3A0000" }
        // The node's serial stays empty.
        assertEquals("", node.onNode { node.state.oemSerialNumber })
    }
}

/** A node of [state], unconfigured, paired from the start: the app opens the configuration wizard. */
private fun wizard(state: ControllerNodeState = ControllerNodeState()): Pair<ControllerNode, Activity> {
    // Prepares the app before the node starts and is paired; pairing returns the activity the app
    // opens, and the screen settles after it.
    FromStart.prepare()
    val node = ControllerNode(state).start()
    return node to FromStart.pair(node).also { FromStart.settle(20) }
}

/**
 * nextStartedActivity removes each intent it returns, so the loop empties Robolectric's queue of
 * started activities.
 */
private fun drainStarted() {
    while (shadowOf(FromStart.app).nextStartedActivity != null) Unit
}

/** Taps what shows [text] on the topmost screen. */
private fun tap(activity: Activity, text: String) {
    // Fails, listing every text on the screen, when nothing visible shows exactly the given text.
    var view = find(activity.window.decorView, text) ?: throw AssertionError("no '$text': ${FromStart.texts(activity.window.decorView)}")
    // Climbs from the matched text to its nearest clickable ancestor, such as the row that holds a
    // label.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    FromStart.settle(20)
}

/**
 * Skips hidden views and their children. Children are tried from last to first, so of two matches
 * the one drawn later, on top, wins.
 */
private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    view is TextView && view.text.toString() == text -> view
    else -> null
}
