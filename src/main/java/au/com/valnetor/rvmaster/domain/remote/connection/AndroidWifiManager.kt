/*
 * Wi-Fi operations: join with credentials, join a saved network, or start a scan.
 */
package au.com.valnetor.rvmaster.domain.remote.connection

interface AndroidWifiManager {

    fun connectToWifiNetwork(ssid: String, password: String)

    fun connectToPreconfiguredWifiNetwork(ssid: String): Boolean

    fun scanForWifiNetworks(): Boolean
}
