/*
 * Holds one RxBleClient per chunk of up to 15 notification characteristic UUIDs. The injected
 * primary client takes the first chunk, and a client created from the Application takes each later
 * chunk. Each client's details carry the device, connection and services that callers store on it.
 * setDeviceAddress fills in the device for every client, clearConnections drops connections and
 * services but keeps devices, and the find methods map a client, connection, services object or
 * UUID back to its details.
 */
package au.com.valnetor.rvmaster.data.bluetooth.client

import android.app.Application
import au.com.valnetor.rvmaster.data.bluetooth.GattCharacteristics
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxBleClientManager @Inject constructor(
    val primaryClient: RxBleClient,
    application: Application,
    gattCharacteristics: GattCharacteristics
) {

    /**
     * Mutable per-client state, kept in clientDetailsList order with the primary client first; the
     * connection and services lookups match only after a caller has stored those objects here.
     */
    inner class RxBleClientDetails(
        val rxBleClient: RxBleClient,
        val characteristicUuids: List<UUID>
    ) {
        var connection: RxBleConnection? = null
        var services: RxBleDeviceServices? = null
        var device: RxBleDevice? = null
    }

    /**
     * For example, 40 UUIDs chunk into sizes 15, 15 and 10, giving three clients; an empty UUID
     * list has no chunk 0, so construction throws.
     */
    private val notificationCharacteristics =
        gattCharacteristics.notificationCharacteristicsUuids.chunked(CHARACTERISTIC_CHUNK_SIZE)
    private val clientDetailsList = mutableListOf(
        RxBleClientDetails(primaryClient, notificationCharacteristics[0])
    )
    private val clientCount = notificationCharacteristics.size
    /**
     * This block reads clientDetailsList and clientCount, so both properties must stay declared
     * above it.
     */
    init {
        // Every chunk after the first gets its own secondary client
        for(i in 1 until clientCount) {
            clientDetailsList += RxBleClientDetails(RxBleClient.create(application), notificationCharacteristics[i])
        }
    }

    /**
     * Empty when there is a single chunk.
     */
    fun getSecondaryClients(): List<RxBleClient> = (
        if (clientDetailsList.size > 1) clientDetailsList.subList(1, clientDetailsList.size)
        else mutableListOf()
    ).map { clientDetails -> clientDetails.rxBleClient }

    fun findClientDetailsForClient(client: RxBleClient) =
        clientDetailsList.find { it.rxBleClient == client }
    val primaryClientDetails get() = findClientDetailsForClient(primaryClient)
    fun findClientDetailsForConnection(connection: RxBleConnection) =
        clientDetailsList.find { it.connection == connection }
    fun findClientDetailsForServices(services: RxBleDeviceServices) =
        clientDetailsList.find { it.services == services }
    /**
     * Returns the first holder whose chunk contains the UUID, or null.
     */
    fun  findClientDetailsForUuid(uuid: UUID) = clientDetailsList.find { it.characteristicUuids.contains(uuid) }

    fun getConnectionList() = clientDetailsList.map { clientDetails -> clientDetails.connection }
    fun getServicesList() = clientDetailsList.map { clientDetails -> clientDetails.services }
    val clientDetails: List<RxBleClientDetails> get() = clientDetailsList

    fun setDeviceAddress(mac: String) {
        for (clientDetails in clientDetailsList) {
            clientDetails.device = clientDetails.rxBleClient.getBleDevice(mac)
        }
    }

    /**
     * The device field is left as it is, so the MAC set by setDeviceAddress still applies.
     */
    fun clearConnections() {
        for (clientDetails in clientDetailsList) {
            clientDetails.connection = null
            clientDetails.services = null
        }
    }

    companion object {
        const val CHARACTERISTIC_CHUNK_SIZE = 15
    }
}
