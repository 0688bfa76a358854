/*
 * Checks the Settings hub reached from a paired start. Once the node's supported features arrive,
 * it lists the feature rows alongside the fixed ones, and each row starts its screen. The manual
 * and privacy rows start intents carrying their addresses. Five title taps start vehicle
 * configuration, whose OK result finishes Settings. A second class uses a node state with only a
 * vehicle configuration and checks that no feature row appears.
 */
package au.com.valnetor.rvmaster.presentation.settings

import android.app.Activity
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Labels of the rows that depend on the vehicle's features, shared by both test classes.
 */
private val featureRows = listOf("Energy", "Motors", "Solar", "Inverter")

@RunWith(RobolectricTestRunner::class)
class SettingsHubFromStartTest {

    @Test
    fun theHubShowsTheVehiclesFeaturesAndOpensTheirScreensThePagesAndConfiguration() {
        val (settings, _) = SettingsFromStart.settings()
        // The feature rows show once the node's supported features have come in.
        SettingsFromStart.until({ SettingsFromStart.texts(settings).toString() }) {
            SettingsFromStart.texts(settings).containsAll(featureRows + listOf("Preferences", "Sensors", "Manual", "Privacy policy"))
        }
        val shown = SettingsFromStart.texts(settings)
        assertTrue(shown.toString(), shown.containsAll(featureRows + listOf("Preferences", "Sensors", "Manual", "Privacy policy")))

        // The started intents are only read, not opened, so every click is made on the same
        // Settings activity.
        mapOf(
            R.id.bluetooth_connection_layout to BluetoothUnpairActivity::class.java,
            R.id.preference_settings_title to UserPreferencesSettingsActivity::class.java,
            R.id.energy_center_settings_layout to EnergySettingsActivity::class.java,
            R.id.motor_settings_layout to MotorSettingsActivity::class.java,
            R.id.status_settings_layout to SensorSettingsActivity::class.java,
            R.id.solar_settings_layout to SolarSettingsActivity::class.java,
            R.id.inverter_settings_layout to InverterSettingsActivity::class.java,
        ).forEach { (row, screen) ->
            settings.findViewById<View>(row).performClick()
            assertEquals(screen.name, FromStart.next(settings).component!!.className)
        }
        settings.findViewById<View>(R.id.rvmaster_manual_title).performClick()
        // The manual row starts an intent whose data is the manual's address.
        assertEquals("https://manuals.example/uploads/controller-manual.pdf", FromStart.next(settings).dataString)
        settings.findViewById<View>(R.id.privacy_policy).performClick()
        assertEquals(settings.getString(R.string.privacy_policy_url), FromStart.next(settings).dataString)

        // Five taps on the title open vehicle configuration from Settings; its OK closes Settings.
        repeat(5) { settings.findViewById<View>(R.id.toolbar_settings_title).performClick() }
        val configuration = FromStart.next(settings)
        assertEquals(VehicleConfigurationActivity::class.java.name, configuration.component!!.className)
        // The extra marks that configuration was reached from Settings.
        assertTrue(configuration.getBooleanExtra(VehicleConfigurationActivity.ARRIVED_FROM_SETTINGS, false))
        // Hands Settings an OK result for the configuration intent, as if that screen had
        // returned; Settings then finishes.
        shadowOf(settings).receiveResult(configuration, Activity.RESULT_OK, null)
        assertTrue(settings.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsHubWithoutFeaturesFromStartTest {

    @Test
    fun aVehicleWithoutTheFeaturesShowsNoneOfTheirRows() {
        // A bare state with only a vehicle configuration, none of the generators, inverters or
        // other equipment the default state adds.
        val (settings, _) = SettingsFromStart.settings(ControllerNodeState(vehicleConfiguration = "1A00"))
        val shown = SettingsFromStart.texts(settings)
        assertTrue(shown.toString(), shown.contains("Preferences") && shown.none { it in featureRows })
    }
}
