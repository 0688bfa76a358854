package au.com.valnetor.rvmaster.data.remote.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Use this for all exceptions where encoding to a snapshot fails.
 *
  */
class SnapshotEncodingException(
    message: String? = null,
    obj: Any,
    cause: Throwable? = null
) : RvMasterException(
    message = message ?: "There was a problem encoding the snapshot for ${obj::class.java.simpleName}",
    cause = cause,
    origin = "Snapshot Encoding for Remote"
) {

}
