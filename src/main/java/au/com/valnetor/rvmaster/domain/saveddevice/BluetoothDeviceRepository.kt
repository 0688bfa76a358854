/*
 * Bluetooth-side store of saved device details; every field is nullable, so each can be cleared.
 */
package au.com.valnetor.rvmaster.domain.saveddevice

interface BluetoothDeviceRepository : DeviceRepository {

    var deviceAddress: String?

    var deviceName: String?

    var bleApiVersion: String?

    var supportsWritingToExternalFlash: Boolean?
}
