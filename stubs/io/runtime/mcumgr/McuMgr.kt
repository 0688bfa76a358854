// Stand-in for mcumgr (io.runtime.mcumgr), which no registry serves: only the members the app calls.
// A transport reaches an McuMgrServer: what the device's SMP server does (the node stand-in plugs one in).
package io.runtime.mcumgr

import io.runtime.mcumgr.response.img.McuMgrImageStateResponse

enum class McuMgrErrorCode { OK, UNKNOWN, NO_MEMORY, IN_VALUE, TIMEOUT, NO_ENTRY, BAD_STATE, TOO_LARGE, NOT_SUPPORTED }

interface McuMgrCallback<T> {
    fun onResponse(response: T)
    fun onError(error: io.runtime.mcumgr.exception.McuMgrException)
}

/** The device side; each call throws McuMgrErrorException with the device's error code on failure. */
interface McuMgrServer {
    fun imageState(): List<McuMgrImageStateResponse.ImageSlot>
    fun imageUpload(offset: Int, chunk: ByteArray, imageSize: Int)
    fun imageTest(hash: ByteArray)
    fun imageConfirm(hash: ByteArray?)
    fun reset()
    fun fileRead(name: String): ByteArray
    fun fileWrite(name: String, data: ByteArray)
}

interface McuMgrTransport {
    val server: McuMgrServer
    fun release()
}
