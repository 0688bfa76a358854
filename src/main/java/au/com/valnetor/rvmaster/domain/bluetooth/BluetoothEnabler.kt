/*
 * Abstracts turning the Bluetooth adapter on or off and checking whether it is on.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

interface BluetoothEnabler {
    fun isBluetoothEnabled(): Boolean
    fun enableBluetooth(): Boolean
    fun disableBluetooth(): Boolean
}
