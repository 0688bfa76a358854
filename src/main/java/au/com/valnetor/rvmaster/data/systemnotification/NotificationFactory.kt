package au.com.valnetor.rvmaster.data.systemnotification

import au.com.valnetor.rvmaster.domain.systemnotification.RvmNotification

/**
 * Interface for application notification factories that generically creates all app based notifications
 */
interface NotificationFactory {

    /**
     * Function to fire a notification
     */
    fun buildNotification(rvmNotification: RvmNotification)

    /**
     * Function to clear all system notifications
     */
    fun clearAll()
}
