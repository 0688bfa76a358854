/*
 * Closed set of states a firmware file transfer can report: not started, started, progress,
 * completed, canceled or failed, plus states for an image that is already confirmed or for
 * skipping ahead to confirm.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.models

sealed class FirmwareFileTransferState {
    object NotStarted : FirmwareFileTransferState()
    object Started : FirmwareFileTransferState()
    /**
     * The override replaces the data class's default text with a readable progress line.
     */
    data class InProgress(val percentage: Double) : FirmwareFileTransferState() {
        override fun toString(): String = "InProgress with percentage $percentage"
    }
    object FirmwareFileTransferCompleted : FirmwareFileTransferState()
    object Canceled : FirmwareFileTransferState()
    object Failed : FirmwareFileTransferState()
    object AlreadyConfirmed : FirmwareFileTransferState()
    object SkipToConfirm : FirmwareFileTransferState()
}
