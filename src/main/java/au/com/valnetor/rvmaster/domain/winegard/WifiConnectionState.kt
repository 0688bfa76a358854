/*
 * Wi-Fi link state: either disconnected or connected to a named network.
 */
package au.com.valnetor.rvmaster.domain.winegard

sealed class WifiConnectionState {
    object Disconnected : WifiConnectionState()
    class Connected(val networkName: String) : WifiConnectionState()
}
