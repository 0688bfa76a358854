/*
 * Turns Wi-Fi scan-completion broadcasts into a callback. On each matching broadcast it reads the
 * WifiManager's latest scan results and maps each one to a WifiNetwork, taking the security type
 * from its capabilities string. It then passes the whole list to the callback given at
 * construction.
 */
package au.com.valnetor.rvmaster.data.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity

data class WifiScanResultReceiver(
    private val callback: (List<WifiNetwork>) -> Unit
) : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored, and no callback is made.
        if (intent?.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            val wifiManager =
                context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

            // Get the scan results
            val scanResults = wifiManager?.scanResults
            // If the context or WifiManager is null, or the results are null, the callback is
            // skipped. An empty result list still produces a callback with an empty list.
            scanResults?.let { results ->
                val resultList = results.map {
                    WifiNetwork(
                        it.SSID,
                        WifiSecurity.fromString(it.capabilities)
                    )
                }
                callback(resultList)
            }
        }
    }
}
