/*
 * Manages the device's Wi-Fi and checks internet reachability. Broadcast receivers push scan
 * results and the Wi-Fi enabled flag into injected BehaviorSubjects. An Rx interval probes a TCP
 * endpoint and publishes InternetConnection values, which isConnected and connectionState read
 * back. The connect methods work on WifiManager's saved-network list, and the Winegard scheduler
 * chains repeated scans with the scan-results subject until a saved network is enabled. Both
 * Disposable fields start already disposed, so calling isDisposed or dispose works before anything
 * is scheduled.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.preference.PreferenceManager

import au.com.valnetor.rvmaster.application.AppLifecycleState
import au.com.valnetor.rvmaster.application.extensions.async
import au.com.valnetor.rvmaster.application.extensions.getAppLifecycleStateString
import au.com.valnetor.rvmaster.application.extensions.wrapInQuotes
import au.com.valnetor.rvmaster.data.wifi.WifiScanResultReceiver
import au.com.valnetor.rvmaster.data.wifi.WifiStateReceiver
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.winegard.WinegardRepository

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * WIFI Connection Manager relies on the Android [WifiManager] and [WifiInfo] to identify the status of the
 * connection and handle how to change it
 */
@Singleton
class InternetConnectionManager @Inject constructor (
    internal val internetConnectionStatePublisher: BehaviorSubject<InternetConnection>,
    internal val availableWifiNetworksPublisher: BehaviorSubject<List<WifiNetwork>>,
    internal val winegardRepository: WinegardRepository,
    @Named("WIFI_ENABLED")
    private val wifiEnabledSubject: BehaviorSubject<Boolean>,
    context: Context,
) : AndroidWifiManager,  InternetConnectionMonitor {

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * The receiver gets availableWifiNetworksPublisher::onNext as its callback, so the lists it
     * reports reach the subject that the Winegard scheduler watches.
     */
    private val wifiScanReceiver: WifiScanResultReceiver by lazy {
        WifiScanResultReceiver(availableWifiNetworksPublisher::onNext)
    }

    private val wifiStateReceiver: WifiStateReceiver by lazy {
        WifiStateReceiver { isEnabled -> wifiEnabledSubject.onNext(isEnabled) }
    }

    /**
     * setupConnectivityPolling reads isDisposed == true as "not running", so this initial value
     * lets the first call start polling.
     */
    private var connectivityPollingDisposable: Disposable = Disposables.disposed()
    internal var automaticallyConnectToWinegardDisposable: Disposable = Disposables.disposed()

    /**
     * Read on every Winegard scheduler tick to check whether the app is in the foreground.
     */
    private val sharedPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    init {
        // Registering here forces the lazy receivers to be created while the singleton is
        // constructed.
        context.registerReceiver(wifiScanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        context.registerReceiver(wifiStateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
        // Poll connectivity only while a wifi network is connected
        AndroidWifiMonitor(context, WifiStatusListener(this))
    }

    /**
     * Every 30 seconds, while the app is in the foreground, this starts a scan. Each tick whose
     * scan started switches to the scan-results subject, filtered to lists containing
     * winegardSsid. A new tick replaces the previous inner subscription.
     */
    internal fun scheduleConnectionAttemptsToWinegard(winegardSsid: String) {
        automaticallyConnectToWinegardDisposable = Observable.interval(AUTOMATIC_CONNECTION_TIMER_SECONDS, TimeUnit.SECONDS)
            .filter { sharedPreferences.getAppLifecycleStateString() == AppLifecycleState.APP_IN_FOREGROUND.name }
            .map {
                // startScan returns false when the scan is not started, and the filter below drops
                // that tick.
                scanForWifiNetworks()
            }
            .doOnNext { scanStarted -> Timber.v("RVM_WINEGARD: Wifi scan started? $scanStarted") }
            .filter { scanStarted -> scanStarted }
            .switchMap {
                // A BehaviorSubject replays its latest list on subscription, so a cached list that
                // already contains the SSID triggers a connection attempt at once.
                availableWifiNetworksPublisher.filter { networks -> networks.any { it.ssid == winegardSsid } }
            }
            .subscribe {
                // Only a successful enable disposes the whole chain. A false result leaves the
                // interval running, so the next tick tries again.
                if (connectToPreconfiguredWifiNetwork(winegardSsid)) {
                    automaticallyConnectToWinegardDisposable.dispose()
                }
            }
    }

    /**
     * Listen to connectivity updates on an interval
     */
    internal fun setupConnectivityPolling() {
        Timber.v("RVM_WINEGARD: Setup connectivity polling")
        // A live subscription means polling is already active, so repeated calls never stack a
        // second interval.
        when(connectivityPollingDisposable.isDisposed) {
            false -> return
            true -> {
                connectivityPollingDisposable.dispose()
                // The first tick fires one interval (10 s) after setup, not immediately.
                connectivityPollingDisposable = Observable.interval(CONNECTIVITY_POLLING_INTERVAL, TimeUnit.SECONDS)
                    .subscribe {
                        // runBlocking holds the interval's thread until the probe finishes, which
                        // can take up to the 10 s connect timeout.
                        val canAccessInternet = runBlocking { canAccessInternet() }
                        // A value is published on every tick, even when it has not changed.
                        internetConnectionStatePublisher.onNext(InternetConnection(canAccessInternet = canAccessInternet))
                    }
            }
        }
    }

    /**
     * Cancel connectivity polling
     */
    internal fun cancelConnectivityPolling() {
        Timber.v("RVM_WINEGARD: Cancel connectivity polling")
        // After this, the next setupConnectivityPolling call starts a fresh interval.
        connectivityPollingDisposable.dispose()
    }

    /**
     * Triggers android wifi to scan for available networks
     *
     * @return true if the scan was initiated successfully, false otherwise
     */
    override  fun scanForWifiNetworks(): Boolean {
        return wifiManager.startScan()
    }

    /**
     * Connect to a wifi network which configuration has been already enabled
     *
     * @param ssid - the name of a wifi network to connect to
     * @return true if and only if the network identified by this configuration is successfully enabled
     */
    override fun connectToPreconfiguredWifiNetwork(ssid: String): Boolean {
        val quotedSsid: String = ssid.wrapInQuotes()

        // A null list, no matching SSID or a failed enable all yield false. With duplicate
        // entries, the first match wins. Passing true to enableNetwork asks the system to disable
        // the other networks and connect to this one.
        val connected = wifiManager.configuredNetworks
            ?.filter { it.SSID == quotedSsid}
            ?.map { it.networkId }
            ?.firstOrNull()
            ?.let {
                wifiManager.enableNetwork(it, true)
            } ?: false
        Timber.d("Connecting to $ssid? $connected")
        return connected
    }

    /**
     * Generates WPA2 configuration for the wifi network - and disconnects from your current network to connect to this one
     *
     * @param ssid - Network name
     * @param password - Network password
     */
    override fun connectToWifiNetwork(ssid: String, password: String) {
        Timber.v("RVM_WINEGARD: Connect to WiFiNetwork?: $ssid")
        // From here on, ssid and password hold the wrapped forms, which are used both for the
        // lookup and for the new configuration.
        val ssid = ssid.wrapInQuotes()
        val password = password.wrapInQuotes()

        if(!wifiManager.isWifiEnabled) {
            Timber.v("RVM_WINEGARD: WiFi is disabled. Enabling it.")
            wifiManager.isWifiEnabled = true
        }

        // With no saved networks the priority stays 1. If saved priorities are 3 and 7, the new
        // one gets 8 and ranks above all others.
        var newPriority = 1

        wifiManager
            .configuredNetworks
            ?.maxByOrNull { it.priority }
            ?.let { network ->
                Timber.v("RVM_WINEGARD: Found highest priority network: ${network.SSID} with priority ${network.priority}")
                newPriority = network.priority + 1
            }

        // An existing entry with the same SSID is removed so the add below does not create a
        // second one. Entries with a negative id are skipped, and removal errors are only logged
        // before continuing.
        wifiManager.configuredNetworks?.firstOrNull { it.SSID == ssid }?.let { network ->
            try {
                if (network.networkId < 0) return@let
                Timber.v("RVM_WINEGARD: Found an existing WiFi network for ${network.SSID}. Removing it.")
                wifiManager.disableNetwork(network.networkId)
                wifiManager.removeNetwork(network.networkId)
                wifiManager.saveConfiguration()
            } catch (e: Throwable) {
                Timber.w(e, "RVM_WINEGARD: Failed to remove network ${network.SSID} at id ${network.networkId}")
            }
        }

        // Only the SSID, pre-shared key and priority are set on the new configuration.
        val config = WifiConfiguration().apply {
            SSID = ssid
            preSharedKey = password
            priority = newPriority
        }

        Timber.v("RVM_WINEGARD: Adding a new network for SSID $ssid with priority: $newPriority")

        val netId = wifiManager.addNetwork(config)
        val enableResult = wifiManager.enableNetwork(netId, true)
        if(!enableResult) {
            Timber.w("Failed to enable wifi network $ssid with id $netId")
        }

        Timber.v("RVM_WINEGARD: Disconnecting from WiFi.")
        // Disconnecting and then reconnecting makes the supplicant choose again, now with the new,
        // highest-priority network enabled.
        wifiManager.disconnect()
        Timber.v("RVM_WINEGARD: Reconnecting to WiFi.")
        wifiManager.reconnect()
    }

    /**
     * The blocking socket work runs on the IO dispatcher. The probe's host and port can be
     * overridden through JVM system properties.
     */
    override suspend fun canAccessInternet(): Boolean {
        return async(Dispatchers.IO) {
            try {
                // Reachability test: a TCP connection to port 53 of a public DNS resolver. The
                // connect blocks until it succeeds, fails or exceeds one polling interval, and any
                // IOException counts as no internet access.
                Socket().use {
                    it.connect(
                        InetSocketAddress(System.getProperty(INTERNET_PROBE_HOST_SETTING, "8.8.8.8"), Integer.getInteger(INTERNET_PROBE_PORT_SETTING, 53)),
                        TimeUnit.SECONDS.toMillis(CONNECTIVITY_POLLING_INTERVAL).toInt()
                    )
                }
                // This line is reached only when connect returns without throwing. The use block
                // has already closed the socket.
                true
            } catch (e: IOException) {
                // Only IOException maps to false. Other exceptions, such as an out-of-range port
                // property rejected by InetSocketAddress, propagate to the caller.
                false
            }
        }.await()
    }

    override val connectedWifiNetworkName: String? get() {
        wifiManager.connectionInfo.apply {
            // A name is returned only when the supplicant reports COMPLETED. Scanning, associating
            // or any other state gives null.
            return when(this.supplicantState) {
                SupplicantState.COMPLETED -> {
                    // The connection info is read again here, and the surrounding double quotes
                    // the platform adds to SSIDs are stripped.
                    wifiManager.connectionInfo.ssid.removeSurrounding("\"")
                }
                else -> {
                    null
                }
            }
        }
    }

    override fun isConnected(): Boolean {
        // Before the first poll publishes a value, the subject is empty, so this returns false.
        return internetConnectionStatePublisher.value?.canAccessInternet ?: false
    }

    override fun connectionState(): Observable<Boolean> {
        // Each emission is mapped through isConnected, which reads the subject's current value
        // rather than the emitted item. serialize orders onNext calls coming from different
        // threads, and repeated values are not filtered out.
        val connectionState: Observable<Boolean> = internetConnectionStatePublisher.serialize().map {
            isConnected()
        }
        return connectionState
    }

    companion object {
        private val AUTOMATIC_CONNECTION_TIMER_SECONDS = 30L
        /**
         * Also used as the probe's connect timeout: 10 seconds converts to 10000 ms.
         */
        const val CONNECTIVITY_POLLING_INTERVAL = 10L
        /**
         * System property keys. When a key is absent, the default host or port in
         * canAccessInternet applies.
         */
        const val INTERNET_PROBE_HOST_SETTING = "rvmaster.internetProbe.host"
        const val INTERNET_PROBE_PORT_SETTING = "rvmaster.internetProbe.port"
    }

}
