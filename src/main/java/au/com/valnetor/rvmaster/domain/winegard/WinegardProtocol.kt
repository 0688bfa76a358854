/*
 * Contract for a Winegard unit: a Wi-Fi state stream, plus suspending calls that return the
 * resulting connection state.
 */
package au.com.valnetor.rvmaster.domain.winegard

import io.reactivex.Observable

interface WinegardProtocol {

    val currentWifiConnectionState: Observable<WifiConnectionState>

    suspend fun getCurrentWinegardState(): WinegardConnectionState

    suspend fun setInternetSource(internetAccessSource: WinegardInternetAccessSource): WinegardConnectionState

    suspend fun connectToSavedNetwork(ssid: String): WinegardConnectionState

    /**
     * Unlike the other calls, this one neither suspends nor returns a state.
     */
    fun connectToWinegardUnit(ssid: String, password: String)

}
