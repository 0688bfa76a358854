/*
 * Exception type for firmware extraction failures, built from a message alone.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

class FirmwareExtractionException(message: String) : RvMasterException(message)
