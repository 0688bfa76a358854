/*
 * Encodes selected optional features into byte payloads in two layouts: a legacy one built from a
 * Long bitmask, and a newer one built from a 136-position bit array. It also builds all-zero
 * payloads that clear a configuration in either layout.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.application.extensions.bitBooleanArrayToByteArray
import au.com.valnetor.rvmaster.application.extensions.toByteArray
import au.com.valnetor.rvmaster.data.bluetooth.toIntBinary
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import timber.log.Timber

const val NEW_EXTENDED_CONFIGURATION_FLAG: Byte = 0xFE.toByte()

fun encodeOptionsWithLegacyFormat(optionalFeatures: List<OptionalFeature>): ByteArray {
    // Accumulates the mask by ORing each feature's toIntBinary value, shifted left by its
    // bitIndex.
    var encodedValue = 0L
    optionalFeatures.forEach { optionalFeature ->
        encodedValue = encodedValue or (optionalFeature.selected.toIntBinary() shl optionalFeature.bitIndex).toLong()
    }
    Timber.v("Encoded Examplecorp Options: $encodedValue")
    // Keeps only the first two bytes of what toByteArray returns, so the result is always two
    // bytes long.
    return encodedValue.toByteArray().copyOf(2)
}

fun encodeOptionsWithNewFormat(optionalFeatures: List<OptionalFeature>): ByteArray {
    var index = 0
    // Only the indices of selected features are kept; duplicates and order do not change the
    // output.
    val selectedBits = optionalFeatures.filter { it.selected }.map { it.bitIndex }
    val fullOptionalFeatures = BooleanArray(136)
    // index counts positions 0 to 135, so each position is true only if some selected feature has
    // that bitIndex. For example, selected indices 2 and 9 set those two positions, and indices
    // outside 0 to 135 never match.
    val binaryFormatOptionalFeatures = fullOptionalFeatures.map {
        selectedBits.contains(index++)
    }

    // Packed with a size of 17, which equals 136 positions divided by 8 bits per byte.
    return binaryFormatOptionalFeatures.bitBooleanArrayToByteArray(17)
}

fun encodeClearVehicleConfigurationPayload(useNewFormat: Boolean): ByteArray {
    // Returns 20 zero bytes for the new format, otherwise 3 zero bytes.
    return when {
        useNewFormat -> byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
        else -> byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte())
    }
}
