/*
 * Connects a FirmwareLoader to a FirmwareUpdater. Callers query release metadata, then
 * upgradeFirmware loads the image and hands it to the updater.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InitiateFirmwareUpgradeUseCase @Inject constructor(
    private val updater: FirmwareUpdater,
    private val loader: FirmwareLoader
) {

    @Throws(IOException::class)
    fun queryLatestAvailableFirmware() = loader.queryLatestAvailableFirmware()

    @Throws(BluetoothFirmwareUpgradeException::class)
    fun upgradeFirmware() {
        updater.update(loader.getLatestAvailableFirmware())
    }

    fun cancel() {
        // Uses the default argument, so every cancel from here counts as user-initiated.
        updater.cancel()
    }

}
