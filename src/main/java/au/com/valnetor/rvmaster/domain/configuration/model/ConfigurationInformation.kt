/*
 * Holds a vehicle's serial number, hex model code, model info and vendor, and derives the floor
 * plan, CRC and JSON configuration file names from them. The floor plan and CRC names share one
 * upper-cased, padded model code.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import au.com.valnetor.rvmaster.data.configuration.makeConfigJsonFileName
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor

import java.util.Locale

data class ConfigurationInformation(
    val serialNumber: String?,
    val modelCodeInHex: String,
    val vehicleInfo: VehicleModelInfo,
    val vendor: Vendor
) {

    private val capitalisedModelCodeInHex: String get() = modelCodeInHex.uppercase(Locale.ROOT)

    private val lowerCaseModelCodeInHex: String get() = modelCodeInHex.lowercase(Locale.ROOT)

    // Two-digit model codes are zero-padded to four digits in file names
    private val fileModelCode = when {
        capitalisedModelCodeInHex.length == 2 -> "00$capitalisedModelCodeInHex"
        else -> capitalisedModelCodeInHex
    }

    val floorPlanFileName get() = "jayco_0x${fileModelCode}_config.conf"
    val crcFileName get() = "jayco_0x${fileModelCode}_crc.conf"
    /**
     * Unlike the other two names, this uses the model code as given, with no upper-casing or
     * padding, together with the vendor's prefix.
     */
    val jsonConfigFileName get() = makeConfigJsonFileName(vendor.prefix, modelCodeInHex)
}
