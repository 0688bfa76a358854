/*
 * Signals a lost Bluetooth connection, passing its default message and connection-error string
 * through to the shared connection exception base.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class BluetoothConnectionDroppedException(
    override val message: String? = "Connection dropped",
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.error_bluetooth_connection
) : BluetoothConnectionException(message, cause, origin, displayMessageId) {
    /**
     * Uses the parent's equality and hash instead of the data-class versions built from the
     * constructor fields.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
