package au.com.valnetor.rvmaster.application.extensions

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer
import java.nio.ShortBuffer
import unsigned.Ushort

/**
 * Converts bits of byte to boolean values representing 0 or 1 from low to high
 */
fun Byte.toListOfBooleans(): List<Boolean> {
    // toInt() sign-extends negative bytes, but only the low 8 bits are read, so 0x82 still gives
    // false, true, five false, then true.
    var state = this.toInt()
    return MutableList(8) { false }.apply {
        for (index in indices) {
            this[index] = state and 1 != 0
            // ushr moves every bit down one place, so each pass reads the next higher bit.
            state = state ushr 1 // shift our byte value by one place to the right
        }
    }
}


/**
 * Converts bits of byte to integer values 0 or 1 from low to high
 */
fun Byte.toListOfIntegers(): List<Int> {
    var state = this.toInt()
    return MutableList(8) { 0 }.apply {
        for (index in indices) {
            this[index] = state and 1
            state = state ushr 1 // shift our byte value by one place to the right
        }
    }
}

/**
 * Bitwise maps an array of bytes and returns the boolean equivalent array of
 * bit values from low to high.
 * ie. byte: 00000010 returns boolean: false, true, false*6
 */
fun ByteArray.bitwiseMapToBooleanArray(): BooleanArray =
    this.flatMap { byte -> byte.toListOfBooleans() }.toBooleanArray()

/**
 * Bitwise maps an array of bytes and returns the integer equivalent array of
 * 0's and 1's from bit values from low to high.
 *
 * Used to represent digital input pins.
 *
 * ie. byte: 00000010 returns int: 0, 1, 0*6
 */
fun ByteArray.bitwiseMapToIntArray(): IntArray =
    this.flatMap { byte -> byte.toListOfIntegers() }.toIntArray()

/**
 * Converts a ByteArray value into the equivalent Short Buffer value
 * assuming it is stored using LITTLE_ENDIAN order
 */
fun ByteArray.toShortBufferLittleEndian(): ShortBuffer =
    ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()

/**
 * Converts a ByteArray value into the equivalent Int Buffer value
 * assuming it is stored using LITTLE_ENDIAN order
 */
fun ByteArray.toIntBufferLittleEndian(): IntBuffer =
    ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer()

/**
 * Converts a ByteArray into an uppercase hexadecimal string, two characters per byte
 */
fun ByteArray.toHexString() = joinToString("") { "%02X".format(it) }

/**
 * Converts a Int value into the equivalent Byte Array value using LITTLE_ENDIAN order.
 */
fun Int.toByteArray(numberOfBytes: Int = 4): ByteArray {
    val byteArray = ByteArray(numberOfBytes)
    for (i in byteArray.indices) {
        val offset = i * 8
        // Little-endian: 0x1234.toByteArray(2) gives [0x34, 0x12]. Asking for fewer than 4 bytes
        // drops the high bytes without any error.
        byteArray[i] = (this shr offset and 0xFF).toByte()
    }
    return byteArray
}

/**
 * Converts a Long value into the equivalent Byte Array value using LITTLE_ENDIAN order.
 */
fun Long.toByteArray(numberOfBytes: Int = 2): ByteArray {
    val byteArray = ByteArray(numberOfBytes)
    for (i in byteArray.indices) {
        val offset = i * 8
        // The default of 2 keeps only the low 16 bits. 70000L (0x11170) gives [0x70, 0x11], and
        // the 0x1 above is lost.
        byteArray[i] = (this shr offset and 0xFF).toByte()
    }
    return byteArray
}

/**
 * Converts a Ushort value into the equivalent Byte Array value using BIG_ENDIAN order.
 */
fun Ushort.toByteArray(): ByteArray {
    // This goes through the Short overload, so the result is 2 bytes in big-endian order, unlike
    // the Int and Long overloads above.
    return this.shortValue().toByteArray()
}

/**
 * Converts a Short value into the equivalent Byte Array value using BIG_ENDIAN order.
 */
fun Short.toByteArray(): ByteArray {
    // A new ByteBuffer is big-endian by default, so 0x1234 gives [0x12, 0x34].
    val buffer: ByteBuffer = ByteBuffer.allocate(Short.SIZE_BYTES)
    buffer.putShort(this)
    return buffer.array()
}

/**
 * Parses a string of hexadecimal digit pairs into the equivalent Byte Array.
 */
fun String.hexStringToByteArray() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
