/*
 * Sealed choice of internet source with three singleton options: local only, cellular, or Wi-Fi.
 */
package au.com.valnetor.rvmaster.domain.winegard.models

sealed class DesiredWinegardInternetSource {
    object LocalOnly : DesiredWinegardInternetSource()
    object Cellular : DesiredWinegardInternetSource()
    object Wifi : DesiredWinegardInternetSource()
}
