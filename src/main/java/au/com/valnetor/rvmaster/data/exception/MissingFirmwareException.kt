/*
 * Exception for absent firmware, built from a message and optional cause, always tagged with the
 * MISSING_FIRMWARE origin.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

class MissingFirmwareException(
    message: String,
    cause: Throwable? = null
) : RvMasterException(message, cause, "MISSING_FIRMWARE")
