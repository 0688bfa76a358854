/*
 * Forgets a device by clearing its saved details, then disconnecting the Bluetooth transport.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnpairUnconfiguredDeviceUseCase @Inject constructor(
        private val clearSavedDeviceDetailsUseCase: ClearSavedDeviceDetailsUseCase,
        private val bluetoothTransport: BluetoothConnectable
) {
    fun unpair() {
        // Unlike BluetoothUnpairUseCase, this leaves any queued firmware upgrade alone and calls
        // disconnect directly rather than through ScanAndConnectUseCase.
        clearSavedDeviceDetailsUseCase.clearSavedDevice()
        bluetoothTransport.disconnect()
    }
}
