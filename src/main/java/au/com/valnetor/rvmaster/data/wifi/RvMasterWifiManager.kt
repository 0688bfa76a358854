/*
 * Turns wifi network-state broadcasts into WifiConnectionState events on a shared BehaviorSubject,
 * so subscribers get the latest state when they subscribe.
 */
package au.com.valnetor.rvmaster.data.wifi

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Monitors wifi connection changes and publishes the resulting connection state
 */
@Singleton
class RvMasterWifiManager @Inject constructor(
  context: Context,
  @Named("WIFI_MANAGER") private val wifiManager: WifiManager,
  private val wifiConnectionStateBehaviorSubject: BehaviorSubject<WifiConnectionState>
) : NetworkConnectionManager() {

  /**
   * The connected flag comes from the broadcast's NetworkInfo, not from a socket probe. When
   * connected, the event carries the SSID that wifiManager reports at the moment the coroutine
   * runs.
   */
  private val wifiChangeReceiver = WifiConnectionChangeReceiver { isOnline ->

    launch {
      if (isOnline) {
        wifiConnectionStateBehaviorSubject.onNext(
          WifiConnectionState.Connected(wifiManager.connectionInfo.ssid)
        )
      } else {
        wifiConnectionStateBehaviorSubject.onNext(WifiConnectionState.Disconnected)
      }
    }
  }

  /**
   * The receiver is registered once, when the singleton is built, with the injected context.
   */
  init {
    // listen for wifi connection changes
    context.registerReceiver(wifiChangeReceiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
  }

  /**
   * This runs a socket probe to the internet rather than reading wifi state, so it can return
   * false while the wifi link is up.
   */
  suspend fun isConnected(): Boolean {
      return isOnline()
  }
}
