/*
 * Models the three Bluetooth preconditions; each subtype forwards its nullable giveReason flag to
 * the shared requiresReason property.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.model

sealed class BluetoothRequirement(val requiresReason: Boolean?) {
    data class GrantBluetoothPermissions(val giveReason: Boolean?): BluetoothRequirement(giveReason)
    data class EnableBluetooth(val giveReason: Boolean?): BluetoothRequirement(giveReason)
    data class EnableLocationServices(val giveReason: Boolean?): BluetoothRequirement(giveReason)
}
