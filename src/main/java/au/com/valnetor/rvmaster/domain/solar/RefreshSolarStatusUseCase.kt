/*
 * Sends a GoPower status request followed by a history request through the transport action use
 * case. Both are skipped together when the Bluetooth connection is not locally ready or GoPower is
 * unavailable.
 */
package au.com.valnetor.rvmaster.domain.solar

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusRequest
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * This class is responsible for triggering the solar status and history requests.
 */
@Singleton
class RefreshSolarStatusUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val enabledFeatures: EnabledFeatures
) {
    fun refreshSolarStatus() {
        // There is no extended-model check here, unlike the device-information refresh. A call
        // made while disconnected does nothing.
        if (bluetoothConnection.isLocallyReadyToUse() && enabledFeatures.isGoPowerAvailable) {
            transportActionUseCase.sendRequest(GoPowerSolarStatusRequest())
            transportActionUseCase.sendRequest(GoPowerSolarHistoryRequest())
        }
    }
}
