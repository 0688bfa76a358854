/*
 * Status values the Wi-Fi monitor emits: connected with an SSID, or disconnected with an optional
 * lost network.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import au.com.valnetor.rvmaster.data.remote.connection.AndroidWifiMonitor.WifiDisconnection

sealed class AndroidWifiStatus {
    data class NotConnectedToWifi(val wifiDisconnection: WifiDisconnection? = null) : AndroidWifiStatus()
    data class ConnectedToWifi(val ssid: String) : AndroidWifiStatus()
}
