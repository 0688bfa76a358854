/*
 * Writes the command's encoded payload to the characteristic passed in, using the held connection
 * rather than any from the chain. encodePayload runs afresh on each apply, and the resulting
 * Single emits the bytes the library reports as written.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothGattCharacteristic

import au.com.valnetor.rvmaster.domain.authentication.AuthenticationCommand

import com.polidea.rxandroidble2.RxBleConnection

import io.reactivex.Single
import io.reactivex.functions.Function

internal class SendCustomAuthenticationFunction(
    private val connection: RxBleConnection,
    private val authCommand: AuthenticationCommand
) : Function<BluetoothGattCharacteristic, Single<ByteArray>> {
    override fun apply(characteristic: BluetoothGattCharacteristic): Single<ByteArray> {
        return connection.writeCharacteristic(
            characteristic,
            authCommand.encodePayload()
        )
    }
}
