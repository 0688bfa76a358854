/*
 * Holds Winegard connection state for display and derives control visibility and enablement from
 * it.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models

data class WinegardConnectedItem(
    val connectedSSID: String,
    val isConnected: Boolean,
    val isEnabled: Boolean,
    val winegardInternetSourceItem: WinegardInternetSourceItem?,
) {
    val wifiCredentialsVisible get() = winegardInternetSourceItem == WinegardInternetSourceItem.WIFI
    val viewId get() = winegardInternetSourceItem?.viewId
    /**
     * The SSID field and the disconnect button are driven by isConnected in opposite directions,
     * so only one is active at a time.
     */
    val ssidFieldEnabled get() = !isConnected
    val disconnectButtonVisible get() = isConnected
}
