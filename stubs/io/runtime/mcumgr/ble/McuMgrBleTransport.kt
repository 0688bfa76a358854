// Stand-in for mcumgr's BLE transport (library not served): reaches the device's McuMgrServer found by `servers`.
package io.runtime.mcumgr.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import io.runtime.mcumgr.McuMgrServer
import io.runtime.mcumgr.McuMgrTransport
import io.runtime.mcumgr.exception.McuMgrException

class McuMgrBleTransport(private val context: Context, private val device: BluetoothDevice) : McuMgrTransport {
    private var connected: McuMgrServer? = null

    override val server: McuMgrServer
        get() = connected ?: (servers(device) ?: throw McuMgrException("Device ${device.address} not reachable")).also { connected = it }

    override fun release() {
        connected = null
    }

    companion object {
        /** Finds the SMP server of a device; set by whatever plays the device. */
        @JvmStatic
        var servers: (BluetoothDevice) -> McuMgrServer? = { null }
    }
}
