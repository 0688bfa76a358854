/*
 * Links a client app to a cloud gateway through Firestore. On each process start it combines the
 * transport mode with the client's connection state. For each distinct pair it sets up Firestore
 * references, attaches or detaches a vehicle document listener, and opens or clears the remote
 * command queue. Outgoing commands pass through the queuer, which hands batches back here for one
 * batched write. Vehicle snapshots drive the gateway-connected flag, a silence timer, the
 * mini-node flag, supported commands, and either sensor notifications or the vehicle
 * configuration.
 */
package au.com.valnetor.rvmaster.data.remote.client

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.util.ifInstanceOf
import au.com.valnetor.rvmaster.data.configuration.UnrecognizedCloudConfigurationException
import au.com.valnetor.rvmaster.data.remote.AuthenticatedFirebaseTransport
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager
import au.com.valnetor.rvmaster.data.remote.encodeSnapshot
import au.com.valnetor.rvmaster.data.remote.exception.RemoteKeyException
import au.com.valnetor.rvmaster.data.remote.exception.SnapshotEncodingException
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Holds the listener list, first-read flag, timer and mode subscriptions as shared mutable state.
 * clear and removeVehicleDocumentListener are what reset that state.
 */
@Singleton
class FirestoreClientTransport
@Inject
constructor(
    @Named("IS_WALL_UNIT")
    isWallUnit: Boolean,
    private val tireSensorNotificationUseCase: TireSensorNotificationUseCase,
    private val tempSensorNotificationUseCase: TempSensorNotificationUseCase,
    private val featureToggleRepository: FeatureToggleRepository,
    override val firestoreReferenceManager: FirestoreReferenceManager,
    internal val clientRemoteCommandsQueuer: ClientRemoteCommandsQueuer,
    internal val clientConnectionMonitor: ClientConnectionMonitor,
    private val transportModeObserver: Observable<Transport.Mode>,
    private val appConfiguration: AppConfiguration,
    private val supportedCommandsUseCase: SupportedCommandsUseCase,
    private val nodeState: NodeState,
    private val cloudDeviceRepository: CloudDeviceRepository,
    override val errorStateUseCase: UpdateErrorStateUseCase
) : ClientTransport(), LifecycleObserver, AuthenticatedFirebaseTransport {
    companion object {
        /**
         * 15 * 1000 = 15000 ms: the longest gap allowed between vehicle snapshots before the
         * gateway is marked disconnected.
         */
        private const val MAX_GATEWAY_SILENCE_MILLIS = 15 * 1000L
    }

    // Pending silence timer; each parsed snapshot disposes it and starts a fresh one.
    private var gatewayRemoteDisconnectionSubscription: Disposable? = null
    // Subscription to the combined mode and connection stream; clear disposes it before onStart
    // subscribes again.
    private var remoteConnectionSubscription: Disposable? = null
    // Job of the most recently received mode; the next mode's job joins it before doing anything.
    private var modeJob: Job? = null

    // Built from this transport, the error state use case and the current Firebase user; it is
    // told every received transport mode before setup runs.
    internal val remoteAccountWatchdog = RemoteAccountWatchdog(
        this,
        errorStateUseCase,
        firestoreReferenceManager.firebaseUser
    )

    // In the shown code this list holds at most one entry, because a listener is added only when
    // the list is empty. If newVehicleDocument is null, a null entry is stored, and that keeps the
    // list non-empty until removeVehicleDocumentListener clears it.
    private val vehiclesDocumentSnapshotListeners: MutableList<ListenerRegistration?> = mutableListOf()
    // True until the first snapshot is parsed after a listener reset; that first snapshot does not
    // mark the gateway connected, only later ones do.
    private var isFirstRead: AtomicBoolean = AtomicBoolean(true)

    // Both properties query the monitor on every read rather than caching a value.
    internal val isGatewayConnected get() = clientConnectionMonitor.isGatewayConnected()
    private val isConnected get() = clientConnectionMonitor.isConnected()

    // On a wall unit the class only logs; no lifecycle observer or command callback is registered,
    // so onStart and sendCommands never run there.
    init {
        if (isWallUnit) {
            Timber.wtf(
                RvMasterException("RVM_INIT_CLOUD gateway is trying to init FirestoreClientTransport")
            )
        } else {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            // The queuer calls back with a list of commands, which sendCommands writes in a single
            // batch.
            clientRemoteCommandsQueuer.setCommandsCallback {
                sendCommands(it)
            }
        }
    }

    // Runs on every process ON_START, and does nothing unless the cloud feature is available.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        if (featureToggleRepository.isCloudAvailable) {
            Timber.v("RVM_INIT_CLOUD FirestoreClientTransport onStart")
            // Skipped when already connected. Otherwise old subscriptions and the vehicle listener
            // are torn down first, so two mode streams never run at once.
            if (!isConnected) {
                clear()
                remoteConnectionSubscription = Observables
                    .combineLatest(
                        transportModeObserver,
                        clientConnectionMonitor.isClientConnectedState()
                    )
                    .distinctUntilChanged()
                    .subscribe { (transportMode, isClientConnected) ->
                        // Each mode waits for the one before it, so an older mode's queue change never lands last.
                        val previous = modeJob
                        modeJob = launch {
                            previous?.join()
                            remoteAccountWatchdog.onModeReceived(transportMode)
                            try {
                                // setUp receives true only when the client is connected and the
                                // mode is not LOCAL. For example, connected + LOCAL gives false,
                                // so the listener is removed and the queue is cleared. Credential
                                // checking is passed along as a callback.
                                val set = firestoreReferenceManager.setUp(
                                    isClientConnected && transportMode != Transport.Mode.LOCAL,
                                    { checkForValidCredentials() }
                                )
                                Timber.v(
                                    "RVM_CLOUD client connected: $isClientConnected, " +
                                        "gateway connected: $isGatewayConnected, " +
                                        "remote: ${transportMode == Transport.Mode.REMOTE}, " +
                                        "set: $set, " +
                                        "transportMode: $transportMode"
                                )
                                // A true result from setUp attaches the vehicle listener; false
                                // detaches it and resets the first-read flag.
                                if (set) {
                                    addVehicleDocumentListener()
                                } else {
                                    removeVehicleDocumentListener()
                                }
                                // The command queue exists only in REMOTE mode; any other mode
                                // discards queued commands.
                                if (transportMode == Transport.Mode.REMOTE) {
                                    clientRemoteCommandsQueuer.setupCommandsQueue()
                                } else {
                                    // remove commands
                                    clientRemoteCommandsQueuer.clearCommandsQueue()
                                }
                            } catch (e: Exception) {
                                // Any exception from setup or the steps after it falls back to a
                                // credential check, leaving the listener and queue as they were.
                                checkForValidCredentials()
                            }
                        }
                    }
            }
        } else {
            Timber.v("RVM_INIT_CLOUD will not init FirestoreClientTransport as cloud feature is not enabled")
        }
    }

    private fun clear() {
        Timber.v("RVM_CLEAR_CLOUD FirestoreClientTransport cleared")
        gatewayRemoteDisconnectionSubscription?.dispose()
        gatewayRemoteDisconnectionSubscription = null
        remoteConnectionSubscription?.dispose()
        remoteConnectionSubscription = null
        removeVehicleDocumentListener()
    }

    // When not connected, the command is dropped without queuing or logging.
    override fun sendCommand(command: Command) {
        if (isConnected) {
            clientRemoteCommandsQueuer.sendCommand(command)
        }
    }

    // Nothing is written if there is no preferred commands collection. Each command becomes a new
    // auto-ID document in one batch. A command that fails to encode is skipped, and the rest are
    // still committed.
    private fun sendCommands(commands: List<Command>) {
        val preferredCommandsCollection = firestoreReferenceManager.preferredCommandsCollection
        if (preferredCommandsCollection != null) {
            val batch = firestoreReferenceManager.newWriteBatch()
            commands.forEach { command ->
                try {
                    val serializedCommand: Map<String, Any> = command.encodeSnapshot()
                    batch.set(preferredCommandsCollection.document(), serializedCommand)
                } catch (e: Exception) {
                    // Only encoding and remote-key exceptions are logged here; other failures are
                    // skipped silently.
                    e.ifInstanceOf(arrayOf(SnapshotEncodingException::class, RemoteKeyException::class)) {
                        Timber.e(
                            e,
                            "Command ${command.javaClass.simpleName} caused an issue when sending to cloud."
                        )
                    }
                }
            }
            // A commit failure is only logged; the commands are not retried.
            batch.commit().addOnFailureListener {
                Timber.d(it, "Failure writing commands to collection")
            }
        }
    }

    // Also resets the first-read flag, so the next listener's first snapshot again leaves the
    // gateway flag untouched.
    internal fun removeVehicleDocumentListener() {
        vehiclesDocumentSnapshotListeners.forEach { it?.remove() }
        vehiclesDocumentSnapshotListeners.clear()
        isFirstRead.set(true)
    }

    // No-op while any entry, even a null one, is present, which prevents duplicate listeners on
    // the same document.
    internal fun addVehicleDocumentListener() {
        if (vehiclesDocumentSnapshotListeners.isEmpty()) {
            vehiclesDocumentSnapshotListeners.add(
                firestoreReferenceManager.newVehicleDocument?.addSnapshotListener(
                    object : EventListener<DocumentSnapshot> {
                        override fun onEvent(
                            snapshot: DocumentSnapshot?,
                            exception: FirebaseFirestoreException?
                        ) {
                            // Errors are only logged and do not reset the silence timer, so the
                            // gateway can still be marked disconnected.
                            if (exception != null) {
                                Timber.w(exception)
                            } else {
                                // A missing snapshot or missing data yields null, and the whole
                                // block below is skipped.
                                snapshot?.data?.let {
                                    au.com.valnetor.rvmaster.data.remote.model.Vehicle.newInstance(it)
                                }?.apply {
                                    if (!isFirstRead.getAndSet(false)) {
                                        clientConnectionMonitor.updateGatewayConnection(true)
                                    }

                                    // Each snapshot cancels the pending timer and starts a new
                                    // 15000 ms one. If no snapshot arrives in that window, the
                                    // gateway is marked disconnected and credentials are checked.
                                    gatewayRemoteDisconnectionSubscription?.dispose()
                                    gatewayRemoteDisconnectionSubscription = null

                                    // Marks the gateway as disconnected if no update arrives in time
                                    gatewayRemoteDisconnectionSubscription =
                                        rxDelayNoCancel(MAX_GATEWAY_SILENCE_MILLIS, {
                                            clientConnectionMonitor.updateGatewayConnection(false)
                                            checkForValidCredentials()
                                        })

                                    // Null when the snapshot has no configuration, in which case
                                    // null is stored below.
                                    val isMiniNodeModel = configuration?.isMiniNodeModel
                                    // The repository is written only when it is unset or holds a
                                    // different value.
                                    if (cloudDeviceRepository.isMiniNode == null ||
                                        cloudDeviceRepository.isMiniNode != isMiniNodeModel
                                    ) {
                                        cloudDeviceRepository.isMiniNode = isMiniNodeModel
                                    }

                                    // Refreshed on every snapshot, so the supported features
                                    // follow the gateway's latest list.
                                    supportedCommandsUseCase.setSupportedFeatures(supportedCloudCommands)

                                    // Configured app: the snapshot is converted against the node's
                                    // current vehicle, then tire and temperature notifications are
                                    // refreshed and the current vehicle is replaced. Unconfigured
                                    // app: the vehicle configuration is updated instead.
                                    if (appConfiguration.isAppConfigured()) {
                                        // A conversion failure is logged and the rest of this
                                        // snapshot's vehicle handling is skipped.
                                        val domainVehicle = try {
                                            toDomain(nodeState.currentVehicle)
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                            null
                                        }
                                        if (domainVehicle != null) {
                                            tireSensorNotificationUseCase.updateNotifications(
                                                sensorSlots = domainVehicle.sensorSlots,
                                                commonAppSettings = domainVehicle.commonAppSettings
                                            )
                                            tempSensorNotificationUseCase.updateNotifications(domainVehicle.sensorSlots)
                                            appConfiguration.setCurrentVehicle(domainVehicle)
                                        }
                                    } else {
                                        // Converted without the node's current vehicle, since no
                                        // configured vehicle is used in this branch.
                                        val domainVehicle: Vehicle? = try {
                                            toDomain()
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                            null
                                        }

                                        if (domainVehicle != null) {
                                            // A failed update is reported to the error state as an
                                            // unrecognized cloud configuration, wrapping the
                                            // original exception.
                                            try {
                                                appConfiguration.updateVehicleConfiguration(domainVehicle)
                                            } catch (e: Exception) {
                                                Timber.e(e, "We couldn't update the configuration")
                                                errorStateUseCase.update(
                                                    UnrecognizedCloudConfigurationException(cause = e),
                                                    true
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            )
        }
    }
}
