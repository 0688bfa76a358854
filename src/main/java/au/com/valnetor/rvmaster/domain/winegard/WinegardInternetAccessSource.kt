/*
 * Where a Winegard unit gets internet: a Wi-Fi network with credentials, cellular, or none.
 */
package au.com.valnetor.rvmaster.domain.winegard

sealed class WinegardInternetAccessSource {

    data class Wifi(
        val ssid: String,
        val password: String,
        val savedWifiSsid: String = ""
    ) : WinegardInternetAccessSource()

    object Cellular : WinegardInternetAccessSource()

    object None : WinegardInternetAccessSource()
}
