/*
 * Takes toUint of the byte and subtracts 55; e.g. byte 100 gives 45.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import unsigned.toUint

internal object SensorValueOffsetDecoder : (Byte) -> Int {
    override fun invoke(byte: Byte): Int {
        val uint = byte.toUint()
        return uint.v - 55
    }
}
