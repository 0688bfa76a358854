/*
 * Holds a Wi-Fi network's encryption text, SSID and disabled flag, read from the JSON keys
 * "encrypt", "ssid" and "disabled".
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiConnectionInformation(
    @Json(name = "encrypt")
    val encryption: String,

    @Json(name = "ssid")
    val wifiName: String,

    @Json(name = "disabled")
    val isDisabled: Boolean
) {
    /**
     * Null when the SSID is exactly "Wifi-To-Internet". The match is case-sensitive, so any other
     * spelling comes back unchanged.
     */
    val networkName: String?
        get() {
            return if (wifiName == "Wifi-To-Internet") null else wifiName
        }
}
