/*
 * Forgets the saved Bluetooth device by nulling its address, name, mini-node flag and
 * external-flash support in the Bluetooth repository.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

import javax.inject.Inject

class ClearSavedDeviceDetailsUseCase @Inject constructor(private val bluetoothDeviceRepository: BluetoothDeviceRepository) {

    fun clearSavedDevice() {
        bluetoothDeviceRepository.apply {
            deviceAddress = null
            deviceName = null
            isMiniNode = null
            supportsWritingToExternalFlash = null
        }
    }
}
