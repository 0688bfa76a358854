/*
 * Persists details of a connected device into the Bluetooth repository. saveDevice always stores
 * the MAC address, but it stores the name, and passes it to SetMiniNodeInformationUseCase, only
 * when the name is a real one. The other methods each write one capability field, which
 * GetDeviceDetailsUseCase later reads.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveDeviceDetailsUseCase @Inject constructor(
        private val bluetoothDeviceRepository: BluetoothDeviceRepository,
        private val setMiniNodeInformationUseCase: SetMiniNodeInformationUseCase,
) {

    fun saveDevice(rvmBleDevice: RvmBleDevice) {
        bluetoothDeviceRepository.deviceAddress = rvmBleDevice.deviceMacAddress

        // Blank names and the "Unknown Device" placeholder are skipped, so a previously saved name
        // stays in place rather than being overwritten.
        if (rvmBleDevice.deviceName.isNotBlank() && !rvmBleDevice.deviceName.contentEquals("Unknown Device")) {
            bluetoothDeviceRepository.deviceName = rvmBleDevice.deviceName

            setMiniNodeInformationUseCase.apply {
                isMiniNode(rvmBleDevice.deviceName)
                setDeviceName(rvmBleDevice.deviceName)
            }
        }
    }

    fun saveIsMiniNode(isMiniNode: Boolean) {
        bluetoothDeviceRepository.isMiniNode = isMiniNode
    }

    fun saveBleApiVersion(bleApiVersion: String) {
        bluetoothDeviceRepository.bleApiVersion = bleApiVersion
    }

    fun saveSupportsWritingToExternalFlash(supportsWritingToExternalFlash: Boolean) {
        bluetoothDeviceRepository.supportsWritingToExternalFlash = supportsWritingToExternalFlash
    }
}
