/*
 * Winegard connection state; when connected, it carries the SSID, chosen internet source, optional
 * status and internet reachability.
 */
package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.data.winegard.response.WinegardStatus

sealed class WinegardConnectionState {
    object Disconnected : WinegardConnectionState()

    /**
     * Status defaults to null, so it can be left out.
     */
    data class Connected(
        val winegardSsid: String,
        val winegardInternetAccessSource: WinegardInternetAccessSource,
        val status: WinegardStatus? = null,
        val canAccessInternet: Boolean
    ) : WinegardConnectionState()
}
