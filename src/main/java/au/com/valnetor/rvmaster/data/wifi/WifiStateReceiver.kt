/*
 * Reports each Wi-Fi state-change broadcast to the callback as one Boolean: true only for
 * WIFI_STATE_ENABLED, so enabling, disabling, disabled and a missing extra (read as unknown) all
 * give false.
 */
package au.com.valnetor.rvmaster.data.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiStateReceiver(private val callback: (isEnabled: Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
            callback(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED)
        }
    }
}
