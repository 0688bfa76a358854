/*
 * Holds one Wi-Fi network entry, with @Json names mapping JSON keys such as "ssid" and
 * "quality_percent" onto wifiName and strength.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinegardWifiNetworkResponse(
  @Json(name = "encrypt") val encryption: String,
  @Json(name = "ssid") val wifiName: String,
  @Json(name = "freq") val frequency: String,
  @Json(name = "quality_percent") val strength: Int
)
