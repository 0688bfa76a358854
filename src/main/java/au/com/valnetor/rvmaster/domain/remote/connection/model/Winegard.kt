/*
 * Models a Winegard device's setup: not set up, setting up with an SSID, or set up with an
 * optional connection state and last configuration time. A connected state carries an internet
 * source (local only, cellular or Wi-Fi) and an API status text.
 */
package au.com.valnetor.rvmaster.domain.remote.connection.model

import au.com.valnetor.rvmaster.application.util.getCurrentMillis

sealed class Winegard {
    object NotSetup : Winegard()
    data class SettingUp(val winegardSsid: String) : Winegard()
    data class IsSetup(
        val winegardSsid: String,
        val connectionState: ConnectionState?,
        val lastConfigurationTimestamp: Long?
    ) : Winegard() {

        /**
         * True only while disconnected and within two minutes of the last configuration, so a
         * configuration at 1,000,000 ms reports configuring until just before 1,120,000 ms.
         */
        fun isConfiguring(): Boolean {
            if (connectionState !is Winegard.ConnectionState.Disconnected) return false
            return lastConfigurationTimestamp != null &&
                    getCurrentMillis() < (lastConfigurationTimestamp + CONFIGURATION_TIMEOUT)
        }

        companion object {
            const val CONFIGURATION_TIMEOUT = 2 * 60 * 1000L
        }
    }

    sealed class ConnectionState {

        object Disconnected : ConnectionState()
        data class Connected(
            val winegardInternetSource: WinegardInternetSource?,
            val internetApiStatus: String?
        ) : ConnectionState()

        sealed class WinegardInternetSource {
            object LocalOnly : WinegardInternetSource()
            object Cellular : WinegardInternetSource()
            data class Wifi(val ssid: String?) : WinegardInternetSource()
        }
    }
}
