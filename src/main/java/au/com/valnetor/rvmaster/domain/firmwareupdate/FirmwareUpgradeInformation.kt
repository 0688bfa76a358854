/*
 * Release metadata parsed by Moshi, mapping JSON keys dfu_file_name and ble_api to camelCase
 * fields.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

import com.squareup.moshi.Json

data class FirmwareUpgradeInformation(
    @Json(name = "dfu_file_name")
    val dfuFileName: String,
    val version: String,
    @Json(name = "ble_api")
    val bleApi: String
)
