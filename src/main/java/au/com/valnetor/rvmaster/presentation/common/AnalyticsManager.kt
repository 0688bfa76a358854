/*
 * Implements Analytics on top of Firebase Analytics, built from the injected Application. Events
 * are logged by name with no parameters, and each log first sets the session timeout to five
 * minutes. User properties pass straight to Firebase; the companion holds the property and event
 * names that callers pass in.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import timber.log.Timber

class AnalyticsManager @Inject constructor(application: Application) : Analytics {
    /**
     * getInstance returns the per-app Firebase instance, so every manager writes to the same
     * analytics session.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun logFirebaseAnalytics(eventName: String) {
        Timber.v("logging firebase event: $eventName")
        // Set on every event rather than once; 5 * 60 * 1000 gives 300000 ms.
        firebaseAnalytics.setSessionTimeoutDuration(FIREBASE_ANALYTICS_SESSION_TIMEOUT)
        // The null bundle means the event carries only its name.
        firebaseAnalytics.logEvent(eventName, null)
    }

    override fun addUserProperty(propertyName: String, value: String) {
        firebaseAnalytics.setUserProperty(propertyName, value)
    }

    companion object {
        /**
         * User property names, passed as propertyName to addUserProperty.
         */
        const val TABLET_SERIAL_NUMBER_USER_PROPERTY = "Tablet_Serial_Number"
        const val FIRMWARE_VERSION_USER_PROPERTY = "Firmware_Version"
        const val BLE_VERSION_USER_PROPERTY = "BLE_Version"

        /**
         * Event names for menu navigation, passed to logFirebaseAnalytics.
         */
        const val DASHBOARD_NAV_DASHBOARD_MENU = "Dashboard_Nav_Dashboard_Menu"
        const val DASHBOARD_NAV_TANKS_MENU = "Dashboard_Nav_Tanks_Menu"
        const val DASHBOARD_NAV_MOTORS_MENU = "Dashboard_Nav_Motors_Menu"
        const val DASHBOARD_NAV_FANS_MENU = "Dashboard_Nav_Fans_Menu"
        const val DASHBOARD_NAV_LIGHTS_MENU = "Dashboard_Nav_Lights_Menu"
        const val DASHBOARD_NAV_CLIMATE_MENU = "Dashboard_Nav_Climate_Menu"
        const val DASHBOARD_NAV_ENERGY_MENU = "Dashboard_Nav_Energy_Menu"
        const val DASHBOARD_NAV_SENSORS_MENU = "Dashboard_Nav_Sensors_Menu"

        /**
         * Event names for the dashboard lights and climate controls.
         */
        const val DASHBOARD_NAV_LIGHTS_OFF_BUTTON_CLICK = "Dashboard_Tapped_Lights_Off"
        const val DASHBOARD_NAV_LIGHTS_ON_BUTTON_CLICK = "Dashboard_Tapped_Lights_On"

        const val DASHBOARD_NAV_CLIMATE_POWER_BUTTON_CLICK = "Dashboard_Tapped_Climate_Power"
        const val DASHBOARD_NAV_CLIMATE_INCREASE_BUTTON_CLICK = "Dashboard_Tapped_Climate_Increase"
        const val DASHBOARD_NAV_CLIMATE_DECREASE_BUTTON_CLICK = "Dashboard_Tapped_Climate_Decrease"
        const val DASHBOARD_NAV_CLIMATE_INCREASE_OR_DECREASE_BUTTON_CLICK =
            "Dashboard_Tapped_Climate_DecreaseOrIncrease"

        /**
         * Event names for dashboard tile taps.
         */
        const val DASHBOARD_NAV_MOTORS_TILE = "Dashboard_Nav_Motors_Tiles"
        const val DASHBOARD_NAV_LIGHTS_TILE = "Dashboard_Nav_Lights_Tiles"
        const val DASHBOARD_NAV_CLIMATE_TILE = "Dashboard_Nav_Climate_Tiles"
        const val DASHBOARD_NAV_TANKS_TILE = "Dashboard_Nav_Tanks_Tiles"
        const val DASHBOARD_NAV_ENERGY_TILE = "Dashboard_Nav_Energy_Tiles"

        private const val FIREBASE_ANALYTICS_SESSION_TIMEOUT = 5 * 60 * 1000L // 5 minutes
    }
}
