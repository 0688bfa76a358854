/*
 * Turns the device address held in BluetoothDeviceStore into an Android BluetoothDevice through
 * RxBleClient and passes it to McuMgrFactory for a transport, image manager or default manager.
 * Each access reads the store again, so results follow the current address.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothDevice

import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice

import io.runtime.mcumgr.ble.McuMgrBleTransport
import io.runtime.mcumgr.managers.DefaultManager
import io.runtime.mcumgr.managers.ImageManager

import javax.inject.Inject

class McuMgrProvider
@Inject
constructor(
    private val mcuMgrFactory: McuMgrFactory,
    private val rxBleClient: RxBleClient,
    private val bluetoothDeviceStore: BluetoothDeviceStore,
) {
    private val bluetoothDevice: BluetoothDevice?
        get() {
            val deviceAddress = bluetoothDeviceStore.deviceAddress

            // With no stored address this yields null, so transport, imageManager and
            // getDefaultManager all return null.
            return deviceAddress?.let {
                val bleDevice: RxBleDevice = rxBleClient.getBleDevice(deviceAddress)
                bleDevice.bluetoothDevice
            }
        }

    val transport: McuMgrBleTransport?
        get() = bluetoothDevice?.let { mcuMgrFactory.getTransport(it) }

    val imageManager: ImageManager?
        get() = bluetoothDevice?.let { mcuMgrFactory.getImageManager(it) }

    fun getDefaultManager(): DefaultManager? {
        return bluetoothDevice?.let { mcuMgrFactory.getDefaultManager(it) }
    }
}
