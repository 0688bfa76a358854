/*
 * Recomputes the Winegard state from a new Android Wi-Fi status and the last published connection,
 * then republishes it together with a fresh internet check. It first settles which SSID counts as
 * the Winegard network. It then picks a state according to whether Wi-Fi is connected to that
 * SSID, to another network, or to none. Last, it sets connectivity polling on or off to match the
 * new state.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.winegard.isValidWinegardNetworkName

import kotlinx.coroutines.delay

import timber.log.Timber

internal suspend fun updateInternetConnection(
    manager: InternetConnectionManager,
    androidWifiStatus: AndroidWifiStatus
) {
    Timber.v("RVM_WINEGARD: Android WiFi status changed: $androidWifiStatus")
    val currentInternetConnection = manager.internetConnectionStatePublisher.value

    // This is a var because a saved network name can promote an absent or NotSetup state to
    // IsSetup below, and that changes which branches follow.
    var currentWinegardState = currentInternetConnection?.winegardState
    Timber.v("RVM_WINEGARD: Current Winegard State: $currentWinegardState")

    // The SSID sources are tried in order: the current IsSetup or SettingUp state, then the saved
    // repository name, then the connected SSID if it passes the name check. For example, with
    // NotSetup, no saved name and a connection to a valid name, that name is used while the state
    // stays NotSetup.
    val winegardSsid: String? = if (currentWinegardState is Winegard.IsSetup)
        currentWinegardState.winegardSsid
    else if (currentWinegardState is Winegard.SettingUp)
        currentWinegardState.winegardSsid
    else if (manager.winegardRepository.winegardNetworkName != null) {
        Timber.v("RVM_WINEGARD: NotSetup but had saved Winegard SSID: ${manager.winegardRepository.winegardNetworkName}")
        currentWinegardState = Winegard.IsSetup(
            manager.winegardRepository.winegardNetworkName!!,
            null,
            null
        )
        manager.winegardRepository.winegardNetworkName
    } else
        (androidWifiStatus as? AndroidWifiStatus.ConnectedToWifi)?.let { connected ->
            if (connected.ssid.isValidWinegardNetworkName()) {
                Timber.v("RVM_WINEGARD: NotSetup but connected to Winegard SSID: ${connected.ssid}")
                connected.ssid
            } else null
        }

    val newWinegardState = if (winegardSsid == null) {
        Timber.v("RVM_WINEGARD: No Winegard SSID $currentWinegardState -> NotSetup")
        Winegard.NotSetup
    } else when (androidWifiStatus) {
        is AndroidWifiStatus.ConnectedToWifi -> {
            // On another network, an IsSetup Winegard becomes Disconnected. Any other state is
            // kept as it is, and null becomes NotSetup.
            if (androidWifiStatus.ssid != winegardSsid) {
                Timber.v("RVM_WINEGARD: Connected to WiFi ${androidWifiStatus.ssid} but not connected to Winegard: $winegardSsid")
                if (currentWinegardState is Winegard.IsSetup) {
                    Timber.v("RVM_WINEGARD: Winegard IsSetup for SSID: $winegardSsid but is Disconnected")
                    // Attempts are scheduled only when no earlier attempt subscription is still
                    // live, so repeated status changes do not stack them.
                    if (manager.automaticallyConnectToWinegardDisposable.isDisposed) {
                        Timber.v("Forcing Winegard on in a few moments, if we can find it...")
                        manager.scheduleConnectionAttemptsToWinegard(winegardSsid)
                    }
                    Winegard.IsSetup(
                        winegardSsid,
                        Winegard.ConnectionState.Disconnected,
                        null
                    )
                } else {
                    (currentWinegardState ?: Winegard.NotSetup).also { winegard ->
                        Timber.v("RVM_WINEGARD: Winegard state is: $winegard")
                    }
                }
            } else {
                // If the state is already Connected, it is kept with its internet source and API
                // status, and the pending automatic connect attempts are disposed.
                if (currentWinegardState is Winegard.IsSetup && currentWinegardState.connectionState is Winegard.ConnectionState.Connected) {
                    Timber.v("RVM_WINEGARD: Already connected to Winegard ${androidWifiStatus.ssid} and already IsSetup")
                    manager.automaticallyConnectToWinegardDisposable.dispose()
                    currentWinegardState
                } else {
                    // Any other state on the Winegard SSID, including NotSetup found through the
                    // name check, becomes IsSetup and Connected with unknown source and API
                    // status.
                    Timber.v("RVM_WINEGARD: Connected to Winegard ${androidWifiStatus.ssid} for the first time and transitioning to IsSetup")
                    Winegard.IsSetup(
                        winegardSsid,
                        Winegard.ConnectionState.Connected(
                            winegardInternetSource = null,
                            internetApiStatus = null
                        ),
                        null
                    )
                }
            }
        }
        is AndroidWifiStatus.NotConnectedToWifi -> {
            Timber.v("RVM_WINEGARD: Disconnected from SSID (${androidWifiStatus.wifiDisconnection?.ssid}) Winegard State: $currentWinegardState")
            // When Wi-Fi is lost, only IsSetup is marked Disconnected; SettingUp and NotSetup pass
            // through unchanged, and null becomes NotSetup.
            if (currentWinegardState is Winegard.IsSetup) {
                Timber.v("RVM_WINEGARD: Winegard is setup. New state will be IsSetup(connectionState = Disconnected)")
                currentWinegardState.copy(
                    connectionState = Winegard.ConnectionState.Disconnected
                )
            } else {
                Timber.v("RVM_WINEGARD: Winegard state is $currentWinegardState and will remain unchanged")
                (currentWinegardState ?: Winegard.NotSetup)
            }
        }
    }

    // Polling is cancelled only for IsSetup with Connected; every other result sets it up.
    if (newWinegardState is Winegard.IsSetup && newWinegardState.connectionState is Winegard.ConnectionState.Connected) {
        manager.cancelConnectivityPolling()
    } else {
        manager.setupConnectivityPolling()
    }
    // The access probe below runs one second after the status change rather than at once.
    delay(1000)
    manager.canAccessInternet().let {
        val newInternetConnection = InternetConnection(
            canAccessInternet = it,
            winegardState = newWinegardState
        )
        Timber.v("RVM_WINEGARD: Publishing new InternetConnection from WifiMonitor: $newInternetConnection")
        // The whole value is replaced, so the reachability flag and the Winegard state published
        // here always come from the same call.
        manager.internetConnectionStatePublisher.onNext(newInternetConnection)
    }
}
