/*
 * Finds which vendor bundles a data file for a vehicle model code. It builds "<prefix>_0x<code>"
 * names and asks RawFileLoader whether each exists, after normalising codes with
 * getModelCodeString and lowercasing them with Locale.US.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.file.RawFileLoader

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class MapBundledVehicleCodeToVendorUseCase
@Inject constructor(
    private val rawFileLoader: RawFileLoader
) {

    private val vendors = Vendor.getVendors()

    private fun getModelCodeString(modelCodeInHex: String): String {
        // Once the code starts with "00", every "00" pair is removed, so "001A" becomes "1A" and
        // then "1a" after lowercasing.
        return if (modelCodeInHex.startsWith("00"))
            modelCodeInHex.replace("00", "")
        else modelCodeInHex
    }

    fun mapVehicleCodeToVendor(vehicleCode: String): Vendor? {
        // Vendors are tried in getVendors() order and the first match wins. A vendor whose check
        // throws is logged and skipped, and no match returns null.
        vendors.forEach {
            try {
                val fileName = "${it.prefix}_0x${getModelCodeString(vehicleCode).lowercase(Locale.US)}"
                if (rawFileLoader.checkIfFileExists(fileName)) return it
            } catch (ex: Exception) {
                Timber.w(ex)
            }
        }
        return null
    }

    fun mapVehicleModelInfoToVendor(info: VehicleModelInfo): Vendor? {
        return mapVehicleCodeToVendor(info.model.modelCodeInHex)
    }

    fun vehicleCodeIsInVendor(modelCodeInHex: String, vendor: Vendor?): Boolean {
        // A null vendor gives false. Here a throwing check propagates instead of being caught.
        vendor?.let {
            val fileName = "${vendor.prefix}_0x${getModelCodeString(modelCodeInHex).lowercase(Locale.US)}"
            return rawFileLoader.checkIfFileExists(fileName)
        }
        return false
    }

    fun vehicleModelIsInVendor(info: VehicleModelInfo, vendor: Vendor?): Boolean {
        vendor?.let {
            val fileName = "${vendor.prefix}_0x${getModelCodeString(info.model.modelCodeInHex).lowercase(Locale.US)}"
            return rawFileLoader.checkIfFileExists(fileName)
        }
        return false
    }
}
