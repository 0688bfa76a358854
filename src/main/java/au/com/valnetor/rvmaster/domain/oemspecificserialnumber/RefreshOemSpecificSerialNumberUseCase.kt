/*
 * Asks the transport use case for the serial number, but only when the enabled-feature flag is set
 * and Bluetooth is ready.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber

import androidx.lifecycle.LifecycleObserver

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import javax.inject.Inject
import javax.inject.Named

class RefreshOemSpecificSerialNumberUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val enabledFeatures: EnabledFeatures
) : LifecycleObserver {

    fun refreshOemSpecificSerialNumber() {
        val currentState = bluetoothConnection.currentState
        // Both conditions are checked against one snapshot of the connection state taken per call;
        // if either fails, nothing is sent and nothing is retried.
        if (enabledFeatures.isOemSerialNumberEnabled
            && currentState is BluetoothConnectionState.ReadyToUse) {
            transportActionUseCase.sendRequest(OemSpecificSerialNumberRequest())
        }
    }

}
