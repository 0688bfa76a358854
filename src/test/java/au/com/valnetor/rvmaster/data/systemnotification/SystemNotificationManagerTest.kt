/*
 * Feeds SystemNotificationManager a series of tyre and temperature flag pairs and records what its
 * factory is asked to build. It checks that a flag notifies only when it turns true, and that each
 * flag is tracked on its own.
 */
package au.com.valnetor.rvmaster.data.systemnotification

import au.com.valnetor.rvmaster.domain.systemnotification.RvmNotification
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SystemNotificationManagerTest {
    private val built = mutableListOf<RvmNotification>()
    private val manager = run {
        // Set before the manager is built, so work it schedules on the computation scheduler runs
        // at once on the test thread.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        SystemNotificationManager(object : NotificationFactory {
            override fun buildNotification(rvmNotification: RvmNotification) { built += rvmNotification }
            override fun clearAll() {}
        })
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun eachFlagNotifiesOnlyOnAChangeToTrue() {
        manager.tireSensorsNotification(hasHighTemp = true, hasLowPressure = false)
        manager.tireSensorsNotification(hasHighTemp = true, hasLowPressure = true)
        manager.tireSensorsNotification(hasHighTemp = false, hasLowPressure = true)
        manager.tireSensorsNotification(hasHighTemp = true, hasLowPressure = true)
        manager.tempSensorsNotification(hasLowTemp = true, hasHighTemp = false)
        manager.tempSensorsNotification(hasLowTemp = true, hasHighTemp = true)
        // Trace: tyre high temperature rises, low pressure rises, high temperature drops and rises
        // again, giving three tyre notifications. The temperature calls' own flags then rise once
        // each.
        assertEquals(
            listOf(
                RvmNotification.TireSensorNotification.highTemperature,
                RvmNotification.TireSensorNotification.lowPressure,
                RvmNotification.TireSensorNotification.highTemperature,
                RvmNotification.TempSensorNotification.lowTemperature,
                RvmNotification.TempSensorNotification.highTemperature
            ),
            built
        )
    }
}
