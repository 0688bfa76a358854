/*
 * Copies a Bluetooth device's MAC address and name into the device repository, or clears both when
 * given null.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetDeviceDetailsUseCase @Inject constructor(
    private val bluetoothDeviceRepository: BluetoothDeviceRepository
) {

    /**
     * A null device sets both repository fields to null through the safe calls, and the address is
     * written before the name.
     */
    fun setDevice(rvmBleDevice: RvmBleDevice?) {
        bluetoothDeviceRepository.deviceAddress = rvmBleDevice?.deviceMacAddress
        bluetoothDeviceRepository.deviceName = rvmBleDevice?.deviceName
    }

}
