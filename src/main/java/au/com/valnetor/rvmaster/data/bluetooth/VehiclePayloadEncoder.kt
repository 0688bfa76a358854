/*
 * Builds a vehicle-configuration payload from a model's hex code and its options, in a new or a
 * legacy layout. Both functions parse modelCodeInHex as base 16. They throw RuntimeException when
 * the receiver, its model or the code is null.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.application.extensions.toByteArray
import au.com.valnetor.rvmaster.data.configuration.encodeOptionsWithLegacyFormat
import au.com.valnetor.rvmaster.data.configuration.encodeOptionsWithNewFormat
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo

import unsigned.toUint
import unsigned.toUshort

/**
 * Leading marker byte, from the value 254, that starts every new-format payload.
 */
val NEW_EXTENDED_CONFIGURATION_FLAG = 254.toUint().toByte()

/**
 * Layout is the flag byte, then the two bytes of the 16-bit model code in the reverse of the order
 * toByteArray returns, then the new-format options. A non-hex code throws NumberFormatException
 * from toInt.
 */
fun VehicleModelInfo?.encodeVehicleConfigurationPayloadWithNewFormat(isExtendedConfiguration: Boolean): ByteArray =
    this?.model?.modelCodeInHex?.let { modelCodeInHex ->
        modelCodeInHex
            .toInt(16)
            .toUshort()
            .toByteArray()
            .let { byteArrayOf(it[1], it[0]) }
            .plus(encodeOptionsWithNewFormat(this@encodeVehicleConfigurationPayloadWithNewFormat.getOptions(isExtendedConfiguration)))
            .let { byteArrayOf(NEW_EXTENDED_CONFIGURATION_FLAG).plus(it) }
    } ?: throw RuntimeException("RVM_ERROR_WTF vehicleModelInfo was null for modelCodeInHex decoding ?!?!")

fun VehicleModelInfo?.encodeVehicleConfigurationPayloadWithLegacyFormat(isExtendedConfiguration: Boolean): ByteArray =
    this?.model?.modelCodeInHex?.let {
        // Int.toByte keeps only the low 8 bits. For example, "3C" gives byte 60, while "1FF" (511)
        // becomes 0xFF and loses its high bit.
        byteArrayOf(it.toInt(16).toByte()).plus(encodeOptionsWithLegacyFormat(this@encodeVehicleConfigurationPayloadWithLegacyFormat.getOptions(isExtendedConfiguration)))
    } ?: throw RuntimeException("RVM_ERROR_WTF vehicleModelInfo was null for modelCodeInHex decoding ?!?!")
