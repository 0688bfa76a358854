/*
 * Fetches the newest firmware's metadata (may throw IOException) and its image as raw bytes.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

import java.io.IOException

interface FirmwareLoader {

    @Throws(IOException::class)
    fun queryLatestAvailableFirmware(): FirmwareUpgradeInformation

    fun getLatestAvailableFirmware(): ByteArray

}
