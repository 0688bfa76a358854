/*
 * Holds a carrier name and a disabled flag, which Moshi maps from the JSON keys "carrier" and
 * "disabled".
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellularConnectionInformation(
    val carrier: String,
    @Json(name = "disabled")
    val isDisabled: Boolean
)
