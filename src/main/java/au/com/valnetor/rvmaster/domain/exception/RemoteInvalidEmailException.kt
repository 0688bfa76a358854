/*
 * Signals that the remote service rejected an email address; getMessage shows any supplied
 * message, and otherwise the invalid-email resource string.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class RemoteInvalidEmailException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.remote_invalid_email_error
) : RemoteVerificationEmailException(
    message = message,
    cause = cause,
    origin = origin,
    displayMessageId = displayMessageId
) {
    /**
     * Uses base-class equality instead of the data-class version, so cause instances match by
     * class name only.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
