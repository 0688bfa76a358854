/*
 * Upgrade lifecycle stages; NOT_STARTED is the initial value FirmwareUpgradeStateUseCase holds.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

enum class FirmwareUpgradeState {
    NOT_STARTED,
    CANCELED,
    FAILED,
    IN_PROGRESS,
    COMPLETED
}
