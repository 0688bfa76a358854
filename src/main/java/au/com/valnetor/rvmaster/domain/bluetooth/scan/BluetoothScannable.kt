/*
 * Declares a scan that yields one connectable RvmBleDevice as an RxJava Single.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice

import io.reactivex.Single

interface BluetoothScannable {
    fun scanForConnectableDevice(): Single<RvmBleDevice>
}
