package au.com.valnetor.rvmaster.data.systemnotification

import android.content.Intent
import android.preference.PreferenceManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.valnetor.rvmaster.application.AppLifecycleState
import au.com.valnetor.rvmaster.application.extensions.getAppLifecycleStateString
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.systemnotification.RvmNotification
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.home.NavigateToScreenReceiver
import au.com.valnetor.rvmaster.presentation.home.Screen
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity

import dagger.android.DaggerIntentService

import javax.inject.Inject

/**
 * Intent service to handle system notification actions
 */
internal class SystemNotificationActionService : DaggerIntentService("SystemNotificationActionService") {

    @Inject
    lateinit var getDeviceDetailsUseCase: GetDeviceDetailsUseCase

    @Inject
    lateinit var remoteUser: RemoteUser

    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        val appLifecycleStateString = sharedPreferences.getAppLifecycleStateString()
        // A missing key counts as not on the home screen, so the activity-launch path is taken.
        val isOnHomeScreen = sharedPreferences.getBoolean("IS_ON_HOME_SCREEN_KEY", false)
        // Both conditions must hold to navigate in place; otherwise an activity is started.
        if (appLifecycleStateString == AppLifecycleState.APP_IN_FOREGROUND.name &&
            isOnHomeScreen
        ) {
            // ON home page and app is in foreground, handle it internally
            when (intent?.action) {
                // Actions not listed here are ignored while the home screen is in the foreground.
                // A null intent is ignored too.
                RvmNotification.TireSensorNotification::class.java.name,
                RvmNotification.TempSensorNotification::class.java.name -> onSensorNotificationAction()
            }
        } else {
            val isAuthenticated = remoteUser.isAuthenticated
            // Either some other page is visible, or the application is in the background,
            // OR both of the above.
            val intentClass =
                if (!getDeviceDetailsUseCase.isDeviceSaved && !isAuthenticated) {
                    // We have no saved device details and we're not logged in, so we need to
                    // launch SplashActivity
                    SplashActivity::class.java
                } else {
                    // A device is saved or we are logged in, therefore we can launch HomeActivity
                    HomeActivity::class.java
                }
            // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK drops
            // any existing back stack, so the launched activity becomes the task root.
            startActivity(
                Intent(this, intentClass)
                    .apply {
                        // Forwards the notification class name so the launched activity can tell
                        // which notification was tapped.
                        action = intent?.action
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
            )
        }
    }

    private fun onSensorNotificationAction() {
        // Local broadcast stays in-process; the receiver matches on its own class name as the
        // action.
        with(Intent(NavigateToScreenReceiver::class.java.name)) {
            action = NavigateToScreenReceiver::class.java.name
            putExtra("START_SCREEN_EXTRA", Screen.SENSORS.name)
            LocalBroadcastManager.getInstance(this@SystemNotificationActionService)
                .sendBroadcast(this)
        }
    }
}
