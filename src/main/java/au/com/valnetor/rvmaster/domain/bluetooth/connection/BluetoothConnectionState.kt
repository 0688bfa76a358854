/*
 * Models the stages of a Bluetooth link as a closed set, so when expressions over it can be
 * exhaustive.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import com.google.firebase.Timestamp

sealed class BluetoothConnectionState {
    object Connecting : BluetoothConnectionState()
    object Connected : BluetoothConnectionState()
    object Disconnecting : BluetoothConnectionState()
    data class Disconnected(val disconnectionTimestamp: Timestamp? = null) : BluetoothConnectionState()
    /**
     * Defaults to the moment this object is built, unlike Disconnected, whose timestamp may be
     * null, and ReadyToUse, which needs one passed in.
     */
    data class Verifying(val verificationTimestamp: Timestamp = Timestamp.now()) : BluetoothConnectionState()
    data class ReadyToUse(val createdAtTimestamp: Timestamp) : BluetoothConnectionState()
}
