/*
 * Requests fresh inverter status and energy readings over the transport. It does this only when
 * the Bluetooth connection is locally ready and the inverter feature is enabled.
 */
package au.com.valnetor.rvmaster.domain.inverter

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterEnergyRequest
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterStatusRequest
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshInvertersUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val enabledFeatures: EnabledFeatures,
) {

    /**
     * Sends the status request before the energy request. If either check fails, the call does
     * nothing, and nothing here retries or remembers the skipped refresh.
     */
    fun refreshInverters() {
        // Inverters
        if (bluetoothConnection.isLocallyReadyToUse() && enabledFeatures.areInvertersAvailable) {
            transportActionUseCase.sendRequest(
                InverterStatusRequest()
            )
            transportActionUseCase.sendRequest(
                InverterEnergyRequest()
            )
        }
    }
}
