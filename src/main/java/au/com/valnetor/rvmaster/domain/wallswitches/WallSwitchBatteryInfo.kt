/*
 * Holds one wall switch battery report: MAC address bytes, a type and an optional raw voltage,
 * from which a level and an unpaired flag are derived. Equality and hashing compare the MAC bytes
 * by content, so reports with equal fields match.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import unsigned.Ushort
import unsigned.toUshort

data class WallSwitchBatteryInfo(
    private val macAddress: ByteArray,
    val type: Int,
    val voltage: Ushort?
) {
    /**
     * Divides the raw voltage by 1000, so 2200 gives 2.2; null when there is no voltage.
     */
    val level: Float? get() = voltage?.let { it.toInt().toFloat() / 1000 }

    /**
     * True only for an all-zero MAC, type 0 and voltage 0; an empty MAC array also counts as all
     * zero.
     */
    val isUnpaired: Boolean get() = macAddress.all { byte -> byte.toInt() == 0 }
            && type == 0 && voltage == 0.toUshort()

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallSwitchBatteryInfo

        if (!macAddress.contentEquals(other.macAddress)) return false
        if (type != other.type) return false
        if (voltage != other.voltage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = macAddress.contentHashCode()
        result = 31 * result + type
        result = 31 * result + (voltage?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val LOW_VOLTAGE_THRESHOLD = 2.2
    }
}
