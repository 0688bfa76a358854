/*
 * Contract for transferring a firmware image to a device, then testing and confirming it, with
 * results sent to typed listeners rather than returned.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareFileTransferState
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.TestAndConfirmState

interface FirmwareUploader {
    /**
     * The only suspending call here, and its listener receives FirmwareFileTransferState values.
     */
    suspend fun upgradeFirmware(firmwareImage: ByteArray,resultListener: FirmwareUpgradeStepResultListener<FirmwareFileTransferState>)

    fun test(firmwareImage: ByteArray, resultListener: FirmwareUpgradeStepResultListener<TestAndConfirmState>)

    fun confirm(firmwareImage: ByteArray, resultListener: FirmwareUpgradeStepResultListener<TestAndConfirmState>)

    fun release()

    /**
     * Completion is signalled through onComplete, not a return value.
     */
    fun cancelFirmwareUpgrade(onComplete: () -> Unit)
}
