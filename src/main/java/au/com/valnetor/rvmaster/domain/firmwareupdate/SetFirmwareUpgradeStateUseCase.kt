/*
 * Write side of upgrade state; each method records one FirmwareUpgradeState value.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

interface SetFirmwareUpgradeStateUseCase {

    fun upgradeCanceled()

    fun upgradeFailed()

    fun upgradeInProgress()

    fun upgradeNotStarted()

    fun upgradeCompleted()
}
