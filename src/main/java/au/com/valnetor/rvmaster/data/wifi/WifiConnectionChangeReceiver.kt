/*
 * Converts a network-state broadcast into a boolean and passes it to the callback.
 */
package au.com.valnetor.rvmaster.data.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager

class WifiConnectionChangeReceiver(private val callback: (isConnected: Boolean) -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent produces no callback. A missing NetworkInfo extra is reported as
        // disconnected.
        if (intent != null) {
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            val isConnected = networkInfo?.isConnected == true
            callback(isConnected)
        }
    }
}
