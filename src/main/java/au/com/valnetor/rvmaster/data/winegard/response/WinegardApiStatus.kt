/*
 * Holds the device status decoded from the JSON keys connect_status, internet_status,
 * current_connection, sta2ghz and modem, and turns the internet status text into a Winegard
 * internet source, taking the network name from the Wi-Fi details when needed.
 */
package au.com.valnetor.rvmaster.data.winegard.response

import au.com.valnetor.rvmaster.data.winegard.response.models.CellularConnectionInformation
import au.com.valnetor.rvmaster.data.winegard.response.models.WifiConnectionInformation
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinegardApiStatus(
    @Json(name = "connect_status")
    val connectStatus: String,
    @Json(name = "internet_status")
    val internetStatus: String,
    @Json(name = "current_connection")
    val currentConnection: String,
    @Json(name = "sta2ghz")
    val wifiConnectionInformation: WifiConnectionInformation,
    @Json(name = "modem")
    val cellularConnectionInformation: CellularConnectionInformation
) {

    fun getWinegardInternetSource(): Winegard.ConnectionState.WinegardInternetSource = when {
        // The checks are case-sensitive substring tests made in order, so a status such as "WiFi
        // 4G" gives Cellular, and any other text, including an empty one, gives LocalOnly.
        internetStatus.contains("4G") -> Winegard.ConnectionState.WinegardInternetSource.Cellular
        internetStatus.contains("WiFi") -> Winegard.ConnectionState.WinegardInternetSource.Wifi(wifiConnectionInformation.networkName)
        else -> Winegard.ConnectionState.WinegardInternetSource.LocalOnly
    }
}
