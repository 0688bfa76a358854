/*
 * Turns the device Bluetooth adapter on or off and reports its state, reading the default adapter
 * once per singleton instance.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothAdapter

import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothEnablingManager @Inject constructor() : BluetoothEnabler {

    /**
     * Null when the device has no Bluetooth adapter, in which case every method here returns
     * false.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    override fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter?.isEnabled ?: false
    }

    override fun enableBluetooth(): Boolean {
        return bluetoothAdapter?.enable() ?: false
    }

    override fun disableBluetooth(): Boolean {
        return bluetoothAdapter?.disable() ?: false
    }

}
