/*
 * Publishes the wall unit's vehicle state to the cloud. Setup happens only at construction, and
 * only when this is a wall unit with the cloud feature enabled. Node states are filtered,
 * throttled and combined with the remote connection state. A publish goes through
 * updateRemoteVehicle and then restarts a repeating timer that re-sends the same vehicle. A
 * separate Bluetooth subscription drives IsPublishableToCloudUseCase, which updateRemoteVehicle
 * checks before every send.
 */
package au.com.valnetor.rvmaster.domain.remote.gateway

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class Gateway @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val isPublishableToCloudUseCase: IsPublishableToCloudUseCase,
    private val featureToggleRepository: FeatureToggleRepository,
    private val gatewayCommandsProxy: Lazy<GatewayCommandsProxy>,
    private val gatewayVehicleUpdater: Lazy<GatewayVehicleUpdater>,
    @Named("REMOTE_CONNECTION_MONITOR") private val remoteConnection: SimpleConnectionMonitor,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    nodeStateObservable: Observable<NodeState>
) : LifecycleObserver {

    /**
     * Holds the one live re-publish timer; it is replaced after each publish and cleared whenever
     * the combined stream reports that publishing is not possible.
     */
    private var timestampUpdateSubscription: Disposable? = null
    private var updateRemoteVehicleSubscription: Disposable? = null
    private var localConnectionSubscription: Disposable? = null

    init {
        if (isWallUnit) {
            if (featureToggleRepository.isCloudAvailable) {

                // force creation of the lazily injected collaborators
                gatewayCommandsProxy.get()
                gatewayVehicleUpdater.get()

                // throttleLast keeps only the newest state per one-second window, so five states
                // arriving within one second give a single emission, the fifth.
                val waitForPublishState = nodeStateObservable
                    .filter { !it.updating.contains(RvmModelType.RvmObjectType.AnalogInput) } // we don't want to publish to the cloud if we are updating the analog input
                    .throttleLast(1, TimeUnit.SECONDS)
                // combineLatest emits nothing until both sources have emitted once. After that it
                // emits on a change in either, so a remote disconnection replays the last state
                // into the else branch.
                updateRemoteVehicleSubscription = Observables.combineLatest(
                    remoteConnection.connectionState(),
                    waitForPublishState
                )
                    .subscribe { (remoteConnected, state) ->

                        //we don't want to remotely update the vehicle if it is not able to be locally used via bluetooth
                        if (remoteConnected && bluetoothConnection.isLocallyReadyToUse()) {
                            updateRemote(state)
                        } else {
                            Timber.v("RVM_CLOUD_CONN wall unit not connected - cannot publish state to cloud")
                            // Stops the timer so it does not keep retrying an older vehicle while
                            // disconnected.
                            cancelTimestampUpdating()
                        }

                    }


                // Each Bluetooth state change is mapped to local readiness. Becoming ready
                // restarts the publish delay, and losing readiness blocks publishing at once.
                // Repeated ready emissions restart the delay each time.
                localConnectionSubscription = bluetoothConnection.state()
                    .map { bluetoothConnection.isLocallyReadyToUse() }
                    .subscribe {
                        if (it) {
                            isPublishableToCloudUseCase.refreshIsPublishableToCloud()
                        } else {
                            isPublishableToCloudUseCase.isPublishableToCloud = false
                        }
                    }


                val lifecycleOwner = ProcessLifecycleOwner.get()
                lifecycleOwner.lifecycle.addObserver(this)
            } else {
                Timber.v("RVM_INIT_CLOUD will not init Gateway as cloud feature is not enabled")
            }
        } else {
            // A non-wall unit only logs here and subscribes to nothing.
            Timber.wtf(RvMasterException("Own Device is trying to instantiate Gateway ?!?!"))
        }
    }

    private fun updateRemote(nodeState: NodeState) {
        // If the state has no current vehicle, nothing is published and any running timer keeps
        // its previous vehicle.
        nodeState.currentVehicle?.clone()?.let { vehicle ->
            updateRemoteVehicle(vehicle)
            resetTimestampUpdating(vehicle)
        }
    }

    /**
     * Every publish, whether from a fresh state or from the timer, must pass all five guards in
     * order. The first failing guard logs and returns.
     */
    private fun updateRemoteVehicle(vehicle: Vehicle) {
        if (!isWallUnit) {
            Timber.wtf(RvMasterException("RVM_CLOUD_STATE Own Device is trying to update remote vehicle ?!?!"))
            return
        }

        if(!bluetoothConnection.isLocallyReadyToUse()) {
            Timber.i("RVM_CLOUD_STATE will not publish to cloud as still not connected over bluetooth")
            return
        }

        if (!featureToggleRepository.isCloudAvailable) {
            Timber.i("RVM_CLOUD_STATE will not publish to cloud as cloud feature is not enabled")
            return
        }

        if (!remoteConnection.isConnected()) {
            Timber.i("RVM_CLOUD_STATE will not publish to cloud as not connected remotely")
            return
        }

        // this prevents any publishing until a full download/refresh after starting and before disconnection
        if (!isPublishableToCloudUseCase.isPublishableToCloud) {
            Timber.i("RVM_CLOUD_STATE will not publish to cloud as not finished updating state over bluetooth")
            return
        }

        // A false result means no update occurred, so a full re-publish is requested through
        // setup.
        if (!gatewayVehicleUpdater.get().updateVehicle(vehicle)) {
            // the update did not happen, so set up the gateway commands again
            gatewayCommandsProxy.get().setup()
        }
    }

    private fun resetTimestampUpdating(vehicle: Vehicle) {
        // after every update, reset the timer for regular re-publishing
        Timber.v("RVM_CLOUD_CONN resetting timestamp publishing")
        timestampUpdateSubscription?.dispose()
        timestampUpdateSubscription = null

        // interval first fires after 10 000 ms and then every 10 000 ms. Each tick sends the same
        // vehicle back through the guard chain, so ticks are skipped while any guard fails.
        // Disposing first keeps at most one timer running.
        timestampUpdateSubscription = Observable.interval(MIN_GATEWAY_UPDATE_TO_REMOTE_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe {
                updateRemoteVehicle(vehicle)
            }
    }

    private fun cancelTimestampUpdating() {
        Timber.v("RVM_CLOUD_CONN cancelling time stamp publishing")
        timestampUpdateSubscription?.dispose()
        timestampUpdateSubscription = null
    }

    companion object {
        /**
         * Period of the repeating re-publish, in milliseconds.
         */
        const val MIN_GATEWAY_UPDATE_TO_REMOTE_MILLIS = 10_000L
    }
}
