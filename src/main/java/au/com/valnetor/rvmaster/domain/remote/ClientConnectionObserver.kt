package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.store.TransportModeStore
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import dagger.Lazy
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Observer monitoring the local bluetooth connection and, when the cloud is available, the remote connection
 *
 * It derives the current [Transport.Mode] from these connections and the configuration changes, stores it in the
 * [TransportModeStore] and tells whether controls that need a non-cloud connection should be disabled.
 */
@Singleton
class ClientConnectionObserver @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val featureToggleRepository: FeatureToggleRepository,
    private val transportModeStore: TransportModeStore,
    private val localConnection: BluetoothConnectionStateObserver,
    @Named("REMOTE_CONNECTION_MONITOR") private val remoteConnection: Lazy<SimpleConnectionMonitor>,
    private val configuration: Observable<ConfigurationChangeEvent>,
) {

    /**
     * Observable tracking the current transport mode, starting with the stored one and throttled to the latest
     * value every 400 milliseconds.
     */
    fun clientConnection(): Observable<Transport.Mode> =
        (if (isWallUnit) {
            // A wall unit emits no input of its own, only the stored mode
            Observable.empty<Transport.Mode>()
        } else if (featureToggleRepository.isCloudAvailable) {
            // When cloud is available, we need to monitor both local and remote connections
            // The local connection takes precedence; when local isn't ready to use, the remote
            // connection decides between remote and disconnected
            Observable.merge(
                localConnection.state().serialize(), remoteConnection.get().connectionState().serialize()
                    .distinctUntilChanged()
                    .doOnNext { Timber.d("State for remote connection is $it") },
                configuration.serialize()
            ).map {
                // The input value is only logged. Every emission re-reads the current local and
                // remote state, so any event triggers a fresh evaluation. Each subscriber also
                // writes the result to the store.
                Timber.w("RVM_CLOUD_CONN new input: $it, local connection state: ${localConnection.currentState}, remoteConnection connected? ${remoteConnection.get().isConnected()}")
                (
                        if (localConnection.isLocallyReadyToUse())
                            Transport.Mode.LOCAL
                        else if (remoteConnection.get().isConnected())
                            Transport.Mode.REMOTE
                        else
                            Transport.Mode.DISCONNECTED
                        ).also { Timber.w("RVM_CLOUD_CONN new state: $it"); transportModeStore.mode = it }
            }
        } else {
            // This branch never calls get() on the lazy remote monitor. The mode here can only be
            // LOCAL or DISCONNECTED.
            Observable.merge(
                localConnection.state().serialize(), configuration.serialize()
            ).map {
                (
                        if (localConnection.isLocallyReadyToUse())
                            Transport.Mode.LOCAL
                        else
                            Transport.Mode.DISCONNECTED
                        ).also { transportModeStore.mode = it }
            }
        }).serialize().startWith(transportModeStore.getTransportMode())
            .throttleLatest(400, TimeUnit.MILLISECONDS)

    /**
     * A wall unit always reports false. Otherwise the result is true only while the mode is
     * REMOTE, and each call subscribes to a new clientConnection chain.
     */
    fun disableNonCloudControls(): Observable<Boolean> = if (isWallUnit) {
        Observable.just(false)
    } else {
        clientConnection().map { it == Transport.Mode.REMOTE }
    }
}
