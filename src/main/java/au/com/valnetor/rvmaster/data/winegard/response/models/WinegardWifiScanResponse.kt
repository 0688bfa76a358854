/*
 * Holds the networks from a scan, read from the JSON "scan" array, plus a task string that
 * defaults to empty.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WinegardWifiScanResponse(
  override val task: String = "",
  @Json(name = "scan") val scanResults: List<WinegardWifiNetworkResponse>
) : WinegardBaseResponse
