/*
 * Takes toUint of the byte and divides by 10, truncating; e.g. byte 57 gives 5.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import unsigned.toUint

internal object SensorValueScaleDecoder : (Byte) -> Int {
    override fun invoke(byte: Byte): Int {
        val uint = byte.toUint()
        return uint.v / 10
    }
}
