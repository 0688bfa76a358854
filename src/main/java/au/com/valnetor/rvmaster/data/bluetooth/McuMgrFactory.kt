/*
 * Builds mcumgr Bluetooth LE transports and managers for a device from the injected Android
 * context. Each manager getter calls getTransport, so every image, file-system or default manager
 * is built on its own new transport instead of a shared one.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context

import io.runtime.mcumgr.ble.McuMgrBleTransport
import io.runtime.mcumgr.managers.DefaultManager
import io.runtime.mcumgr.managers.FsManager
import io.runtime.mcumgr.managers.ImageManager

import javax.inject.Inject

class McuMgrFactory @Inject constructor(private val context: Context) {

    fun getTransport(device: BluetoothDevice) =
        McuMgrBleTransport(context, device)

    fun getImageManager(device: BluetoothDevice) =
        ImageManager(getTransport(device))

    fun getFileTransferManager(device : BluetoothDevice) =
        FsManager(getTransport(device))

    fun getDefaultManager(device : BluetoothDevice) =
        DefaultManager(getTransport(device))
}
