/*
 * Runs a floor plan upgrade on a connected node as a state machine held in one observed property:
 * each assignment to the tracked step calls respondToStepUpdate, which does that step's work and
 * assigns the next step. startUpgradeProcess moves from NotStarted to a CRC version comparison
 * once external flash writing is supported and vehicle model info arrives. The comparison either
 * finishes or leads to uploading the config and CRC files, then to a node reset request. Each
 * terminal step returns the machine to NotStarted. setUpUseCase should be called first, so that a
 * Bluetooth disconnect disposes pending subscriptions, cancels the upload and resets the step.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.data.exception.FileTransferException
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState.Disconnected
import au.com.valnetor.rvmaster.domain.configuration.model.CompletionCause
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps.CompareFloorPlanVersions
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps.Complete
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps.NotStarted
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps.ResetNode
import au.com.valnetor.rvmaster.domain.configuration.model.FloorPlanUpgradeSteps.UpgradeFloorPlan
import au.com.valnetor.rvmaster.domain.configuration.model.TerminationCause
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.file.FileTransmitter
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.properties.Delegates
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Singleton scope means the tracked step and the subscriptions below are shared by every caller
 * that injects this class.
 */
@Singleton
class UpgradeFloorPlansUseCase @Inject constructor(
    @Named("REMOTE_FILE_LOADER") private val remoteFileLoader: FileLoader,
    @Named("LOCAL_FILE_LOADER") private val localFileLoader: FileLoader,
    private val fileTransmitter: FileTransmitter,
    private val connectionObservable: BluetoothConnectionStateObserver,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    @Named("NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH") private val supportsWritingToExternalStorageObservable: Observable<Boolean>,
    private val nodeStateObservable: Observable<NodeState>,
    private val updateNodeRunningStateUseCase: UpdateNodeRunningStateUseCase,
) {

    /**
     * Holds only the connection subscription, so the per-run subscriptions can be disposed on
     * disconnect without losing the connection observer.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both start already disposed, so disposing them on a disconnect before any upgrade has
     * started does nothing.
     */
    private var getRemoteFileDisposable: Disposable = Disposables.disposed()
    private var upgradeTriggerDisposable: Disposable = Disposables.disposed()

    /**
     * Null until an upload has been launched; kept so a disconnect can cancel a transfer in
     * progress.
     */
    private var upgradeFloorplanJob: Job? = null

    /**
     * The observable delegate runs the callback inside the assigning call, even when the new value
     * equals the old one, so steps chain recursively. Assigning NotStarted inside
     * respondToStepUpdate re-enters it and falls to the else branch.
     */
    private var trackedFloorPlanUpgradeStep: FloorPlanUpgradeSteps by Delegates.observable(
        NotStarted
    ) { _, _, newValue -> respondToStepUpdate(newValue) }

    /**
     * Each call adds another connection subscription, so it is meant to be called once.
     */
    fun setUpUseCase() {
        setupConnectionObserver()
    }

    private fun setupConnectionObserver() {
        val connectionDisposable =
            connectionObservable.state().subscribe { connectionState ->
                if (connectionState is Disconnected) {
                    // Disposing these stops a pending remote CRC fetch and stops further vehicle
                    // model info from starting a new comparison.
                    getRemoteFileDisposable.dispose()
                    upgradeTriggerDisposable.dispose()
                    upgradeFloorplanJob?.cancel(CancellationException("Connection to node terminated"))
                    // Resetting lets a later startUpgradeProcess begin again from the version
                    // comparison.
                    trackedFloorPlanUpgradeStep = NotStarted
                }
            }

        compositeDisposable.add(connectionDisposable)
    }

    /**
     * take(1) reads only the first support flag; if that flag is false, the filter drops it and
     * the chain completes without emitting.
     */
    fun startUpgradeProcess() {
        // The vehicle model info is observed from the node state.
        upgradeTriggerDisposable = supportsWritingToExternalStorageObservable
            .take(1)
            .doOnNext { Timber.d("Do we support writing to external storage? $it") }
            .filter { supportsWriting -> supportsWriting }
            .switchMap {
                // switchMap keeps following the node state, and distinctUntilChanged stops a
                // repeated identical model info from retriggering. A changed model info can start
                // a new run once the previous run is back at NotStarted.
                nodeStateObservable
                    .filter { it.vehicleModelInfo != null }
                    .map { it.vehicleModelInfo!! }
                    .distinctUntilChanged()
            }
            .subscribe({ vehicleModelInfo ->
                if (trackedFloorPlanUpgradeStep is NotStarted) {
                    trackedFloorPlanUpgradeStep =
                        CompareFloorPlanVersions(vehicleModelInfo = vehicleModelInfo)
                }
            }, { exception ->
                trackedFloorPlanUpgradeStep = Complete(
                    CompletionCause.ProcessTerminationRequired(
                        TerminationCause.AnErrorOccurred(
                            exception
                        )
                    )
                )
            })
    }

    /**
     * Visible within the module, so a step can be passed in directly as well as through the
     * property; NotStarted and any other unlisted step do nothing.
     */
    internal fun respondToStepUpdate(upgradeStep: FloorPlanUpgradeSteps) {
        Timber.d("Current floorplan upgrade step: $upgradeStep")

        when (upgradeStep) {
            is CompareFloorPlanVersions -> {
                compareCrcVersions(upgradeStep.vehicleModelInfo)
            }

            is UpgradeFloorPlan -> {
                upgradeFloorplanFiles(upgradeStep.vehicleModelId, upgradeStep.crcFile)
            }

            is ResetNode -> {
                updateNodeRunningStateUseCase.updateNodeRunningState(NodeRunningState.NODE_REQUIRES_RESET)
                trackedFloorPlanUpgradeStep = NotStarted // reset the step as new floorplan files have been upgraded
            }

            is Complete -> {
                when (val cause = upgradeStep.completionCause) {
                    is CompletionCause.ProcessTerminationRequired -> {
                        // Only termination causes are logged as errors; UpgradeNotRequired and the
                        // unsupported case finish silently.
                        Timber.e(cause.cause.terminationError)
                    }

                    else -> Unit
                }
                trackedFloorPlanUpgradeStep = NotStarted // reset the step once it has completed
            }

            else -> Unit
        }
    }

    private fun compareCrcVersions(vehicleModelInfo: VehicleModelInfo) {
        // Checked again here, apart from the observable flag used at start; null is treated the
        // same as false.
        val supportsFloorplanUpgrades = getDeviceDetailsUseCase.supportsWritingToExternalFlash
        if (supportsFloorplanUpgrades != true) {
            trackedFloorPlanUpgradeStep =
                Complete(CompletionCause.WritingToExternalFlashNotSupported)
            return
        }

        try {
            // Two-character ids are left-padded, so "1a" becomes "001a" and the uppercase below
            // makes the name use "001A".
            val vehicleId = vehicleModelInfo.id.let {
                if (it.length == 2) {
                    "00$it"
                } else {
                    it
                }
            }

            // The local load is synchronous, so a missing local file throws into the catch below
            // rather than reaching the Rx error callback.
            val crcFile =
                localFileLoader.getFile(
                    "crcs",
                    "jayco_0x${vehicleId.uppercase()}_crc.conf"
                )
            // The version is the last line after trimming; for example, "header\n1.4.2\n" gives
            // "1.4.2".
            val localCrcVersion = crcFile.toString(Charsets.UTF_8).trim().split("\n").last()

            getRemoteFileDisposable = remoteFileLoader.getFileSingle(
                "/fs/settings/",
                "crc.conf"
            ).subscribe({ remoteCrcFile ->
                val remoteCrcVersion = remoteCrcFile.toString(Charsets.UTF_8)
                    .trim()
                    .split("\n")
                    .last()

                // Upgrades only when the local version is strictly greater than the node's; an
                // equal or older local version finishes as not required.
                trackedFloorPlanUpgradeStep =
                    if (VersionComparisonHelper.isLeftGreaterThanRight(
                            localCrcVersion,
                            remoteCrcVersion
                        )
                    ) {
                        // The local CRC bytes already loaded are carried forward, so the content
                        // that was compared is the content that gets uploaded.
                        UpgradeFloorPlan(
                            vehicleModelId = vehicleId,
                            crcFile = crcFile
                        )
                    } else {
                        Complete(CompletionCause.UpgradeNotRequired)
                    }

            }, {
                // A failed remote fetch ends the run with the same error cause as a local failure.
                trackedFloorPlanUpgradeStep = Complete(
                    CompletionCause.ProcessTerminationRequired(
                        TerminationCause.AnErrorOccurred(it)
                    )
                )
            })

        } catch (e: Exception) {
            Timber.e(e)
            trackedFloorPlanUpgradeStep = Complete(
                CompletionCause.ProcessTerminationRequired(
                    TerminationCause.AnErrorOccurred(
                        e
                    )
                )
            )
        }
    }

    private fun upgradeFloorplanFiles(vehicleModelId: String, crcFile: ByteArray) {
        // Turns any uncaught failure in the upload coroutine into a terminating Complete step;
        // cancellation on disconnect does not reach this handler, and the disconnect path resets
        // the step itself.
        val upgradeFloorplanExceptionHandler = CoroutineExceptionHandler { _, exception ->
            trackedFloorPlanUpgradeStep =
                Complete(
                    CompletionCause.ProcessTerminationRequired(
                        TerminationCause.AnErrorOccurred(
                            exception
                        )
                    )
                )
        }

        // GlobalScope ties the transfer to no lifecycle, so only the job cancellation on
        // disconnect stops it; step assignments inside run on the coroutine's thread.
        upgradeFloorplanJob = GlobalScope.launch(upgradeFloorplanExceptionHandler) {

            // Uses the same padded, uppercase vehicle id as the CRC file chosen in
            // compareCrcVersions.
            val configFile = localFileLoader.getFile(
                "floorplans",
                "jayco_0x${vehicleModelId.uppercase()}_config.conf"
            )
            // await suspends until the transmitter reports a Boolean, so the CRC upload starts
            // only after the config result is known.
            val configFileUploadSuccess =
                fileTransmitter.send("/fs/settings/config.conf", configFile)
                    .await()
            // The CRC file is sent only when the config upload succeeded. Both results are checked
            // together afterwards.
            val crcFileUploadSuccess = configFileUploadSuccess &&
                fileTransmitter.send("/fs/settings/crc.conf", crcFile).await()

            // Both uploads must succeed before a reset is requested; otherwise the run ends with a
            // FileTransferException naming the failure.
            trackedFloorPlanUpgradeStep =
                if (configFileUploadSuccess && crcFileUploadSuccess) {
                    // The reset step marks the node as requiring a reset and then returns the
                    // machine to NotStarted.
                    ResetNode
                } else {
                    val filesFailedToSend = StringBuilder().append("Failed to send ")
                            when {
                                !crcFileUploadSuccess && !configFileUploadSuccess -> {
                                    filesFailedToSend.append("both floorplan files")
                                }

                                !crcFileUploadSuccess -> {
                                    filesFailedToSend.append("the crc file")
                                }

                                else -> {
                                    filesFailedToSend.append("the config file")
                                }
                            }

                    Complete(
                        CompletionCause.ProcessTerminationRequired(
                            TerminationCause.FailedToSendFloorPlanFiles(
                                error = FileTransferException(
                                    filesFailedToSend.toString()
                                )
                            )
                        )
                    )
                }
        }
    }
}
