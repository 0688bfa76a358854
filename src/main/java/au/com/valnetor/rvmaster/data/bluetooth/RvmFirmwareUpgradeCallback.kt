/*
 * Translates mcumgr upload callbacks into FirmwareFileTransferState results for the
 * FirmwareUpgradeStepResultListener given at construction. Each override first runs the
 * SimpleFirmwareUpgradeCallback logging. It then emits Failed, Canceled,
 * FirmwareFileTransferCompleted, or InProgress carrying a fraction.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUpgradeStepResultListener
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareFileTransferState

import io.runtime.mcumgr.exception.McuMgrException

import timber.log.Timber

/**
 * Implementation of [UploadCallback] for Firmware Upgrade manager
 */
class RvmFirmwareUpgradeCallback(
    private val firmwareStepUpdateListener: FirmwareUpgradeStepResultListener<FirmwareFileTransferState>
) : SimpleFirmwareUpgradeCallback() {

    /**
     * Starts false, so per-chunk progress lines are not logged unless this is changed.
     */
    private var logUpdateProgress = false

    /**
     * The listener receives only Failed; the exception itself is logged by the base class and is
     * not passed on.
     */
    override fun onUploadFailed(error: McuMgrException) {
        super.onUploadFailed(error)
        Timber.d("Firmware upgrade failed")
        firmwareStepUpdateListener.onResult(FirmwareFileTransferState.Failed)
        Timber.d("Listeners are aware of firmware upgrade failure")
    }

    override fun onUploadCanceled() {
        super.onUploadCanceled()
        Timber.d("Firmware upgrade canceled")
        firmwareStepUpdateListener.onResult(FirmwareFileTransferState.Canceled)
        Timber.d("Listeners are aware of upgrade cancellation")
    }

    override fun onUploadCompleted() {
        super.onUploadCompleted()
        Timber.d("Upgrade completed")
        firmwareStepUpdateListener.onResult(FirmwareFileTransferState.FirmwareFileTransferCompleted)
    }

    override fun onUploadProgressChanged(bytesSent: Int, imageSize: Int, timestamp: Long) {
        if (logUpdateProgress)
            Timber.d("Update progress: $bytesSent/$imageSize")

        super.onUploadProgressChanged(bytesSent, imageSize, timestamp)

        // Progress is a fraction from 0 to 1, e.g. 512 of 2048 bytes gives 0.25; an imageSize of 0
        // gives Infinity or NaN rather than an exception.
        firmwareStepUpdateListener.onResult(
            FirmwareFileTransferState.InProgress(bytesSent.toDouble() / imageSize)
        )
    }
}
