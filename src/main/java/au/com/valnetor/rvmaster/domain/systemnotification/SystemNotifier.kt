/*
 * Contract for showing tire and temperature sensor alerts from boolean condition flags, and for
 * clearing them.
 */
package au.com.valnetor.rvmaster.domain.systemnotification

interface SystemNotifier {
    fun tireSensorsNotification(hasHighTemp: Boolean, hasLowPressure: Boolean)
    fun tempSensorsNotification(hasLowTemp: Boolean, hasHighTemp: Boolean)
    fun clearNotifications()
}
