/*
 * Brings Home up against a controller node whose only tyre sensor reads 150 kPa against a 300 kPa
 * minimum, at 30 degrees against an 80 maximum, so only the low-pressure condition holds. After
 * the node's status notification, the app posts a tyre notification. The test checks its title and
 * text, then follows its tap through the action service to the sensor screen.
 */
package au.com.valnetor.rvmaster.data.systemnotification

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SensorNotificationFromStartTest {

    @Test
    fun aLowTyreNotifiesAndItsTapOpensTheSensorScreen() {
        val (home, node) = FromStart.home(
            ControllerNodeState(
                vehicleConfiguration = "1A00", minimumTirePressureKpa = 300.0, maximumTireTemperature = 80.0,
                sensors = mutableListOf(ControllerNodeState.Sensor(slot = 0, type = 1, pressureKpa = 150.0, temperature = 30)),
            )
        )
        node.notify(uuidSystemStatusState) // see NodeResetPromptFromStartTest
        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        FromStart.until("notification", 300) { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification is expected: the temperature is in range, so no
        // high-temperature notification joins it.
        val notification = notifications.allNotifications.single()
        assertEquals(home.getString(R.string.tire_sensor_notification_title), shadowOf(notification).contentTitle)
        assertEquals(home.getString(R.string.notification_pressure_low), shadowOf(notification).contentText)

        // The tap starts the action service, which sends Home (in the foreground) to the sensor screen.
        notification.contentIntent.send()
        // Robolectric records the service start without running it, so the test builds that
        // service from the intent's class name and drives create and startCommand itself.
        val intent = shadowOf(FromStart.app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        FromStart.until("sensor screen", 300) { home.supportFragmentManager.findFragmentById(R.id.container) is SensorFragment }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is SensorFragment)
    }
}
