/*
 * Closed set of upgrade steps that FirmwareStepUpdateListener receives, where each data variant
 * carries that step's own state type.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.models

sealed class FirmwareUpgradeStep {
    object Idle : FirmwareUpgradeStep()
    data class UpgradeFirmware(val state: FirmwareFileTransferState) : FirmwareUpgradeStep()
    data class Test(val state: TestAndConfirmState) : FirmwareUpgradeStep()
    /**
     * Defaults to STARTING, so the step can be created without passing a state.
     */
    data class ResetRvmn(val state: TestAndConfirmState = TestAndConfirmState.STARTING) : FirmwareUpgradeStep()
    /**
     * Defaults to null, meaning no comparison result is attached yet.
     */
    data class VerifyFirmwareIsBootable(val state: FirmwareVersionComparisonResult? = null) : FirmwareUpgradeStep()
    data class Confirm(val state: TestAndConfirmState) : FirmwareUpgradeStep()
    object Cancel : FirmwareUpgradeStep()
    object ResetUponRetry : FirmwareUpgradeStep()
}
