/*
 * Drives the firmware stage of node verification. checkFirmware clears the higher-than-expected
 * flag. Then, if an upgrade is running, it reports the node firmware as lower; otherwise it hands
 * off to the version comparison use case. upgradeFirmware reads once whether the firmware is
 * optional and triggers the upgrade with that flag, checking for a running upgrade both before and
 * after the asynchronous read. firmwareHigherThanExpected sets the flag and reports the firmware
 * as acceptable.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.domain.node.verification.UpdateFirmwareDelegate

import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class UpdateFirmwareDelegateImpl @Inject constructor(
    private val firmwareVersionsUseCase: CompareFirmwareVersionsUseCase,
    private val upgradeFirmwareUseCase: UpgradeFirmwareUseCase,
    private val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>,
    private val cancellableFirmwareUpgradeUseCase: CancellableFirmwareUpgradeUseCase,
    private val firmwareVersionHigherThanExpectedUseCase: FirmareVersionHigherThanExpectedUseCase
) : UpdateFirmwareDelegate {
    /**
     * Holds the pending read of the optional flag; it starts disposed, so the first dispose does
     * nothing.
     */
    private var cancellableUpgradeFirmwareDisposable = Disposables.disposed()

    override fun upgradeFirmware() {
        // The early exit avoids subscribing at all while an upgrade runs.
        if(upgradeFirmwareUseCase.isUpgrading()) {
            Timber.d("We are already upgrading the firmware")
            return
        }

        // Replaces any earlier pending read, so only the latest call can trigger an upgrade.
        cancellableUpgradeFirmwareDisposable.dispose()
        // take(1) uses only the first value, so later changes to the flag cannot start another
        // upgrade; the check inside is repeated because an upgrade may have begun before the value
        // arrived.
        cancellableUpgradeFirmwareDisposable = cancellableFirmwareUpgradeUseCase.isFirmwareOptional()
            .take(1)
            .subscribe { isCancellable ->
                if(!upgradeFirmwareUseCase.isUpgrading()) {
                    Timber.d("Updating firmware!")
                    // The optional flag becomes the cancellable argument; for example, true lets
                    // the upgrade be cancelled.
                    upgradeFirmwareUseCase.triggerUpgrade(isCancellable)
                }
            }
    }

    override fun firmwareHigherThanExpected() {
        // Records the newer version, then still reports the firmware as acceptable rather than as
        // higher.
        firmwareVersionHigherThanExpectedUseCase.update(true)
        nodeVerificationActionSubject.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
    }

    override fun checkFirmware() {
        // Clears a flag that an earlier firmwareHigherThanExpected call may have left set.
        firmwareVersionHigherThanExpectedUseCase.update(false)
        if(upgradeFirmwareUseCase.isUpgrading()) {
            Timber.i("We are already upgrading the firmware.")
            // While an upgrade runs, this reports the node as lower instead of starting a new
            // comparison.
            nodeVerificationActionSubject.onNext(
                NodeVerificationAction.FirmwareVersionIsLowerOnNode
            )
        } else {
            Timber.d("We are going to upgrade firmware")
            // No action is pushed on this path.
            firmwareVersionsUseCase.queryFirmwareVersions()
        }
    }
}
