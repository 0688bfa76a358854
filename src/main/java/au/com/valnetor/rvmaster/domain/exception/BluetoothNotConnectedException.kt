/*
 * Reports work tried without a Bluetooth connection. Unlike its sibling exceptions, message and
 * origin have no defaults, so every caller must supply both.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class BluetoothNotConnectedException(
    override val message: String?,
    override val cause: Throwable? = null,
    override val origin: Any?,
    override val displayMessageId: Int = R.string.error_bluetooth_connection,
) : BluetoothConnectionException(message, cause, origin, displayMessageId) {
    /**
     * Equality and hashing come from the parent rather than from these constructor fields.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
