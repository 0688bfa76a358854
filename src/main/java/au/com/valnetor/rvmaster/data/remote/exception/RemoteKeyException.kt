package au.com.valnetor.rvmaster.data.remote.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Use to exceptions where getting a remote key has failed.
 *
  */
class RemoteKeyException(
    message: String? = null,
    obj: Any,
    cause: Throwable? = null
) : RvMasterException(
    message = message ?: "There was a problem getting the remote key for ${obj::class.java.simpleName}",
    cause = cause,
    origin = "Remote Key"
) {

}
