/*
 * Signals that the system is not configured; getMessage returns "SYSTEM is not configured!"
 * instead of the resource string unless message is passed as null.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class RvmnNotConfiguredException(
    override val message: String? = "SYSTEM is not configured!",
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.error_rvmn_not_configured
) : RvMasterException(message, cause, origin, displayMessageId) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
