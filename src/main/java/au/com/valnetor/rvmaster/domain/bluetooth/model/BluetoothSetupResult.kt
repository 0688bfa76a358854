/*
 * A setup outcome is either the singleton success or a failure wrapping its
 * BluetoothSetupFailureCause.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.model

sealed class BluetoothSetupResult {
    object SetupSucceed : BluetoothSetupResult()
    data class SetupFailed(val causeOfFailure: BluetoothSetupFailureCause) : BluetoothSetupResult()
}
