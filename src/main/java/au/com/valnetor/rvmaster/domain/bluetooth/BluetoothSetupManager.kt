/*
 * Declares the steps before Bluetooth use: permissions, enabling Bluetooth and location, each
 * returned as a Deferred, plus synchronous checks of their state.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import kotlinx.coroutines.Deferred

interface BluetoothSetupManager {

    fun requestBluetoothPermissionsAsync(giveReason: Boolean): Deferred<Boolean>

    fun enableBluetoothAsync(giveReason: Boolean): Deferred<Boolean>

    fun bluetoothPermissionsAlreadyGranted(): Boolean

    /**
     * Nullable, so callers must treat an unknown state apart from false.
     */
    fun isBluetoothEnabled(): Boolean?

    fun enableLocationServicesAsync(giveReason: Boolean): Deferred<Boolean>

    fun getLocationServicesAreEnabled(): Boolean

}
