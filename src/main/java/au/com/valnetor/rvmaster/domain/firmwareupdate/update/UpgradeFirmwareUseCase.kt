/*
 * Drives a firmware upgrade of a connected node as a state machine. Each assignment to
 * trackedFirmwareUpgradeStep runs respondToStepUpdate, which publishes the step to observers and
 * starts the next action through FirmwareUploader or ResetNodeUseCase. A normal run goes from
 * UpgradeFirmware(NotStarted) through transfer progress, Test and ResetRvmn. After the node
 * reconnects, VerifyFirmwareIsBootable compares the version the device reports with the bundled
 * one, and the run ends with Confirm. Uploader and reset callbacks feed results back by assigning
 * the tracked step again, while streams on Bluetooth state and device information decide when an
 * upgrade may start, fail transfers on disconnect and advance steps that wait for a reconnect.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update

import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeOnComputationThread
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUpgradeStepResultListener
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareFileTransferState
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareUpgradeStep
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareVersionComparisonResult
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.TestAndConfirmState
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext

import timber.log.Timber

/**
 * Scoped as a singleton, so every caller shares one tracked step, one silent-retry flag and one
 * set of subscriptions.
 */
@Singleton
class UpgradeFirmwareUseCase
/**
 * firmwareUpgradeRequiredPublisher receives true when an upgrade is triggered and false when it is
 * canceled, confirmed or ruled out for the node type. verificationActionProcessor receives
 * FirmwareVersionOnNodeIsAcceptable when an upgrade cannot start, is canceled or is confirmed
 * through confirmSuccess.
 */
@Inject
constructor(
    private val uploader: FirmwareUploader,
    private val getBundledFirmwareUseCase: GetBundledFirmwareUseCase,
    private val compareFirmwareVersionsUseCase: CompareFirmwareVersionsUseCase,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    private val resetNodeUseCase: ResetNodeUseCase,
    private val deviceInformationObservable: Observable<DeviceInformation>,
    private val firmwareUpgradeRequiredPublisher: PublishProcessor<NullableWrapper<Boolean>>,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val nodeInformationProvider: NodeInformationProvider,
    private val verificationActionProcessor: BehaviorSubject<NodeVerificationAction>
) {

    companion object {
        /**
         * Character class matching every character that is not a digit or a dot. Replacing its
         * matches with nothing turns a reported version such as "v1.2.3-rc" into "1.2.3" before
         * comparison.
         */
        private const val versionNumberRegexString = "[^\\d.]"
    }

    // Holds the three subscriptions made from init by bindObservers.
    private val compositeDisposable = CompositeDisposable()
    private val firmwareUpgradeTriggerTypePublisher = BehaviorSubject.create<Any>()
    // Trigger values are System.currentTimeMillis timestamps. publish().autoConnect() subscribes
    // to the subject once, on the first subscriber, so only that subscriber gets the replayed
    // latest trigger and later ones see only newer triggers. distinctUntilChanged drops a trigger
    // equal to the previous one, such as two in the same millisecond.
    private val firmwareUpgradeTriggerObservable = firmwareUpgradeTriggerTypePublisher
        .publish()
        .autoConnect()
        .distinctUntilChanged()

    // Last step shown to observers. It can differ from trackedFirmwareUpgradeStep, because several
    // failure paths publish UpgradeFirmware(Failed) here without assigning it, and
    // ResetRvmn(SUCCEEDED) is tracked but never published.
    private val firmwareUpgradeStateBehaviourSubject: BehaviorSubject<FirmwareUpgradeStep> = BehaviorSubject.create()

    private var previousTrackedUpgradeStep: FirmwareUpgradeStep? = null

    // Set while the reset in cancelUpgradeAndResetNode is in flight, so a second call is ignored.
    // It is cleared when the reset command fails or when the connection next reports Disconnected.
    private val isResetting: AtomicBoolean = AtomicBoolean(false)

    // Every assignment, even of an equal step, logs it, stores the old value and runs
    // respondToStepUpdate synchronously, so assigning here is how the state machine moves on.
    // Handlers may assign again from inside; for example, Test(SUCCEEDED) assigns
    // ResetRvmn(STARTING) before the outer call returns.
    private var trackedFirmwareUpgradeStep: FirmwareUpgradeStep by Delegates.observable(FirmwareUpgradeStep.Idle) { property, oldValue, newValue ->
        Timber.d("We're up to firmware upgrade step $newValue")
        previousTrackedUpgradeStep = oldValue
        respondToStepUpdate(newValue)
    }

    // Four-thread pool on which upgradeFirmware launches the upload. Results are moved to
    // Dispatchers.Main before they touch the tracked step.
    val uploaderScope: CoroutineScope = CoroutineScope(newFixedThreadPoolContext(4, "Firmware Updater"))

    /**
     * When an upgrade fails, it is retried once silently.
     */
    private var canSilentlyRetry = true

    // Read afresh on each use. A null isMiniNode counts as false, so a non-wall unit that has not
    // yet learned the node type cannot upgrade.
    private val deviceCanPerformFirmwareUpgrade get() = isWallUnit || nodeInformationProvider.isMiniNode == true

    init {
        bindObservers()
    }

    // Replays the latest published step to each new subscriber, as it is a BehaviorSubject.
    fun observerFirmwareUpgradeStep(): Observable<FirmwareUpgradeStep> = firmwareUpgradeStateBehaviourSubject
    fun observeFirmwareUpgradeTrigger(): Observable<Any> = firmwareUpgradeTriggerObservable

    // True for any step but Idle, including Cancel and ResetUponRetry, which only return to Idle
    // on a later Bluetooth state change.
    fun isUpgrading() = trackedFirmwareUpgradeStep != FirmwareUpgradeStep.Idle

    fun clearQueuedUpgrade() {
        // Assigning Idle publishes Idle even when already idle. It calls nothing on the uploader,
        // so a transfer still running keeps reporting results that reassign the step.
        trackedFirmwareUpgradeStep = FirmwareUpgradeStep.Idle
    }

    // When the node type or the Bluetooth flag rules out an upgrade, the node is reported
    // acceptable instead of waiting. Otherwise, while the connection is verifying or ready, a
    // transfer is started. If the tracked step is already UpgradeFirmware(Failed), the call
    // returns without doing anything.
    fun startUpdate() {
        if (!canStartUpgradeProcess()) {
            verificationActionProcessor.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
        } else if (bluetoothConnectionStateObserver.isVerifyingOrReadyToUse()) {
            if (trackedFirmwareUpgradeStep is FirmwareUpgradeStep.UpgradeFirmware) {
                if ((trackedFirmwareUpgradeStep as? FirmwareUpgradeStep.UpgradeFirmware)?.state == FirmwareFileTransferState.Failed) {
                    return
                }
            }

            // Reaches executeUpgradeFirmware through respondToStepUpdate, which checks
            // canStartUpgradeProcess again before uploading.
            trackedFirmwareUpgradeStep = FirmwareUpgradeStep.UpgradeFirmware(FirmwareFileTransferState.NotStarted)
        } else {
            Timber.d("We're still waiting to reconnect...")
        }
    }

    fun cancelUpdate(propagateCancellation: Boolean = true) {
        // Does nothing on devices that cannot upgrade. With propagateCancellation false, the
        // uploader is still canceled but the tracked step is left for the caller to set, as the
        // disconnect handler does.
        if (!deviceCanPerformFirmwareUpgrade) return
        cancel(propagateCancellation)
    }

    // Resets the node first and cancels the uploader only after that succeeds. Once cancellation
    // completes, it tracks ResetUponRetry, runs onSuccess and releases the uploader.
    // ResetUponRetry returns to Idle when the connection next reports Verifying. On a failed reset
    // nothing is canceled, and the guard is cleared so the call can be made again.
    fun cancelUpgradeAndResetNode(onSuccess: () -> Unit) {
        if (!isResetting.get()) {
            isResetting.set(true)
            resetNodeUseCase.resetNode({
                uploader.cancelFirmwareUpgrade {
                    trackedFirmwareUpgradeStep = FirmwareUpgradeStep.ResetUponRetry
                    onSuccess()
                    uploader.release()
                }
            }, {
                Timber.e(it, "Failed to retry firmware upgrade as node reset command failed.")
                isResetting.set(false)
            })
        }
    }

    /**
     * Checks the prerequisites for starting an upgrade.
     */
    private fun canStartUpgradeProcess() = deviceCanPerformFirmwareUpgrade && canUpdateViaBluetooth

    // False until a debounced Verifying state arrives, and false again on Disconnected; other
    // states leave it as it is.
    private var canUpdateViaBluetooth = false

    private fun bindObservers() {
        bindFirmwareVersionObservers()
        bindBluetoothStateObserver()
        bindNodeTypeObserver()
    }

    // When the device is neither a wall unit nor a mini node, reports that no upgrade is required;
    // otherwise nothing is emitted here.
    private fun bindNodeTypeObserver() {
        compositeDisposable.add(
            nodeInformationProvider.observeIsMiniNode().subscribeOnComputationThread()
                .subscribe { isMiniNode ->
                    if (!isWallUnit && !isMiniNode) {
                        firmwareUpgradeRequiredPublisher.onNext(NullableWrapper(false))
                    }
                }
        )
    }

    /**
     * After we connect, we wait until the device information timestamp is newer than the
     * connection state timestamp before checking firmware versions.
     */
    private fun bindFirmwareVersionObservers() {
        // Maps each Verifying or Disconnected state to its timestamp, with side effects: Verifying
        // ends a ResetUponRetry step, while Disconnected clears isResetting and ends a Cancel
        // step. These run on every such state, without the debounce used in
        // bindBluetoothStateObserver.
        val nullableTimestampForState = bluetoothConnectionStateObserver.state()
            .filter { state -> state is BluetoothConnectionState.Verifying || state is BluetoothConnectionState.Disconnected }
            .map { state ->
                if (state is BluetoothConnectionState.Verifying) {
                    if (trackedFirmwareUpgradeStep == FirmwareUpgradeStep.ResetUponRetry) {
                        trackedFirmwareUpgradeStep = FirmwareUpgradeStep.Idle
                    }
                    NullableWrapper(state.verificationTimestamp)
                } else {
                    isResetting.compareAndSet(true, false)
                    if (trackedFirmwareUpgradeStep == FirmwareUpgradeStep.Cancel) {
                        trackedFirmwareUpgradeStep = FirmwareUpgradeStep.Idle
                    }
                    NullableWrapper((state as BluetoothConnectionState.Disconnected).disconnectionTimestamp)
                }
            }


        // Emits whenever the state timestamp or the device information changes. An emission passes
        // only while verifying, on a device that can upgrade, and while the tracked step equals a
        // plain VerifyFirmwareIsBootable(), the step set after a successful reset and reconnect.
        compositeDisposable.add(
            Observables.combineLatest(nullableTimestampForState, deviceInformationObservable)
                .filter { bluetoothConnectionStateObserver.currentState is BluetoothConnectionState.Verifying }
                .filter { deviceCanPerformFirmwareUpgrade }
                .filter { trackedFirmwareUpgradeStep == FirmwareUpgradeStep.VerifyFirmwareIsBootable() }
                .filter {
                    // The device information must have been updated after the state's timestamp,
                    // so information read before the reconnect cannot decide the result. For
                    // example, verifying at 1000 with an update stamp of 1200 passes, but 900 is
                    // dropped. A null on either side drops the emission.
                    val lastBluetoothStateTimestamp = it.first
                    val masterUnitInformation: DeviceInformation = it.second
                    masterUnitInformation.masterUCVersionLastNodeUpdateTimestamp?.let { newUpdateTimestamp ->
                        (newUpdateTimestamp > (lastBluetoothStateTimestamp.value ?: return@let null))
                    } ?: false
                }
                .map { it.second.masterUCVersion.replace(versionNumberRegexString.toRegex(), "") }
                .map<FirmwareVersionComparisonResult> { remoteFirmwareVersion ->
                    val bundledVersion = compareFirmwareVersionsUseCase.firmwareVersionToCheck()
                    // A greater bundled version means the node still reports older firmware. Equal
                    // cleaned strings mean the versions match, and any other result counts as the
                    // remote version being newer.
                    when {
                        VersionComparisonHelper.isLeftGreaterThanRight(
                            bundledVersion,
                            remoteFirmwareVersion
                        ) -> FirmwareVersionComparisonResult.BUNDLE_VERSION_GREATER_THAN_REMOTE

                        bundledVersion == remoteFirmwareVersion -> FirmwareVersionComparisonResult.VERSIONS_ARE_THE_SAME
                        else -> FirmwareVersionComparisonResult.REMOTE_GREATER_THAN_BUNDLED_VERSION
                    }
                }
                .filter {
                    // Rechecks the device and Bluetooth prerequisites before the comparison result
                    // is applied.
                    canStartUpgradeProcess()
                }
                .subscribeIoObserveMain()
                .subscribe { verificationResult ->
                    if (trackedFirmwareUpgradeStep is FirmwareUpgradeStep.VerifyFirmwareIsBootable) {
                        trackedFirmwareUpgradeStep =
                            FirmwareUpgradeStep.VerifyFirmwareIsBootable(verificationResult)
                    }
                }
        )
    }

    // Debounced by 500 ms, so a state replaced within half a second is never handled here. For
    // example, a brief Disconnected followed 200 ms later by Verifying only sets
    // canUpdateViaBluetooth to true.
    private fun bindBluetoothStateObserver() {
        compositeDisposable.add(
            bluetoothConnectionStateObserver.state()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe { bluetoothConnectionState ->
                    when (bluetoothConnectionState) {
                        is BluetoothConnectionState.Disconnected -> {
                            canUpdateViaBluetooth = false
                            // A disconnect during any transfer step cancels the uploader without
                            // tracking Cancel, then marks the transfer failed. That failure may
                            // use the one silent retry, whose upload is skipped because
                            // canUpdateViaBluetooth is now false. The tracked step stays
                            // UpgradeFirmware(Failed), which makes startUpdate return early.
                            if (trackedFirmwareUpgradeStep is FirmwareUpgradeStep.UpgradeFirmware) {
                                cancelUpdate(propagateCancellation = false)
                                firmwareUpgradeFailed()
                            }
                        }
                        is BluetoothConnectionState.Verifying -> {
                            canUpdateViaBluetooth = true
                            // A successful node reset is followed up only once the node is back in
                            // Verifying. The new VerifyFirmwareIsBootable step publishes itself
                            // and asks for a device information refresh.
                            if (trackedFirmwareUpgradeStep is FirmwareUpgradeStep.ResetRvmn && (trackedFirmwareUpgradeStep as FirmwareUpgradeStep.ResetRvmn).state == TestAndConfirmState.SUCCEEDED) {
                                trackedFirmwareUpgradeStep = FirmwareUpgradeStep.VerifyFirmwareIsBootable()
                            }
                        }
                        else -> Unit
                    }
                }
        )
    }

    // Assigning Failed goes through respondToStepUpdate, so the first failure becomes a silent
    // retry.
    private fun firmwareUpgradeFailed() {
        trackedFirmwareUpgradeStep =
            FirmwareUpgradeStep.UpgradeFirmware(FirmwareFileTransferState.Failed)
    }

    fun confirmSuccess() {
        // Returning to Idle lets triggerUpgrade accept the next trigger.
        trackedFirmwareUpgradeStep = FirmwareUpgradeStep.Idle
        verificationActionProcessor.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
    }

    // Ignored unless idle. A wall unit triggered as not cancellable starts the transfer at once.
    // Every other case emits the current time on the trigger stream and leaves the start to
    // whoever observes it. Both paths report that an upgrade is required.
    fun triggerUpgrade(isCancellable: Boolean) {
        if (trackedFirmwareUpgradeStep == FirmwareUpgradeStep.Idle) {
            Timber.d("Triggering an upgrade!")
            if (isWallUnit && !isCancellable) {
                Timber.d("We are a wall unit, so it will upgrade automatically")
                trackedFirmwareUpgradeStep =
                    FirmwareUpgradeStep.UpgradeFirmware(FirmwareFileTransferState.NotStarted)
            } else {
                Timber.d("We are a phone, so we have to wait")
                firmwareUpgradeTriggerTypePublisher.onNext(System.currentTimeMillis())
            }
            firmwareUpgradeRequiredPublisher.onNext(NullableWrapper(true))
        } else {
            Timber.d("We are actively in the middle of an upgrade... so let that continue")
        }
    }

    // Dispatches a newly tracked step. Most cases publish it and start the matching action, while
    // failures found after the transfer publish UpgradeFirmware(Failed) without assigning it.
    // Cancel and ResetUponRetry have no branch of their own.
    fun respondToStepUpdate(updatedStep: FirmwareUpgradeStep) {
        if (updatedStep is FirmwareUpgradeStep.Idle) {
            firmwareUpgradeStateBehaviourSubject.onNext(FirmwareUpgradeStep.Idle)
        } else if (updatedStep is FirmwareUpgradeStep.UpgradeFirmware) {
            Timber.d("UpgradeFirmware, state = ${updatedStep.state}")
            when (updatedStep.state) {
                FirmwareFileTransferState.Failed -> {
                    // canSilentlyRetry is never set back to true in this class, so only the first
                    // failure in the singleton's life is retried silently; later ones are
                    // published. The retry calls executeUpgradeFirmware directly, so the tracked
                    // step stays Failed until the new upload's first result is assigned.
                    if (canSilentlyRetry) {
                        canSilentlyRetry = false
                        executeUpgradeFirmware(
                            FirmwareUpgradeStep.UpgradeFirmware(
                                FirmwareFileTransferState.NotStarted
                            )
                        )
                    } else {
                        firmwareUpgradeStateBehaviourSubject.onNext(updatedStep)
                    }
                }
                // A finished transfer goes straight to the test without tracking Test(STARTING);
                // the test result is tracked when it arrives.
                FirmwareFileTransferState.FirmwareFileTransferCompleted -> executeTest(
                    FirmwareUpgradeStep.Test(TestAndConfirmState.STARTING)
                )
                FirmwareFileTransferState.AlreadyConfirmed -> firmwareUpgradeStateBehaviourSubject.onNext(
                    FirmwareUpgradeStep.Confirm(TestAndConfirmState.SUCCEEDED)
                )
                FirmwareFileTransferState.SkipToConfirm -> executeConfirm(
                    FirmwareUpgradeStep.Confirm(
                        TestAndConfirmState.STARTING
                    )
                )
                // Any assignment of UpgradeFirmware(NotStarted), including one relayed from the
                // uploader's listener, starts a new upload.
                FirmwareFileTransferState.NotStarted -> executeUpgradeFirmware(
                    FirmwareUpgradeStep.UpgradeFirmware(
                        FirmwareFileTransferState.NotStarted
                    )
                )
                is FirmwareFileTransferState.InProgress -> firmwareUpgradeStateBehaviourSubject.onNext(
                    updatedStep
                )
                // Reports that no upgrade is required and publishes Cancel, while the tracked step
                // stays UpgradeFirmware(Canceled).
                FirmwareFileTransferState.Canceled -> {
                    firmwareUpgradeRequiredPublisher.onNext(NullableWrapper(false))
                    firmwareUpgradeStateBehaviourSubject.onNext(FirmwareUpgradeStep.Cancel)
                }
                FirmwareFileTransferState.Started -> Unit
            }

        } else if (updatedStep is FirmwareUpgradeStep.Test) {
            executeTest(updatedStep)
        } else if (updatedStep is FirmwareUpgradeStep.ResetRvmn) {
            executeResetRvmn(updatedStep)
        } else if (updatedStep is FirmwareUpgradeStep.VerifyFirmwareIsBootable) {
            Timber.d("VerifyFirmwareIsBootable, state = ${updatedStep.state}")
            when {
                // A fresh VerifyFirmwareIsBootable waits for the comparison stream. Equal versions
                // go to confirmation, and a newer bundle is published as a failed transfer. A
                // newer remote version matches no branch and publishes nothing.
                updatedStep.state == null -> executeVerifyFirmwareIsBootable(FirmwareUpgradeStep.VerifyFirmwareIsBootable())
                updatedStep.state == FirmwareVersionComparisonResult.VERSIONS_ARE_THE_SAME -> executeConfirm(
                    FirmwareUpgradeStep.Confirm(TestAndConfirmState.STARTING)
                )
                updatedStep.state == FirmwareVersionComparisonResult.BUNDLE_VERSION_GREATER_THAN_REMOTE -> firmwareUpgradeStateBehaviourSubject.onNext(
                    FirmwareUpgradeStep.UpgradeFirmware(FirmwareFileTransferState.Failed)
                )
            }
        } else if (updatedStep is FirmwareUpgradeStep.Confirm) {
            executeConfirm(updatedStep)
        }
    }

    // The refresh can supply device information with an update timestamp newer than the Verifying
    // state. The comparison stream in bindFirmwareVersionObservers needs that before it can emit.
    private fun executeVerifyFirmwareIsBootable(verifyIsBootable: FirmwareUpgradeStep.VerifyFirmwareIsBootable) {
        firmwareUpgradeStateBehaviourSubject.onNext(verifyIsBootable)
        refreshDeviceInformationUseCase.enqueueDeviceInformationRefresh()
    }

    private fun executeUpgradeFirmware(upgradeFirmwareStep: FirmwareUpgradeStep.UpgradeFirmware) {
        firmwareUpgradeStateBehaviourSubject.onNext(upgradeFirmwareStep)
        // Only NotStarted leads to an upload. If the prerequisites fail, the step stays published
        // as NotStarted and nothing is uploaded.
        if (upgradeFirmwareStep.state == FirmwareFileTransferState.NotStarted) {
            if (!canStartUpgradeProcess()) return
            // Only a BluetoothFirmwareUpgradeException thrown while preparing the upload is caught
            // here; results of the launched upload come back through the listener.
            try {
                upgradeFirmware()
            } catch (e: BluetoothFirmwareUpgradeException) {
                firmwareUpgradeFailed()
            }
        }
    }

    // SUCCEEDED moves on by assigning ResetRvmn(STARTING). FAILED publishes a failed transfer
    // without assigning it, so no silent retry happens and the tracked step stays Test(FAILED).
    private fun executeTest(test: FirmwareUpgradeStep.Test) {
        Timber.d("Test, state = ${test.state}")
        when (test.state) {
            TestAndConfirmState.SUCCEEDED -> trackedFirmwareUpgradeStep =
                FirmwareUpgradeStep.ResetRvmn(TestAndConfirmState.STARTING)
            TestAndConfirmState.FAILED -> firmwareUpgradeStateBehaviourSubject.onNext(
                FirmwareUpgradeStep.UpgradeFirmware(
                    FirmwareFileTransferState.Failed
                )
            )
            TestAndConfirmState.STARTING -> {
                firmwareUpgradeStateBehaviourSubject.onNext(test)
                test()
            }
        }
    }

    // STARTING publishes and sends the reset. SUCCEEDED does nothing here; the advance to
    // VerifyFirmwareIsBootable happens when the connection next reports Verifying.
    private fun executeResetRvmn(resetRvmn: FirmwareUpgradeStep.ResetRvmn) {
        when (resetRvmn.state) {
            TestAndConfirmState.STARTING -> {
                firmwareUpgradeStateBehaviourSubject.onNext(FirmwareUpgradeStep.ResetRvmn(TestAndConfirmState.STARTING))
                resetNode()
            }
            TestAndConfirmState.FAILED -> firmwareUpgradeStateBehaviourSubject.onNext(
                FirmwareUpgradeStep.UpgradeFirmware(
                    FirmwareFileTransferState.Failed
                )
            )
            else -> Unit
        }
    }

    // Publishes the step itself first, so a FAILED confirm is followed by a second emission,
    // UpgradeFirmware(Failed). SUCCEEDED also reports that no upgrade is required, while the
    // tracked step stays Confirm(SUCCEEDED) until confirmSuccess or clearQueuedUpgrade.
    private fun executeConfirm(confirm: FirmwareUpgradeStep.Confirm) {
        firmwareUpgradeStateBehaviourSubject.onNext(confirm)
        if (confirm.state == TestAndConfirmState.SUCCEEDED) {
            Timber.v("Firmware successfully updated")
            firmwareUpgradeRequiredPublisher.onNext(NullableWrapper(false))
        } else if (confirm.state == TestAndConfirmState.STARTING) {
            confirm()
        } else if (confirm.state == TestAndConfirmState.FAILED) {
            firmwareUpgradeStateBehaviourSubject.onNext(
                FirmwareUpgradeStep.UpgradeFirmware(
                    FirmwareFileTransferState.Failed
                )
            )
        }
    }

    @Throws(BluetoothFirmwareUpgradeException::class)
    private fun upgradeFirmware() {
        // The firmware bytes are loaded on the calling thread before the launch, so a failure
        // there can reach executeUpgradeFirmware's catch; the upload itself runs on uploaderScope.
        val firmwareToUpgrade = getFirmwareToUpgrade()
        uploaderScope.launch {
            uploader.upgradeFirmware(firmwareToUpgrade, object : FirmwareUpgradeStepResultListener<FirmwareFileTransferState> {
                override fun onResult(stepResult: FirmwareFileTransferState) {
                    Timber.d("The firmware update state is $stepResult")
                    // Each result is moved to Dispatchers.Main before it is assigned, so step
                    // transitions from the upload run on the main thread.
                    uploaderScope.launch(Dispatchers.Main) {
                        when (stepResult) {
                            // AlreadyConfirmed and SkipToConfirm become Confirm steps here, so the
                            // UpgradeFirmware branches for them are not used on this path.
                            FirmwareFileTransferState.AlreadyConfirmed -> {
                                trackedFirmwareUpgradeStep =
                                    FirmwareUpgradeStep.Confirm(TestAndConfirmState.SUCCEEDED)
                            }
                            FirmwareFileTransferState.SkipToConfirm -> {
                                trackedFirmwareUpgradeStep =
                                    FirmwareUpgradeStep.Confirm(TestAndConfirmState.STARTING)
                            }
                            FirmwareFileTransferState.Canceled -> {
                                // A Canceled result does not overwrite a transfer already marked
                                // failed, for example by the disconnect handler, which cancels the
                                // uploader and marks the step failed.
                                if (trackedFirmwareUpgradeStep != FirmwareUpgradeStep.UpgradeFirmware(FirmwareFileTransferState.Failed)) {
                                    trackedFirmwareUpgradeStep =
                                        FirmwareUpgradeStep.UpgradeFirmware(stepResult)
                                }
                            }
                            else -> {
                                trackedFirmwareUpgradeStep =
                                    FirmwareUpgradeStep.UpgradeFirmware(stepResult)
                            }
                        }
                    }
                }
            })
        }
    }

    // The test result is assigned on whatever thread the uploader calls back on, without the
    // switch to the main dispatcher used for transfer results.
    private fun test() {
        val firmwareToUpgrade = getFirmwareToUpgrade()
        uploader.test(
            firmwareToUpgrade,
            object : FirmwareUpgradeStepResultListener<TestAndConfirmState> {
                override fun onResult(stepResult: TestAndConfirmState) {
                    trackedFirmwareUpgradeStep =
                        FirmwareUpgradeStep.Test(stepResult)
                }
            })
    }

    // Like test, the confirm result is assigned directly from the uploader's callback.
    private fun confirm() {
        Timber.d("We're confirming!")
        val firmwareToUpgrade = getFirmwareToUpgrade()
        uploader.confirm(
            firmwareToUpgrade,
            object : FirmwareUpgradeStepResultListener<TestAndConfirmState> {
                override fun onResult(stepResult: TestAndConfirmState) {
                    trackedFirmwareUpgradeStep =
                        FirmwareUpgradeStep.Confirm(stepResult)
                }
            })
    }

    // Uses the same version the comparison stream checks against, so the uploaded image and the
    // expected version agree.
    private fun getFirmwareToUpgrade(): ByteArray {
        val version = compareFirmwareVersionsUseCase.firmwareVersionToCheck()
        return getBundledFirmwareUseCase.getFirmware(version)
    }

    // The step changes only inside the uploader's cancellation callback; the node is reported
    // acceptable whether or not the cancellation is propagated.
    private fun cancel(propagateCancellation: Boolean = true) {
        uploader.cancelFirmwareUpgrade {
            if (propagateCancellation) {
                trackedFirmwareUpgradeStep = FirmwareUpgradeStep.Cancel
            }
            verificationActionProcessor.onNext(NodeVerificationAction.FirmwareVersionOnNodeIsAcceptable)
        }

    }

    // Feeds reset results back as ResetRvmn steps. SUCCEEDED waits for a reconnect, and FAILED
    // publishes a failed transfer.
    private fun resetNode() {
        resetNodeUseCase.resetNode(
            {
                trackedFirmwareUpgradeStep =
                    FirmwareUpgradeStep.ResetRvmn(TestAndConfirmState.SUCCEEDED)
            },
            {
                trackedFirmwareUpgradeStep =
                    FirmwareUpgradeStep.ResetRvmn(TestAndConfirmState.FAILED)
            }
        )
    }
}
