// Stand-in for mcumgr's managers (library not served): each call goes to the transport's McuMgrServer.
package io.runtime.mcumgr.managers

import io.runtime.mcumgr.McuMgrCallback
import io.runtime.mcumgr.McuMgrTransport
import io.runtime.mcumgr.exception.McuMgrException
import io.runtime.mcumgr.response.img.McuMgrImageStateResponse
import io.runtime.mcumgr.transfer.DownloadCallback
import io.runtime.mcumgr.transfer.TransferController
import io.runtime.mcumgr.transfer.UploadCallback
import kotlin.concurrent.thread

abstract class McuManager(val transporter: McuMgrTransport)

private fun <T> McuMgrTransport.async(callback: McuMgrCallback<T>, call: () -> T) = thread {
    val result = try { call() } catch (e: Exception) {
        callback.onError(e as? McuMgrException ?: McuMgrException(e.message, e)); return@thread
    }
    callback.onResponse(result)
}

class DefaultManager(transport: McuMgrTransport) : McuManager(transport) {
    fun reset() = transporter.server.reset()
}

class ImageManager(transport: McuMgrTransport) : McuManager(transport) {
    fun list() = McuMgrImageStateResponse(transporter.server.imageState().toTypedArray())

    fun test(hash: ByteArray, callback: McuMgrCallback<McuMgrImageStateResponse>) =
        transporter.async(callback) { transporter.server.imageTest(hash); list() }

    fun confirm(hash: ByteArray?, callback: McuMgrCallback<McuMgrImageStateResponse>) =
        transporter.async(callback) { transporter.server.imageConfirm(hash); list() }

    /**
     * This stub always slices the image into fixed 512-byte chunks, unlike the mcumgr library,
     * which sizes upload chunks from the transport's MTU.
     */
    fun imageUpload(image: ByteArray, callback: UploadCallback): TransferController {
        val controller = TransferController()
        thread {
            try {
                var offset = 0
                while (offset < image.size) {
                    if (controller.canceled) return@thread callback.onUploadCanceled()
                    val end = minOf(offset + CHUNK_SIZE, image.size)
                    transporter.server.imageUpload(offset, image.copyOfRange(offset, end), image.size)
                    offset = end
                    callback.onUploadProgressChanged(offset, image.size, System.currentTimeMillis())
                }
                callback.onUploadCompleted()
            } catch (e: Exception) {
                callback.onUploadFailed(e as? McuMgrException ?: McuMgrException(e.message, e))
            }
        }
        return controller
    }

    companion object {
        private const val CHUNK_SIZE = 512
    }
}

class FsManager(transport: McuMgrTransport) : McuManager(transport) {
    fun fileDownload(name: String, callback: DownloadCallback) = thread {
        val data = try { transporter.server.fileRead(name) } catch (e: Exception) {
            callback.onDownloadFailed(e as? McuMgrException ?: McuMgrException(e.message, e)); return@thread
        }
        callback.onDownloadCompleted(name, data)
    }

    /**
     * The whole file is written in one call with a single progress report at full size, unlike the
     * library, which uploads files in chunks with progress after each.
     */
    fun fileUpload(name: String, data: ByteArray, callback: UploadCallback) = thread {
        try {
            transporter.server.fileWrite(name, data)
            callback.onUploadProgressChanged(data.size, data.size, System.currentTimeMillis())
            callback.onUploadCompleted()
        } catch (e: Exception) {
            callback.onUploadFailed(e as? McuMgrException ?: McuMgrException(e.message, e))
        }
    }
}
