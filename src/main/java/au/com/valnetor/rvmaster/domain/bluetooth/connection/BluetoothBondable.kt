/*
 * Declares bonding with an RvmBleDevice, checking whether it is bonded, saving the device and
 * requesting further information.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice

interface BluetoothBondable {
    fun createBond(rvmBleDevice: RvmBleDevice? = null)
    fun isBonded(rvmBleDevice: RvmBleDevice? = null): Boolean?
    fun saveDevice()
    fun requestRvmnInformation()
}
