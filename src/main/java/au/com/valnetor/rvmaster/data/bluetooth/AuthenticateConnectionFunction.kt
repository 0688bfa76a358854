/*
 * Produces the authentication characteristic's value by chaining service discovery, client-details
 * bookkeeping, characteristic lookup and a read into one Single.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import com.polidea.rxandroidble2.RxBleConnection

import io.reactivex.Single
import io.reactivex.functions.Function

import timber.log.Timber

internal class AuthenticateConnectionFunction(
    private val connection: RxBleConnection,
    private val transport: BluetoothTransport
) : Function<RxBleConnection, Single<ByteArray>> {
    override fun apply(conn: RxBleConnection): Single<ByteArray> {
        return conn
            .discoverServices()
            .flatMap { services ->
                transport
                    .rxBleClientManager
                    .findClientDetailsForConnection(conn)
                    ?.services = services
                // Runs even if no client details match conn, since the ?. assignment is then
                // skipped; this discovery and the later lookup and read use the constructor's
                // connection, not conn.
                connection.discoverServices()
            }
            .flatMap { connection.getCharacteristic(uuidCharacteristicAuthentication) }
            .flatMap {
                Timber.v("RVM_BLUETOOTH_CONN Checking custom authentication")
                connection.readCharacteristic(it)
            }
    }
}
