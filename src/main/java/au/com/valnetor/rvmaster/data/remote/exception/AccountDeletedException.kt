package au.com.valnetor.rvmaster.data.remote.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Thrown when an account was deleted.
 */
class AccountDeletedException(
    override val message: String? = "The user account was deleted",
    override val cause: Throwable? = null
) : RvMasterException(message, cause) {

}
