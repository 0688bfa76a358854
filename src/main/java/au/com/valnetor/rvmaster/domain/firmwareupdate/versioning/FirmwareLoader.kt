/*
 * Declares how firmware for a named node is looked up, either as version metadata or as raw image
 * bytes. I/O and interruption failures are reported as checked exceptions.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import java.io.IOException

interface FirmwareLoader {

    @Throws(IOException::class)
    fun queryLatestAvailableFirmware(nodeName: String): FirmwareInformation

    @Throws(IOException::class, InterruptedException::class)
    fun getLatestAvailableFirmware(nodeName: String): ByteArray?

    @Throws(IOException::class, InterruptedException::class)
    fun getFirmwareByVersion(version: String, nodeName: String): ByteArray?

    @Throws(IOException::class)
    fun queryAllAvailableFirmwares(nodeName: String): List<FirmwareInformation>
}
