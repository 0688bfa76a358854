/*
 * Exception type for file transfer failures, built from a message alone.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

class FileTransferException(message: String) : RvMasterException(message)
