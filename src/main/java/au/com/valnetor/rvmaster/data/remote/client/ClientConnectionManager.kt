package au.com.valnetor.rvmaster.data.remote.client

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.data.remote.RemoteConnectionManager
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
/**
 * Manages if we're (fully) connected to the app back-end
 */
class ClientConnectionManager @Inject constructor(featureToggleRepository: FeatureToggleRepository,
                                                  @Named("INTERNET_CONNECTION_MONITOR") internetConnectionMonitor: SimpleConnectionMonitor,
                                                  private val firebaseUser: FirebaseUser,
                                                  private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver): RemoteConnectionManager(featureToggleRepository, internetConnectionMonitor, firebaseUser), ClientConnectionMonitor {

    /**
     * Starts as false, so isConnected() is false until the gateway reports in while authenticated.
     */
    private val gatewayConnectedPublisher = BehaviorSubject.createDefault<Boolean>(false)

    init {
        // The emitted values are discarded, and this subscription is never disposed during the
        // lifetime of this singleton.
        firebaseUser.authState().subscribe()
    }

    private val gatewayConnected: Boolean get() = gatewayConnectedPublisher.value == true

    override fun isConnected(): Boolean {
        val gatewayConnected = gatewayConnected
        val isConnected = super.isConnected()
        val isBluetoothConnected = bluetoothConnectionStateObserver.isVerifyingOrReadyToUse()
        Timber.d("Gateway connected? $gatewayConnected, isConnected: $isConnected, isBluetoothConnected: $isBluetoothConnected")
        // Beyond the base checks, the gateway must have reported a connection and the local
        // Bluetooth link must not be verifying or ready. An active local Bluetooth link therefore
        // always reports the remote path as not connected.
        return isConnected && gatewayConnected && !isBluetoothConnected
    }

    override fun connectionState(): Observable<Boolean> {
        // There is no distinctUntilChanged here, so the same value can be emitted repeatedly. The
        // merged values only trigger a call to isConnected().
        return Observable.merge(super.connectionState(),
                                gatewayConnectedPublisher.serialize(),
                                bluetoothConnectionStateObserver.state())
                         .map { isConnected() }
    }

    override fun isClientConnectedState(): Observable<Boolean> {
        return Observable.merge(super.connectionState(),
                                bluetoothConnectionStateObserver.state(),
                                firebaseUser.authState())
                         .map {
                             // Unlike isConnected(), this ignores the gateway state, so a client
                             // can count as connected before the gateway reports in.
                             val isConnected = super.isConnected()
                             Timber.d("isClientConnectedState connected: $isConnected")
                             // This just states we're ready to talk to a remote API
                             isConnected &&
                             // This states we're not talking to the Gateway.
                             // If we're verifying with the Gateway it's not a good idea to
                             // send a command at the time
                             !bluetoothConnectionStateObserver.isVerifyingOrReadyToUse() &&
                             // This states that we haven't been given the boot from the back-end
                             firebaseUser.isAuthenticated
                         }
                         .doOnNext { Timber.d("We are connected via the remote client connection? $it") }
                         .distinctUntilChanged()
    }

    override fun isClientConnected(): Boolean {
        // Same rule as isClientConnectedState(), without the gateway requirement.
        return super.isConnected() && !bluetoothConnectionStateObserver.isVerifyingOrReadyToUse()
    }

    /**
     * Basically a relay, the gateway tells us if we're connected via Bluetooth
     */
    override fun isGatewayConnected(): Boolean {
        return gatewayConnected
    }

    /**
     * Here the gateway lets us know whether he's connected to BT.
     */
    override fun updateGatewayConnection(isGatewayConnected: Boolean) {
        // Reports received while unauthenticated are dropped, and the last accepted value stays in
        // place.
        if (firebaseUser.isAuthenticated) {
            Timber.d("We are auth'd, setting gateway connected to $isGatewayConnected")
            gatewayConnectedPublisher.onNext(isGatewayConnected)
        }
    }
}
