package au.com.valnetor.rvmaster.data.remote.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Takes a required, non-null message and passes no cause to RvMasterException.
 */
class FirebaseUserDeletionException(
    message: String // Not nullable - ensures call sites provide a message
) : RvMasterException(message)
