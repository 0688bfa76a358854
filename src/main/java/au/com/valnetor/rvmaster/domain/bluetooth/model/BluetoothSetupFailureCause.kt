/*
 * Gives why Bluetooth setup failed: one of two fixed singleton causes, or a cause carrying the
 * specific Permission not granted.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.model

import au.com.valnetor.rvmaster.domain.permissions.Permission

sealed class BluetoothSetupFailureCause {
    object BluetoothNotSupportedOnThisDevice: BluetoothSetupFailureCause()
    object BluetoothTurnedOff: BluetoothSetupFailureCause()
    data class PermissionsNotGranted(val permission: Permission) : BluetoothSetupFailureCause()
}
