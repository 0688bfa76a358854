/*
 * Turns the firmware upgrade use case's step stream into one view-state LiveData, and its trigger
 * stream into a LiveData saying how an upgrade should be started. User actions such as start,
 * cancel, cancel-and-reset and confirm are passed straight to the use case. Both subscriptions are
 * made in init, are routed through subscribeIoObserveMain, and are held in one CompositeDisposable
 * that onCleared disposes. Screens read state only through the two LiveData getters.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareFileTransferState
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareUpgradeStep
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.TestAndConfirmState
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * View model that maps firmware upgrade progress and triggers to view state.
 */
class FirmwareUpgradeViewModel @Inject constructor(
    private val upgradeFirmwareUseCase: UpgradeFirmwareUseCase,
    @Named("IS_WALL_UNIT")
    private val isWallUnit: Boolean,
    private val optionalFirmwareUseCase: CancellableFirmwareUpgradeUseCase
) : ViewModel() {
    /**
     * Owns both subscriptions made in init, so one dispose in onCleared stops every update once
     * the view model is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    private val firmwareUpgradeTrigger = MutableLiveData<FirmwareUpgradeTrigger>()
    private val firmwareUpgradeStateViewItem = MutableLiveData<FirmwareUpgradeStateViewItem>()

    init {
        // Consecutive equal steps are dropped so observers get no repeated view items, and Idle is
        // filtered out, so nothing is emitted before an upgrade begins.
        upgradeFirmwareUseCase.observerFirmwareUpgradeStep()
            .distinctUntilChanged()
            .filter { it != FirmwareUpgradeStep.Idle }
            .map { firmwareUpgradeStep ->
                Timber.d("We're performing a firmware upgrade, current step is $firmwareUpgradeStep")

                // Only Confirm with SUCCEEDED maps to Succeeded, while most non-failure states,
                // including STARTING, map to Completed. A Cancel step gives Canceled, but a
                // Canceled transfer gives Failed. InProgress scales a fraction to a percent and
                // truncates it: 0.42 gives 42, and 0.999 gives 99. Any step type not listed throws
                // IllegalStateException inside map.
                return@map when (firmwareUpgradeStep) {
                    is FirmwareUpgradeStep.Cancel -> FirmwareUpgradeStateViewItem.Canceled
                    is FirmwareUpgradeStep.UpgradeFirmware -> when (val firmwareFileState =
                        firmwareUpgradeStep.state) {
                        is FirmwareFileTransferState.NotStarted -> FirmwareUpgradeStateViewItem.Updating(
                            0
                        )
                        is FirmwareFileTransferState.Started -> FirmwareUpgradeStateViewItem.Updating(
                            0
                        )
                        is FirmwareFileTransferState.InProgress -> FirmwareUpgradeStateViewItem.Updating(
                            (firmwareFileState.percentage * 100).toInt()
                        )
                        is FirmwareFileTransferState.Failed -> FirmwareUpgradeStateViewItem.Failed
                        is FirmwareFileTransferState.SkipToConfirm -> FirmwareUpgradeStateViewItem.Completed
                        is FirmwareFileTransferState.FirmwareFileTransferCompleted -> FirmwareUpgradeStateViewItem.Completed
                        is FirmwareFileTransferState.AlreadyConfirmed -> FirmwareUpgradeStateViewItem.Completed
                        is FirmwareFileTransferState.Canceled -> FirmwareUpgradeStateViewItem.Failed
                    }
                    is FirmwareUpgradeStep.Test -> when (firmwareUpgradeStep.state) {
                        TestAndConfirmState.SUCCEEDED -> FirmwareUpgradeStateViewItem.Completed
                        TestAndConfirmState.FAILED -> FirmwareUpgradeStateViewItem.Failed
                        TestAndConfirmState.STARTING -> FirmwareUpgradeStateViewItem.Completed
                    }
                    is FirmwareUpgradeStep.Confirm -> when (firmwareUpgradeStep.state) {
                        TestAndConfirmState.SUCCEEDED -> FirmwareUpgradeStateViewItem.Succeeded
                        TestAndConfirmState.FAILED -> FirmwareUpgradeStateViewItem.Failed
                        TestAndConfirmState.STARTING -> FirmwareUpgradeStateViewItem.Completed
                    }
                    is FirmwareUpgradeStep.VerifyFirmwareIsBootable -> FirmwareUpgradeStateViewItem.Completed
                    is FirmwareUpgradeStep.ResetRvmn -> when (firmwareUpgradeStep.state) {
                        TestAndConfirmState.SUCCEEDED -> FirmwareUpgradeStateViewItem.Completed
                        TestAndConfirmState.FAILED -> FirmwareUpgradeStateViewItem.Failed
                        TestAndConfirmState.STARTING -> FirmwareUpgradeStateViewItem.Completed
                    }
                    else -> error("We're in state $firmwareUpgradeStep, which is not allowed!")
                }
            }.subscribeIoObserveMain()
            .subscribe {
                // LiveData.value must be set on the main thread, so this relies on
                // subscribeIoObserveMain delivering results there.
                firmwareUpgradeStateViewItem.value = it
            }.let { compositeDisposable.add(it) }

        // Each new trigger is swapped for the first isFirmwareOptional value. Because this uses
        // switchMap, a check still pending is dropped when a newer trigger arrives.
        upgradeFirmwareUseCase.observeFirmwareUpgradeTrigger()
            .distinctUntilChanged()
            .switchMap {
                optionalFirmwareUseCase.isFirmwareOptional().take(1)
            }
            .subscribeIoObserveMain()
            .subscribe {
                // The device type matters only when the upgrade is mandatory. An optional upgrade
                // is always user triggered. A mandatory one is automatic on a wall unit and user
                // triggered elsewhere. The boolean carried in each trigger is the optional flag.
                if (it) {
                    firmwareUpgradeTrigger.value = FirmwareUpgradeTrigger(
                        FirmwareUpgradeTriggerType.USER_TRIGGERED, it
                    )
                } else {
                    // A wall unit starts a mandatory upgrade on its own
                    if (isWallUnit) {
                        firmwareUpgradeTrigger.value = FirmwareUpgradeTrigger(
                            FirmwareUpgradeTriggerType.AUTOMATIC, it
                        )
                        // The trigger is published first, then the upgrade is started with no user
                        // action.
                        startUpdate()
                    } else {
                        firmwareUpgradeTrigger.value = FirmwareUpgradeTrigger(
                            FirmwareUpgradeTriggerType.USER_TRIGGERED, it
                        )
                    }
                }
            }.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends both init subscriptions, so no LiveData is set after the view model is cleared.
        compositeDisposable.dispose()
    }

    fun firmwareUpgradeTrigger(): LiveData<FirmwareUpgradeTrigger> = firmwareUpgradeTrigger

    fun firmwareUpgradeStateViewItem(): LiveData<FirmwareUpgradeStateViewItem> =
        firmwareUpgradeStateViewItem

    fun startUpdate() {
        upgradeFirmwareUseCase.startUpdate()
    }

    fun cancelUpdate() {
        upgradeFirmwareUseCase.cancelUpdate()
    }

    /**
     * onSuccess is handed to the use case unchanged, and the use case decides when it runs.
     */
    fun cancelUpdateAndResetNode(onSuccess: () -> Unit) {
        upgradeFirmwareUseCase.cancelUpgradeAndResetNode(onSuccess)
    }

    fun confirmSuccess() {
        upgradeFirmwareUseCase.confirmSuccess()
    }
}
