/*
 * Turns raw response payloads into domain values: a switch-input payload becomes flags read from
 * its bit array at configured indexes, and a vehicle configuration payload becomes a hex model
 * code plus optional features. Both functions are stateless and run independently.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.application.extensions.bitwiseMapToBooleanArray
import au.com.valnetor.rvmaster.data.configuration.fuelStationRunning
import au.com.valnetor.rvmaster.data.configuration.gasWaterHeaterFaultIndex
import au.com.valnetor.rvmaster.data.configuration.getOptionalFeatures
import au.com.valnetor.rvmaster.data.exception.IllegalPayloadSizeException
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationResponseValueImpl
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValue
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValueOemSpecific

fun decodeSwitchInputResponsePayload(
    payload: ByteArray,
): SwitchInputResponseValue {
    // An empty payload is rejected before any bit is read.
    if (payload.size < 1) throw IllegalPayloadSizeException(payload.size)

    // The indexes below address this boolean array; a null index leaves that flag null instead of
    // reading a bit.
    val bytes = payload.bitwiseMapToBooleanArray()

    return SwitchInputResponseValue(
        mutual = SwitchInputResponseValue.SwitchInputResponseValueShared(
            gasWaterHeaterWarning = gasWaterHeaterFaultIndex?.let { bytes[it] },
        ),

        oemSpecific = SwitchInputResponseValueOemSpecific(
            fuelStationRunning = fuelStationRunning?.let { bytes[it] }
        )
    )
}

fun decodeVehicleResponsePayload(
    useExtendedConfigFormat: Boolean,
    payload: ByteArray,
    convertLittleEndianToInt: (firstByte: Byte, secondByte: Byte) -> Int,
): VehicleConfigurationResponse {
    // The extended format takes the id from bytes 1 and 2 through the supplied converter; the
    // short format reads byte 0 unsigned, so 0xFF gives 255 rather than -1.
    val uniqueIdInt = if (useExtendedConfigFormat)
        convertLittleEndianToInt(payload[1], payload[2])
    else
        payload[0].toUByte().toInt()

    // Padding keeps a fixed width, e.g. 10 becomes "0a" in the short format and "000a" in the
    // extended one.
    val uniqueId =
        if (useExtendedConfigFormat) uniqueIdInt.toString(16).padStart(4, '0')
        else uniqueIdInt.toString(16).padStart(2, '0')

    return VehicleConfigurationResponse(
        ConfigurationResponseValueImpl(
            modelCodeInHex = uniqueId,
            optionalFeatures = getOptionalFeatures(
                isExtendedConfiguration = useExtendedConfigFormat,
                payload = payload,
            ),
            isExtendedConfiguration = useExtendedConfigFormat
        ))
}
