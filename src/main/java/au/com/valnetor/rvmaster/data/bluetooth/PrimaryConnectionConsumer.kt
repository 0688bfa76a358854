/*
 * Reacts to each new connection: only the primary client's connection gets image and file transfer
 * managers built for its device, the Connected state published and authentication started on the
 * shared transport, in that order. Any other connection is just logged.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import timber.log.Timber

internal class PrimaryConnectionConsumer(
    private val bleDevice: RxBleDevice,
    private val transport: BluetoothTransport,
    private val connectObservable: Observable<*>
) : Consumer<RxBleConnection> {

    override fun accept(connection: RxBleConnection) {
        Timber.d("Got connection $connection")
        // Only the primary client's connection sets up the managers and authentication.
        if (connection === transport.rxBleClientManager.primaryClientDetails?.connection) {
            // Compared by identity (===): a null primary details or connection never matches, and
            // neither would an equal but distinct connection object.
            transport.imageManager = transport.mcuMgrFactory.getImageManager(bleDevice.bluetoothDevice)
            transport.fileTransferManager =
                transport.mcuMgrFactory.getFileTransferManager(bleDevice.bluetoothDevice)

            // Now that we're connected, we can start authenticating.
            transport.updateBluetoothConnectionStateUseCase.update(BluetoothConnectionState.Connected)
            transport.authenticate()
        }
    }
}
