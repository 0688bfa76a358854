/*
 * Abstract parent that groups the verification-email failures under RvMasterException, passing
 * every constructor value up unchanged, with the resend-verification string as default.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

abstract class RemoteVerificationEmailException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.remote_email_resend_verify_account
) : RvMasterException(
    message = message,
    cause = cause,
    origin = origin,
    displayMessageId = displayMessageId
)
