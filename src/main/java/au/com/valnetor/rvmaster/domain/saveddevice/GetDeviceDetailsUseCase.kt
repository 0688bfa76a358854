/*
 * Builds a read-only view of the saved device from the Bluetooth and cloud repositories. Each
 * property reads the repositories on every access, so it reflects what the save and clear use
 * cases last wrote.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import javax.inject.Inject

class GetDeviceDetailsUseCase @Inject constructor(
        private val bluetoothDeviceRepository: BluetoothDeviceRepository,
        private val cloudDeviceRepository: CloudDeviceRepository,
) {
    private companion object {
        const val EXTENDED_CONFIG_MINIMUM_VERSION = "2.0.0"
    }

    /**
     * A device exists only when an address is saved; a missing name falls back to the placeholder
     * that SaveDeviceDetailsUseCase refuses to store.
     */
    val device: RvmBleDevice?
        get() = bluetoothDeviceRepository.deviceAddress?.let {
            RvmBleDevice(it, bluetoothDeviceRepository.deviceName ?: "Unknown Device")
        }

    val isDeviceSaved: Boolean
        get() = device != null

    /**
     * The Bluetooth value wins; if it is null the cloud value is used, and if both are null the
     * result is false.
     */
    val deviceIsMiniNode: Boolean
        get() = bluetoothDeviceRepository.isMiniNode ?: cloudDeviceRepository.isMiniNode ?: false

    val deviceName: String?
        get() = bluetoothDeviceRepository.deviceName

    val deviceMacAddress: String?
        get() = bluetoothDeviceRepository.deviceAddress

    val supportsWritingToExternalFlash: Boolean?
        get() = bluetoothDeviceRepository.supportsWritingToExternalFlash

    val bleApiVersion: String?
        get() = bluetoothDeviceRepository.bleApiVersion

    /**
     * A missing API version gives false rather than null.
     */
    val supportsLongFormConfiguration: Boolean
        get() = bleApiVersion?.let {
            VersionComparisonHelper.isLeftEqualToOrGreaterThanRight(it, EXTENDED_CONFIG_MINIMUM_VERSION)
        } ?: false
}
