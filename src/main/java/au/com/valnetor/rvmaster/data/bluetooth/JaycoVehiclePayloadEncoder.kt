/*
 * Builds a vehicle payload of one byte from the model's hex code, then the encoded optional
 * features; throws when the info, model or code is null.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.data.configuration.encodeOptions
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo

fun encodeVehicleConfigurationPayload(vehicleModelInfo: VehicleModelInfo?): ByteArray {
    return (vehicleModelInfo?.model?.modelCodeInHex?.let {
        // Hex "1F" parses to 31, and toByte keeps only the low eight bits.
        byteArrayOf(it.toInt(16).toByte()) + encodeOptions(vehicleModelInfo.optionalFeatures)
    } ?: throw RuntimeException("RVM_ERROR_WTF vehicleModelInfo was null for modelCodeInHex decoding ?!?!"))
}
