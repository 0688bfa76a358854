/*
 * Signals that the remote account's email is not yet verified, with the resend-verification
 * resource string as its default display text.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class RemoteEmailNotVerifiedException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.remote_email_resend_verify_account
) : RemoteVerificationEmailException(
    message = message,
    cause = cause,
    origin = origin,
    displayMessageId = displayMessageId
) {
    /**
     * Uses the base class's equality, so causes match by class name and combineMessages is
     * ignored.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
