/*
 * Stores each connection it receives into the client details entry at the index fixed at
 * construction, replacing whatever connection that entry held before.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import com.polidea.rxandroidble2.RxBleConnection

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ConnectionIndexConsumer(
    private val index: Int,
    private val transport: BluetoothTransport
) : Consumer<RxBleConnection> {

    override fun accept(connection: RxBleConnection) {
        Timber.d("we connected to connection #$index")
        transport.rxBleClientManager.clientDetails[index].connection = connection
    }
}
