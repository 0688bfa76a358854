/*
 * Bridges commands posted to Firestore by remote clients to the local transport, and runs only on
 * a wall unit with the cloud feature on. Each change in gateway connection state calls setup().
 * setup() prepares the Firestore references. If that succeeds, it attaches listeners to the two
 * command collections and to the vehicle document; if not, it removes them. Newly added command
 * documents are decoded using a server-clock offset kept from the vehicle document. They are also
 * queued for batched deletion. Generator-over-cloud commands go through a two-step
 * initial/confirmation handshake before anything is sent.
 */
package au.com.valnetor.rvmaster.data.remote.gateway

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.application.util.currentMillis
import au.com.valnetor.rvmaster.data.remote.AuthenticatedFirebaseTransport
import au.com.valnetor.rvmaster.data.remote.decodeCommand
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.LocalTransport
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.generator.SendCurrentTimeCommand
import au.com.valnetor.rvmaster.domain.generator.model.RvmnTime
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayCommandsProxy
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerCommand
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Job

import timber.log.Timber

@Singleton
class FirestoreGatewayCommandsProxy @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    featureToggleRepository: FeatureToggleRepository,
    override val firestoreReferenceManager: FirestoreReferenceManager,
    private val gatewayConnectionMonitor: dagger.Lazy<GatewayConnectionMonitor>,
    private val localTransport: LocalTransport,
    private val NodeStatePublisher: NodeStatePublisher,
    override val errorStateUseCase: UpdateErrorStateUseCase,
) : GatewayCommandsProxy, LifecycleObserver, AuthenticatedFirebaseTransport {

    private var remoteConnectionSubscription: Disposable? = null
    /**
     * Holds one registration per command collection; an entry is null when that collection
     * reference was null at attach time.
     */
    private var commandsCollectionSnapshotListeners: List<ListenerRegistration?>? = null
    private var serverTimestampListener: ListenerRegistration? = null
    /**
     * Set once the first vehicle-document snapshot after attach has been ignored; it is cleared
     * only when setup fails, so a re-attach after a successful setup does not skip again.
     */
    internal var hasSkippedFirstDocumentServerTimestamp = false
    /**
     * Local millis minus the server timestamp, passed to decodeCommand with the 10 s timeout; e.g.
     * local 5_000_500 and server 5_000_000 give 500.
     */
    internal var serverTimestampDelta: Long = 0
    /**
     * Starts already disposed so the first disposeIfNotDisposed call in
     * setUpCommandDeletionObserver is harmless.
     */
    private var commandsBatchDeleteSubscription: Disposable = Disposables.disposed()

    // Collects received command documents for batched deletion from Firestore
    private var commandDocumentsBatchPublisher: PublishSubject<DocumentReference> =
        PublishSubject.create()

    /**
     * The current repeated-send burst; starting a new burst disposes the previous one, so start
     * and stop bursts never run together.
     */
    private var repeatCommandDisposable: Disposable? = null

    /**
     * Times of the INITIAL steps; a CONFIRMATION only acts within 15 s of its INITIAL and then
     * clears the time, so one INITIAL yields at most one action.
     */
    private var startGeneratorOverCloudCommandTimeStamp: Long? = null
    private var enableAGSOverCloudCommandTimeStamp: Long? = null

    /**
     * A start/stop burst sends 10 times at 100 ms intervals, i.e. over about 1 s.
     */
    private companion object {
        private const val REMOTE_COMMAND_TIMEOUT_MILLIS = 10_000L
        private const val DELETE_COMMANDS_BUFFER_DELAY_SECONDS = 4L
        private const val GENERATOR_OVER_CLOUD_START_STOP_COMMAND_PERIOD_MILLIS = 100L
        private const val GENERATOR_OVER_CLOUD_START_STOP_COMMAND_REPEAT = 10L
        private const val GENERATOR_OVER_CLOUD_CONFIRMATION_COMMAND_TIMEOUT_MILLIS = 15_000L
    }

    /**
     * distinctUntilChanged means setup() runs once per actual change of connection state, not for
     * repeated equal values.
     */
    init {
        if (isWallUnit) {
            if (featureToggleRepository.isCloudAvailable) {
                Timber.tag("CloudDebugging")
                    .v("RVM_INIT_CLOUD FirestoreGatewayCommandsProxy init")
                remoteConnectionSubscription =
                    gatewayConnectionMonitor.get().connectionState()
                        .distinctUntilChanged()
                        .subscribe {
                            setup()
                        }
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            } else {
                Timber.v("RVM_INIT_CLOUD will not init FirestoreGatewayCommandsProxy as cloud feature is not enabled")
            }
        } else {
            Timber.wtf(RvMasterException("RVM_INIT_CLOUD Own Device is trying to instantiate ${this::class.java.simpleName} ?!?!"))
        }
    }

    /**
     * Delegates to the AuthenticatedFirebaseTransport implementation; setup() passes this as the
     * credential check to FirestoreReferenceManager.setUp.
     */
    override fun checkForValidCredentials() {
        super<AuthenticatedFirebaseTransport>.checkForValidCredentials()
    }

    private var setupJob: Job? = null

    override fun setup() {
        val isConnected = gatewayConnectionMonitor.get().isConnected()
        Timber.v("Tablet is connected: $isConnected")
        // Cancelling the previous job stops an older connection result from attaching or removing
        // listeners after a newer one.
        setupJob?.cancel()
        setupJob = launch {
            // The connectivity flag is read before launching, so the job works on the state seen
            // when setup() was called.
            val isSetup = firestoreReferenceManager.setUp(isConnected) {
                checkForValidCredentials()
            }
            Timber.v("RVM_CLOUD_CONN remote isConnected: $isConnected; isSetup: $isSetup")
            if (isSetup) {
                addCommandsCollectionListener()
                addServerTimestampListener()
            } else {
                removeCommandsCollectionListener()
                removeServerTimestampListener()
                // Reset delta and skip flag
                serverTimestampDelta = 0
                hasSkippedFirstDocumentServerTimestamp = false
            }
        }
    }

    /**
     * Safe to call repeatedly; it is also called before every attach to avoid duplicate listeners.
     */
    internal fun removeCommandsCollectionListener() {
        commandsCollectionSnapshotListeners?.forEach { it?.remove() }
        commandsCollectionSnapshotListeners = null
    }

    internal fun removeServerTimestampListener() {
        serverTimestampListener?.remove()
        serverTimestampListener = null
    }

    internal fun addCommandsCollectionListener() {
        removeCommandsCollectionListener()
        // Re-subscribes the deletion buffer each time listeners are attached.
        setUpCommandDeletionObserver()
        commandsCollectionSnapshotListeners =
            listOf(
                firestoreReferenceManager.oldCommandsCollection,
                firestoreReferenceManager.newCommandsCollection
            ).map {
                // A null collection reference yields a null entry instead of a listener.
                it?.addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        Timber.w(error, "RVM_ERROR_CLOUD")
                        return@addSnapshotListener
                    }
                    // Only ADDED changes are used, so edits or removals of command documents are
                    // ignored.
                    val commands = snapshot?.documentChanges
                        ?.filter { it.type == DocumentChange.Type.ADDED }
                        ?.map {
                            // Each added document is queued for deletion before decoding, so
                            // documents that decode to null are still deleted.
                            commandDocumentsBatchPublisher.onNext(it.document.reference)
                            decodeCommand(
                                it.document.data, serverTimestampDelta,
                                REMOTE_COMMAND_TIMEOUT_MILLIS
                            )
                        }
                        ?.filterNotNull()

                    commands?.forEach { command ->
                        Timber.v("RVM_CLOUD_COMM Gateway processing $command from remote")
                        // PulseCheck only publishes node state and is never forwarded. Other
                        // commands are forwarded only if remote, and a GoPowerCommand also needs
                        // the valid instance number. Anything else is dropped.
                        when {
                            command is PulseCheckCommand -> {
                                NodeStatePublisher.publish(
                                    RvmModelType.RvmOtherModelType.PulseCheck,
                                )
                            }
                            command.isRemote && (command !is GoPowerCommand || command.instanceNumber == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) -> {
                                // Generator-over-cloud commands go through the handshake instead
                                // of being sent directly.
                                if (command is GeneratorOverCloudCommand)
                                    handleGeneratorOverCloudCommand(command)
                                else
                                    localTransport.sendCommand(command)
                            }
                        }
                    }
                }
            }
    }

    internal fun addServerTimestampListener() {
        removeServerTimestampListener()
        serverTimestampListener =
            firestoreReferenceManager.newVehicleDocument?.addSnapshotListener { documentSnapshot, error ->
                if (error != null) {
                    Timber.w(error, "RVM_ERROR_CLOUD")
                    return@addSnapshotListener
                }
                // The first snapshot after attach leaves the offset unchanged.
                if (!hasSkippedFirstDocumentServerTimestamp) {
                    // Skip the first server timestamp update after the listener is attached.
                    hasSkippedFirstDocumentServerTimestamp = true
                    return@addSnapshotListener
                }
                // A missing or non-Timestamp field leaves the previous offset in place.
                val firestoreTimeStamp = (documentSnapshot?.get("serverTimestamp") as? Timestamp)
                firestoreTimeStamp?.toDate()?.time?.let {
                    Timber.v(
                        "RVM_CLOUD_COMM Update server timestamp delta " +
                                "${currentMillis - it}" + "ms"
                    )
                    // E.g. local 9_002_000 and server 9_000_000 give 2000.
                    serverTimestampDelta = currentMillis - it
                }
            }
    }

    private fun setUpCommandDeletionObserver() {
        commandsBatchDeleteSubscription.disposeIfNotDisposed()
        // Every 4 s the buffer emits the references gathered in that window. Empty windows are
        // dropped, and each non-empty window is deleted in a single committed write batch.
        commandsBatchDeleteSubscription = commandDocumentsBatchPublisher
            .buffer(DELETE_COMMANDS_BUFFER_DELAY_SECONDS, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .subscribe {
                firestoreReferenceManager.newWriteBatch().apply {
                    for (documentReference in it) {
                        delete(documentReference)
                    }
                }.commit()
            }
    }


    /**
     * Start and AGS enable need an INITIAL followed by a CONFIRMATION; stop and AGS disable act at
     * once.
     */
    private fun handleGeneratorOverCloudCommand(generatorOverCloudCommand: GeneratorOverCloudCommand) {

        when (generatorOverCloudCommand.type) {
            // Only records the time; nothing is sent yet.
            GeneratorOverCloudCommand.GeneratorOverCloudType.START_INITIAL -> startGeneratorOverCloudCommandTimeStamp =
                System.currentTimeMillis()
            GeneratorOverCloudCommand.GeneratorOverCloudType.START_CONFIRMATION -> {
                // With no recorded INITIAL nothing happens. E.g. INITIAL at t=0: a confirmation at
                // 14_999 ms sends, one at 15_000 ms is ignored (strict less-than). A late
                // confirmation leaves the stale time in place, so later confirmations are also
                // compared against it.
                startGeneratorOverCloudCommandTimeStamp?.let {
                    if (System.currentTimeMillis() - it < GENERATOR_OVER_CLOUD_CONFIRMATION_COMMAND_TIMEOUT_MILLIS) {
                        startGeneratorOverCloudCommandTimeStamp = null
                        repeatGeneratorCommand(SpecialCommand.tmcAndCloudGeneratorOn)
                    }
                }
            }
            // Stop needs no confirmation and is sent as a repeated burst.
            GeneratorOverCloudCommand.GeneratorOverCloudType.STOP -> repeatGeneratorCommand(
                SpecialCommand.tmcAndCloudGeneratorOff
            )
            GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_INITIAL -> enableAGSOverCloudCommandTimeStamp =
                System.currentTimeMillis()
            GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION -> {

                enableAGSOverCloudCommandTimeStamp?.let {

                    if (System.currentTimeMillis() - it < GENERATOR_OVER_CLOUD_CONFIRMATION_COMMAND_TIMEOUT_MILLIS) {
                        enableAGSOverCloudCommandTimeStamp = null

                        // Sends the local hour and minute before auto-gen is switched on.
                        Calendar.getInstance().apply {
                            localTransport.sendCommand(
                                SendCurrentTimeCommand(
                                    RvmnTime(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
                                )
                            )
                        }

                        localTransport.sendCommand(SpecialCommand.autoGenOn)
                    }
                }

            }

            // Disable is a single immediate send, not a burst.
            GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS -> localTransport.sendCommand(
                SpecialCommand.autoGenOff
            )

            else -> {}
        }
    }

    /**
     * interval first fires after 100 ms, and take(10) limits it to ten sends, at 100, 200 … 1000
     * ms.
     */
    private fun repeatGeneratorCommand(command: Command) {
        repeatCommandDisposable?.dispose()
        repeatCommandDisposable = Observable.interval(
            GENERATOR_OVER_CLOUD_START_STOP_COMMAND_PERIOD_MILLIS,
            TimeUnit.MILLISECONDS
        ).doFinally {
            // Clears the stored burst once it completes or is disposed.
            repeatCommandDisposable?.dispose()
            repeatCommandDisposable = null
        }
            .take(GENERATOR_OVER_CLOUD_START_STOP_COMMAND_REPEAT)
            .subscribe {
                localTransport.sendCommand(command)
            }
    }
}
