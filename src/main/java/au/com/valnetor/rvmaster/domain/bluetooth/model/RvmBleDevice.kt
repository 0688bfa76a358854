/*
 * Holds a BLE device's MAC address and name, and uses a placeholder name when none is given.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.model

data class RvmBleDevice(
    val deviceMacAddress: String,
    val deviceName: String = DEFAULT_DEVICE_NAME,
){

    /**
     * True for any name that starts with RVGenius5x, such as "RVGenius5x-01".
     */
    fun isMiniNode() = deviceName matches "^(RVGenius5x).*\$".toRegex()
    override fun toString(): String {
        return "$deviceName [$deviceMacAddress]"
    }

    companion object {
        const val DEFAULT_DEVICE_NAME = "Unknown Device"
    }
}
