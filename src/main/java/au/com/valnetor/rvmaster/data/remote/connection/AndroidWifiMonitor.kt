/*
 * Watches Wi-Fi connectivity and reports each change to the callback as ConnectedToWifi with the
 * current SSID, or as NotConnectedToWifi, which may carry the SSID that was lost. Construction
 * picks the event source. Below API 28 (P), a broadcast receiver feeds intents into
 * processWifiConnectionStateChange. From P on, a ConnectivityManager network callback drives
 * updateConnected and onLost. Both paths read the SSID through getSsid, which strips quotes and
 * turns a blank or unknown name into null.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import au.com.valnetor.rvmaster.data.remote.connection.AndroidWifiStatus.ConnectedToWifi
import au.com.valnetor.rvmaster.data.remote.connection.AndroidWifiStatus.NotConnectedToWifi

class AndroidWifiMonitor(
    private val context: Context,
    private val callback: (AndroidWifiStatus) -> Unit
) {
    /**
     * Both managers come from the application context and are created lazily, on first use rather
     * than at construction.
     */
    private val wifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val connectivityManager by lazy {
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Created on first access from registerReceiver; it passes every intent it gets to
     * processWifiConnectionStateChange.
     */
    private val internetConnectionChangeReceiver by lazy {
        InternetConnectionChangeReceiver {
            processWifiConnectionStateChange(it)
        }
    }

    /**
     * Names the network that was dropped; it is built only when an SSID could be read.
     */
    data class WifiDisconnection(val ssid: String)

    /**
     * Exactly one source is registered, chosen by API level, and the receiver also ignores intents
     * on P and above.
     */
    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            registerReceiver()
        } else {
            registerNetworkCallback()
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun registerNetworkCallback() {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updateConnected(connectivityManager.getNetworkCapabilities(network))
            }

            // The SSID is read after the loss, so it reflects whatever Wi-Fi info remains; if
            // there is none, the status carries no disconnection.
            override fun onLost(network: Network) {
                val ssid = getSsid()
                if (ssid != null) {
                    callback(NotConnectedToWifi(WifiDisconnection(ssid)))
                } else {
                    callback(NotConnectedToWifi())
                }
            }
        }

        // A request with several transport types matches a network with any one of them, so
        // cellular networks also reach onAvailable.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * With no readable SSID this reports not connected, even for a cellular network. With an SSID
     * it reports connected only for Wi-Fi transport, and reports nothing for null capabilities or
     * cellular.
     */
    private fun updateConnected(capabilities: NetworkCapabilities?) {
        val ssid = getSsid()
        if (ssid == null) {
            callback.invoke(NotConnectedToWifi())
        } else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            callback.invoke(ConnectedToWifi(ssid))
        }
    }

    @Suppress("DEPRECATION")
    private fun registerReceiver() {
        // Intents with WIFI_STATE_CHANGED_ACTION match no branch in
        // processWifiConnectionStateChange, so they produce no callback.
        val intentFilter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

        context.registerReceiver(internetConnectionChangeReceiver, intentFilter)
    }


    @Suppress("DEPRECATION")
    internal fun processWifiConnectionStateChange(intent: Intent) {
        when (intent.action) {
            WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                // Only a DISCONNECTED supplicant state is reported; a missing extra or any other
                // state yields nothing.
                val newState = intent.getParcelableExtra<SupplicantState>(WifiManager.EXTRA_NEW_STATE)
                newState?.let { state ->
                    when (state) {
                        SupplicantState.DISCONNECTED -> {
                            callback.invoke(NotConnectedToWifi(getWifiDisconnection(getSsid())))
                        }
                        else -> {
                            // Other supplicant states are ignored
                        }
                    }
                }
            }
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // A null active network means no network at all, so it is reported without an
                // SSID.
                val activeNetwork =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

                if (activeNetwork == null) {
                    callback(NotConnectedToWifi())
                } else {
                    val ssid = getSsid()

                    // With SSID "Home": a connected network gives ConnectedToWifi("Home"), and an
                    // unconnected one gives a disconnection from "Home". With no SSID, a bare
                    // NotConnectedToWifi is sent.
                    val state = if (activeNetwork.isConnected && ssid != null) {
                        ConnectedToWifi(ssid)
                    } else if(ssid != null) {
                        NotConnectedToWifi(WifiDisconnection(ssid))
                    } else {
                        NotConnectedToWifi()
                    }

                    callback.invoke(state)
                }
            }
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {

                // Transitional handshake states return early so they emit no status; null
                // connection info falls through.
                val supplicantState = wifiManager.connectionInfo?.supplicantState
                when (supplicantState) {
                    SupplicantState.SCANNING -> return
                    SupplicantState.ASSOCIATING -> return
                    SupplicantState.ASSOCIATED -> return
                    else -> Unit
                }
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                // A missing EXTRA_NETWORK_INFO yields no callback.
                networkInfo?.let {
                    val ssid = getSsid()

                    if (ssid != null) {
                        toInternetConnectionState(it.state, ssid)
                    } else {
                        callback(NotConnectedToWifi())
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun toInternetConnectionState(state: NetworkInfo.State, networkName: String) {
        // Only CONNECTED and DISCONNECTED produce a status; the when covers every
        // NetworkInfo.State.
        when (state) {
            NetworkInfo.State.CONNECTED -> {
                callback.invoke(ConnectedToWifi(networkName))
            }
            NetworkInfo.State.DISCONNECTED -> {
                callback.invoke(NotConnectedToWifi(WifiDisconnection(networkName)))
            }
            NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTING, NetworkInfo.State.SUSPENDED, NetworkInfo.State.UNKNOWN -> {
                //Do nothing on other states
            }
        }
    }

    private fun getWifiDisconnection(ssid: String?) = ssid?.let { WifiDisconnection(ssid) }

    /**
     * True only when EXTRA_SUPPLICANT_ERROR equals ERROR_AUTHENTICATING; if the extra is absent,
     * the default -100 is compared instead.
     */
    @Suppress("DEPRECATION")
    private fun didAuthenticationFail(intent: Intent) =
        intent.getIntExtra(
            WifiManager.EXTRA_SUPPLICANT_ERROR,
            -100
        ) == WifiManager.ERROR_AUTHENTICATING


    /**
     * A placeholder containing "unknown ssid" or a blank value becomes null; otherwise surrounding
     * quotes are removed, e.g. "\"Camp\"" becomes Camp.
     */
    private fun getSsid() =
        wifiManager.connectionInfo?.ssid?.let {
            if (it.isBlank() || it.contains("unknown ssid", true)) null else it
        }?.removeSurrounding("\"")

}
