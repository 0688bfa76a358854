/*
 * Signals a failed attempt to send a verification email; combineMessages defaults to true, so
 * getMessage shows any supplied message above the send-failed resource string.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

data class RemoteSendVerificationEmailException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.remote_send_verification_email_failed,
    override var combineMessages: Boolean = true
) : RemoteVerificationEmailException(
    message = message,
    cause = cause,
    origin = origin,
    displayMessageId = displayMessageId
) {
    /**
     * Base equality leaves out combineMessages, so two instances that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
