// Stand-in for mcumgr's image state response (library not served).
package io.runtime.mcumgr.response.img

class McuMgrImageStateResponse(val images: Array<ImageSlot>) {
    class ImageSlot(val slot: Int, val hash: ByteArray, val pending: Boolean, val confirmed: Boolean)
}
