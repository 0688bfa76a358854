/*
 * Forwards a low byte and a high byte to bytesToUnsignedShortLittleEndian, returning its Int.
 */
package au.com.valnetor.rvmaster.data.bluetooth

internal object ConfigurationUnsignedShortReader : (Byte, Byte) -> Int {
    override fun invoke(lowByte: Byte, highByte: Byte): Int =
        bytesToUnsignedShortLittleEndian(lowByte, highByte)
}
