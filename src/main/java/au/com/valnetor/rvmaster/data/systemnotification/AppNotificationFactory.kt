/*
 * Builds, posts and cancels the app's sensor notifications, all on one high-importance channel.
 * Creating the factory registers that channel on Android O and later, before anything is posted.
 * buildNotification fills a builder through createNotification, posts it under the notification
 * type's id, then blocks the calling thread. Tapping a notification starts
 * SystemNotificationActionService through a PendingIntent whose action is the notification's class
 * name. clearAll cancels by every type id.
 */
package au.com.valnetor.rvmaster.data.systemnotification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.systemnotification.RvmNotification

import javax.inject.Inject

/**
 * Application notification factory that generically creates all app based notifications
 */
class AppNotificationFactory @Inject constructor(
    private val application: Application
) : NotificationFactory {

    private companion object {
        /**
         * The same string serves as both the channel id and the channel name shown to the user.
         */
        const val HIGH_PRIORITY_SENSORS_CHANNEL_ID = "High Priority Sensor Notifications"
        const val TPMS_REQUEST_CODE = 1

        // Pause after each posted notification
        const val NOTIFICATION_WAIT_TIME = 500L
    }

    /**
     * This property must stay above the init block, because property initializers and init blocks
     * run in declaration order.
     */
    val notificationManager: NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from API 26. Older devices take their importance from setPriority
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerHighPriorityNotificationsChannel(notificationManager)
        }
    }

    private fun registerHighPriorityNotificationsChannel(
        notificationManager: NotificationManager
    ) {
        val channel = NotificationChannel(
            HIGH_PRIORITY_SENSORS_CHANNEL_ID,
            HIGH_PRIORITY_SENSORS_CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
    }

    override fun buildNotification(
        rvmNotification: RvmNotification
    ) {
        // The id comes from the notification type, so posting a second notification of the same
        // type replaces the first.
        NotificationManagerCompat.from(application)
            .notify(
                rvmNotification.notificationType.id,
                createNotification(rvmNotification)
                    .build()
            )
        // Each post holds the calling thread for 500 ms, so back-to-back calls are spaced at least
        // that far apart.
        Thread.sleep(NOTIFICATION_WAIT_TIME)
    }

    override fun clearAll() {
        // Only notifications posted under a NotificationType id are cancelled.
        RvmNotification.NotificationType.values()
            .map { it.id }
            .forEach {
                notificationManager.cancel(it)
            }
    }

    private fun createNotification(
        rvmNotification: RvmNotification
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(
            application,
            HIGH_PRIORITY_SENSORS_CHANNEL_ID
        )
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setColor(ContextCompat.getColor(application, R.color.colorPrimary))
            .setContentTitle(application.getString(rvmNotification.titleRes))
            .setSmallIcon(R.drawable.ic_system_notification)
            .setContentText(application.getString(rvmNotification.contentRes))
            .setPriority(rvmNotification.priority.getSystemPriority())
            .setContentIntent(getAction(rvmNotification))
            .setAutoCancel(true)
            .apply {
                // The large icon is added only on Android N and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.setLargeIcon(
                        BitmapFactory.decodeResource(
                            application.resources,
                            R.drawable.ic_system_notification_large
                        )
                    )
                }
            }

    /**
     * These priority constants decide importance only on devices without channels.
     */
    private fun RvmNotification.Priority.getSystemPriority() =
        when (this) {
            RvmNotification.Priority.MAX -> Notification.PRIORITY_MAX
            RvmNotification.Priority.HIGH -> Notification.PRIORITY_HIGH
            RvmNotification.Priority.DEFAULT -> Notification.PRIORITY_DEFAULT
            RvmNotification.Priority.LOW -> Notification.PRIORITY_LOW
        }

    fun getAction(rvmNotification: RvmNotification): PendingIntent {
        val actionIntent = Intent(application, SystemNotificationActionService::class.java)
            .apply {
                // The service matches this class name to decide how to handle the tap.
                action = rvmNotification.javaClass.name
            }
        // From Android S, a PendingIntent must declare whether it is mutable.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Every notification shares request code 1. Intents with different actions still give
        // separate PendingIntents, while a repeat of the same class updates the existing one.
        return PendingIntent.getService(
            application,
            TPMS_REQUEST_CODE,
            actionIntent,
            flags
        )
    }
}
