// Stand-in for mcumgr's transfer types (library not served).
package io.runtime.mcumgr.transfer

import io.runtime.mcumgr.exception.McuMgrException

interface UploadCallback {
    fun onUploadProgressChanged(bytesSent: Int, imageSize: Int, timestamp: Long)
    fun onUploadFailed(error: McuMgrException)
    fun onUploadCanceled()
    fun onUploadCompleted()
}

interface DownloadCallback {
    fun onDownloadFailed(error: McuMgrException)
    fun onDownloadCompleted(name: String, data: ByteArray)
}

/**
 * Offers only cancel, unlike the library's TransferController, which can also pause and resume a
 * transfer.
 */
class TransferController {
    @Volatile
    var canceled = false
        private set

    fun cancel() {
        canceled = true
    }
}
