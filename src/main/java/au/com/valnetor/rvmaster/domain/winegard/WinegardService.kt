package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardSimpleResponse
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.winegard.models.DesiredWinegardInternetSource

/**
 * Winegard service
 */
interface WinegardService {

    /**
     * Scan for wifi networks
     */
    suspend fun scanForWifiNetworks(): List<WifiNetwork>?

    /**
     * Get current winegard state
     */
    suspend fun getCurrentWinegardState(): Pair<Winegard.ConnectionState.WinegardInternetSource, String?>

    /**
     * Connect to wifi network
     *
     * @param wifiName
     * @param wifiSecurity
     * @param wifiPassword
     */
    suspend fun connectToWifiNetwork(
        wifiName: String,
        wifiSecurity: WifiSecurity,
        wifiPassword: String?
    ): WinegardSimpleResponse

    /**
     * Set internet source
     *
     * @param desiredWinegardSource
     */
    suspend fun setInternetSource(desiredWinegardSource: DesiredWinegardInternetSource)
}
