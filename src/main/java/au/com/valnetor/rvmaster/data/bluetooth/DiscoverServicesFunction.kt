/*
 * Takes discovered services and stores them on the client details matching the held connection
 * when one exists, then fetches hardware version information and maps it through a
 * HardwareVersionFunction built with those services, so the result waits on that fetch.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices

import io.reactivex.Single
import io.reactivex.functions.Function

internal class DiscoverServicesFunction(
    private val connection: RxBleConnection,
    private val transport: BluetoothTransport
) : Function<RxBleDeviceServices, Single<RxBleDeviceServices>> {

    override fun apply(services: RxBleDeviceServices): Single<RxBleDeviceServices> {
        transport
            .rxBleClientManager
            .findClientDetailsForConnection(connection)
            ?.services = services
        return transport.fetchHardwareVersionInformation().map(HardwareVersionFunction(services))
    }
}
