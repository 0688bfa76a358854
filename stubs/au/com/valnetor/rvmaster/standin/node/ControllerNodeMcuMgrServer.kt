// Stand-in for the vehicle's controller node (a device): its mcumgr (SMP) server. Two image slots: uploads land
// in the second, test marks it pending, a reset swaps a pending image in (the node then runs the image's version
// and restarts), confirm makes an image permanent; files are read and written in the node's file system.
package au.com.valnetor.rvmaster.standin.node

import io.runtime.mcumgr.McuMgrErrorCode
import io.runtime.mcumgr.McuMgrServer
import io.runtime.mcumgr.exception.McuMgrErrorException
import io.runtime.mcumgr.response.img.McuMgrImageStateResponse.ImageSlot

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

class ControllerNodeMcuMgrServer(private val node: ControllerNode) : McuMgrServer {
    private class Slot(val image: ByteArray, var pending: Boolean = false, var confirmed: Boolean = false) {
        val hash: ByteArray = MessageDigest.getInstance("SHA-256").digest(image)
    }

    private var running = Slot(node.state.softwareRevision.substringBefore(';').toByteArray(), confirmed = true)
    private var secondary: Slot? = null
    private var upload = ByteArray(0)

    private val slots get() = listOfNotNull(running, secondary)

    override fun imageState() = node.onNode { slots.mapIndexed { i, it -> ImageSlot(i, it.hash, it.pending, it.confirmed) } }

    override fun imageUpload(offset: Int, chunk: ByteArray, imageSize: Int) = node.onNode {
        if (offset == 0) upload = ByteArray(imageSize)
        if (upload.size != imageSize || offset + chunk.size > imageSize) throw McuMgrErrorException(McuMgrErrorCode.IN_VALUE)
        chunk.copyInto(upload, offset)
        if (offset + chunk.size == imageSize) secondary = Slot(upload)
    }

    override fun imageTest(hash: ByteArray) = node.onNode {
        (secondary?.takeIf { it.hash contentEquals hash } ?: throw McuMgrErrorException(McuMgrErrorCode.NO_ENTRY)).pending = true
    }

    override fun imageConfirm(hash: ByteArray?) = node.onNode {
        val slot = slots.firstOrNull { if (hash == null) it === running else it.hash contentEquals hash }
            ?: throw McuMgrErrorException(McuMgrErrorCode.NO_ENTRY)
        slot.confirmed = true
        if (slot !== running) slot.pending = true
    }

    override fun reset() = node.onNode {
        secondary?.takeIf { it.pending }?.let { swapped ->
            secondary = Slot(running.image)
            running = Slot(swapped.image, confirmed = swapped.confirmed)
            version(swapped.image)?.let { node.state.softwareRevision = it + ";" + node.state.softwareRevision.substringAfter(';') }
        }
        node.restart()
    }

    override fun fileRead(name: String): ByteArray =
        node.onNode { node.state.files[name]?.toByteArray() ?: throw McuMgrErrorException(McuMgrErrorCode.NO_ENTRY) }

    override fun fileWrite(name: String, data: ByteArray) = node.onNode { node.state.files[name] = String(data) }

    /** The version in an MCUboot image header, or else the first x.y.z at the start of the image. */
    private fun version(image: ByteArray): String? {
        val header = ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN)
        return if (image.size >= 28 && header.getInt(0) == MCUBOOT_MAGIC) {
            "${image[20].toUByte()}.${image[21].toUByte()}.${header.getShort(22).toUShort()}"
        } else {
            Regex("""\d+\.\d+\.\d+""").find(String(image.copyOf(minOf(image.size, 64)), Charsets.ISO_8859_1))?.value
        }
    }

    companion object {
        private const val MCUBOOT_MAGIC = 0x96f3b83d.toInt()
    }
}
