package au.com.valnetor.rvmaster.domain.input.system

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * When this Use Case is invoked, it will trigger a refresh of the system states.
 *
 * @constructor Injected dependency
 * @property transportActionUseCase injected class used to send [SystemRequest]
 * @property bluetooth dependency that observes the Bluetooth connection state
 */
@Singleton
class RefreshSystemStatesUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable,
    private val bluetooth: BluetoothConnectionStateObserver,
) {
    /**
     * Sends a [SystemRequest] when Bluetooth is locally ready to use. This UseCase class
     * does nothing with the response.
     */
    fun refreshSystemStatus() {
        // When Bluetooth is not locally ready, the refresh is silently dropped, so callers get no
        // signal and must retry later.
        if (bluetooth.isLocallyReadyToUse()) {
            // All SystemRequest instances compare equal, so a new one per call is interchangeable.
            transportActionUseCase.sendRequest(SystemRequest())
        }
    }
}
