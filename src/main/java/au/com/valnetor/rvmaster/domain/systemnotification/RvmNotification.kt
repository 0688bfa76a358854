/*
 * Describes the sensor alerts the app can raise. Each subclass fixes MAX priority and a title
 * string resource, while the type and content resource come from the constructor. The companion
 * presets pair each alert type with its message resource.
 */
package au.com.valnetor.rvmaster.domain.systemnotification

import au.com.valnetor.rvmaster.R

sealed class RvmNotification {
    /**
     * Ids run from 0 to 4. NONE (0) has no matching preset among the subclasses.
     */
    enum class NotificationType(val id: Int) {
        NONE(0),
        TIRE_SENSOR_LOW_PRESSURE(1),
        TIRE_SENSOR_HIGH_TEMPERATURE(2),
        TEMP_SENSOR_LOW_TEMPERATURE(3),
        TEMP_SENSOR_HIGH_TEMPERATURE(4),
    }

    enum class Priority {
        LOW,
        DEFAULT,
        HIGH,
        MAX,
    }

    abstract val notificationType: NotificationType
    abstract val priority: Priority
    abstract val titleRes: Int
    abstract val contentRes: Int

    /**
     * The constructor accepts any type with any content resource. The companion presets are the
     * fixed tire pairings.
     */
    data class TireSensorNotification(override val notificationType: NotificationType, override val contentRes: Int): RvmNotification() {
        override val priority = Priority.MAX
        override val titleRes = R.string.tire_sensor_notification_title

        companion object {
            val lowPressure = TireSensorNotification(NotificationType.TIRE_SENSOR_LOW_PRESSURE, R.string.notification_pressure_low)
            /**
             * This uses the same content resource as TempSensorNotification.highTemperature. The
             * two still differ in notificationType and titleRes, so they are not equal as data
             * classes.
             */
            val highTemperature = TireSensorNotification(NotificationType.TIRE_SENSOR_HIGH_TEMPERATURE, R.string.notification_temperature_high)
        }
    }

    data class TempSensorNotification(override val notificationType: NotificationType, override val contentRes: Int): RvmNotification() {
        override val priority = Priority.MAX
        override val titleRes = R.string.temp_sensor_notification_title

        companion object {
            val lowTemperature = TempSensorNotification(NotificationType.TEMP_SENSOR_LOW_TEMPERATURE, R.string.notification_temperature_low)
            val highTemperature = TempSensorNotification(NotificationType.TEMP_SENSOR_HIGH_TEMPERATURE, R.string.notification_temperature_high)
        }
    }
}
