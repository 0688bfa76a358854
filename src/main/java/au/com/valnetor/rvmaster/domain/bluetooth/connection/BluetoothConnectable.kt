/*
 * Declares connecting to and disconnecting from an RvmBleDevice, checking LE 2M and Coded PHY
 * support, and fetching the MTU asynchronously.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice

import kotlinx.coroutines.Deferred

interface BluetoothConnectable {
    fun connect(rvmBleDevice: RvmBleDevice)
    fun disconnect()
    fun supportsLe2Phy(): Boolean
    fun supportsLeCodedPhy(): Boolean
    suspend fun getMTUAsync(): Deferred<Int>
}
