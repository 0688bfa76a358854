/*
 * Reports a failed firmware update. Only message and cause reach RvMasterException, so its other
 * values come from its defaults.
 */
package au.com.valnetor.rvmaster.domain.exception

data class BluetoothFirmwareUpgradeException(
    override val message: String = "Update failed",
    override val cause: Throwable? = null
) : RvMasterException(message, cause) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
