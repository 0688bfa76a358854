/*
 * Signals a timed-out operation; getMessage returns "Operation timed out." by default, and the
 * Bluetooth-timeout resource string only when message is null.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class TimeoutException(
    override val message: String? = "Operation timed out.",
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.error_bluetooth_connection_timeout
) : RvMasterException(message, cause, origin, displayMessageId) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
