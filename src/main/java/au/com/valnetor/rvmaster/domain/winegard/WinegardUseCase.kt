/*
 * Manages setup and configuration of a Winegard unit by watching a stream of InternetConnection
 * states and by making calls to the Winegard service. The subscription created at construction
 * compares each distinct state with the previous one. From those changes it detects a reboot, a
 * remote Wi-Fi join that landed on the wrong SSID, or a setup that fell back from SettingUp to
 * NotSetup. While the unit is connected, it also starts or stops status polling. The public
 * methods push new states into internetConnectionStatePublisher, start timers and set
 * connectingRemoteWiFiSSID and isWinegardRebooting, which the subscription later reads to decide
 * whether to report an error.
 */
package au.com.valnetor.rvmaster.domain.winegard

import androidx.lifecycle.LifecycleObserver

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.application.extensions.republishLast
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.util.currentMillis
import au.com.valnetor.rvmaster.data.exception.WinegardException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.util.mapToWinegardException
import au.com.valnetor.rvmaster.domain.winegard.models.DesiredWinegardInternetSource

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Singleton scope means the flags, the previous state and the timer subscriptions below are shared
 * by every caller for as long as the process lives.
 */
@Singleton
class WinegardUseCase @Inject constructor(
    private val androidWifiManager: AndroidWifiManager,
    private val internetConnectionMonitor: InternetConnectionMonitor,
    private val winegardService: WinegardService,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    internetConnectionStateObservable: Observable<InternetConnection>,
    private val internetConnectionStatePublisher: BehaviorSubject<InternetConnection>,
    private val winegardRepository: WinegardRepository,
    private val winegardAvailableWifiNetworksPublisher: PublishProcessor<List<WifiNetwork>>
) : LifecycleObserver {

    private companion object {
        /**
         * Equals 120000 ms and is used both for the configuring timer and for the
         * connect-to-network timer.
         */
        private const val CONNECT_TO_WINEGARD_TIMEOUT_MILLIS = 60 * 2 * 1000L // 2 mins
        /**
         * Observable.interval first fires one period after subscription, so the first poll happens
         * 10 seconds after the unit connects, not straight away.
         */
        private const val WINEGARD_STATUS_POLLING_SECONDS = 10L
    }

    /**
     * Set on the change from a non-configuring IsSetup state to a configuring one. It is cleared
     * when the unit reconnects with a known internet source, or when a non-Wi-Fi source is chosen.
     */
    private var isWinegardRebooting = false
    /**
     * Holds the state seen on the previous emission, so each branch below can react to a
     * transition rather than to the state alone.
     */
    private var lastInternetConnectionState: InternetConnection? = null

    // if set, then SSID of the Wi-Fi network we are trying to connect the Winegard to. used to detect failed
    // connection attempts
    private var connectingRemoteWiFiSSID: String? = null

    /**
     * Starts out disposed so that the isDisposed guard in setupWinegardStatePolling lets the first
     * poll subscription be created.
     */
    private var requestWinegardStateSubscription = Disposables.disposed()
    private var configureWinegardTimeoutSubscription: Disposable = Disposables.disposed()
    /**
     * Disposed by cancelConnectToWinegardTimeout, both when any IsSetup state arrives and before a
     * new timer is armed.
     */
    private var connectToWinegardTimeoutSubscription: Disposable = Disposables.disposed()

    /**
     * distinctUntilChanged drops an emission that equals the one before it, so repeated identical
     * states cause no extra repository writes, polling setup or error checks.
     */
    private val winegardConnectionSubscription =
        internetConnectionStateObservable.distinctUntilChanged().subscribe { newConnectionState ->
            Timber.v("RVM_WINEGARD: new state: $newConnectionState, old state: $lastInternetConnectionState")

            when (val winegardState = newConnectionState.winegardState) {
                is Winegard.IsSetup -> {
                    val connectionState = winegardState.connectionState

                    // Every IsSetup emission overwrites the stored network name with the SSID it
                    // reports.
                    winegardRepository.winegardNetworkName = winegardState.winegardSsid

                    lastInternetConnectionState?.winegardState?.let { winegard ->
                        if (winegard is Winegard.IsSetup) {
                            if (!isWinegardRebooting) {
                                // Example: previous isConfiguring() false and new true gives true.
                                // Once true, the value is not recomputed until it is cleared
                                // further down or in setInternetSource.
                                isWinegardRebooting = !winegard.isConfiguring() && winegardState.isConfiguring()
                                if (isWinegardRebooting) {
                                    Timber.v("RVM_WINEGARD: Winegard rebooted")
                                }
                            }
                        }
                    }

                    if (connectionState is Winegard.ConnectionState.Connected) {
                        Timber.v("RVM_WINEGARD: Winegard Connected")

                        // Called on every Connected emission; the guard inside makes repeated
                        // calls start only one poller.
                        setupWinegardStatePolling()

                        // If the Winegard was rebooting (we know about that because we were previously connected to it
                        // from this phone) and now it's connected again to the router, then stop the rebooting/configuring
                        // state
                        if (isWinegardRebooting && connectionState.winegardInternetSource != null) {
                            // Only a Wi-Fi source has an SSID to compare with the requested one;
                            // any other source just falls through to the clearing step.
                            when (val internetSource = connectionState.winegardInternetSource) {
                                is Winegard.ConnectionState.WinegardInternetSource.Wifi -> {

                                    val connectedToSSID = internetSource.ssid

                                    Timber.v("RVM_WINEGARD: Winegard connected to WiFi source with SSID: $connectedToSSID")

                                    // WG connected to a remote Wi-Fi network
                                    connectingRemoteWiFiSSID?.let { connectingRemoteWiFiSSID ->
                                        // if the SSIDs don't match, it means the WG failed to connect to a remote network (most likely wrong password)
                                        if (connectingRemoteWiFiSSID != connectedToSSID) {
                                            Timber.v("RVM_WINEGARD: Winegard failed to connect to configured WiFi SSID: $connectingRemoteWiFiSSID. Showing an error.")
                                            updateErrorStateUseCase.update(WinegardException.WinegardRemoteWifiException())
                                        }
                                    }
                                }
                                else -> {
                                    // no processing needed
                                }
                            }

                            Timber.v("RVM_WINEGARD: clearing connectingRemoteWiFiSSID $connectingRemoteWiFiSSID and isWinegardRebooting")
                            // Both values are cleared whatever the source type, so a later
                            // reconnect does not repeat the mismatch check or the error.
                            connectingRemoteWiFiSSID = null
                            isWinegardRebooting = false
                        }
                    }

                    // Reaching any IsSetup state counts as having reached the unit, so the pending
                    // connect timeout must not later force NotSetup.
                    cancelConnectToWinegardTimeout()
                }
                Winegard.NotSetup -> {
                    lastInternetConnectionState?.let {
                        // SettingUp is published by connectToWinegardNetwork, so a direct change
                        // from it to NotSetup is treated as a failed setup attempt.
                        if (it.winegardState is Winegard.SettingUp) {
                            Timber.v("RVM_WINEGARD: Failed setting up Winegard (transitioned from SettingUp to NotSetup")
                            updateErrorStateUseCase.update(WinegardException.WinegardSetupException())
                            cancelConnectToWinegardTimeout()
                        }
                    }
                }
                else -> {}
            }

            // Polling only makes sense for an IsSetup unit, so every other state stops it.
            if (newConnectionState.winegardState !is Winegard.IsSetup) {
                cancelWinegardStatePolling()
            }

            // Must run last so the checks above compare against the previous emission, not the
            // current one.
            lastInternetConnectionState = newConnectionState
        }

    /**
     * Marks configuration as started, then sets the source on the unit and refreshes the state. A
     * failure is mapped to a Winegard error tagged SETTING_INTERNET_SOURCE.
     */
    fun setInternetSource(desiredWinegardSource: DesiredWinegardInternetSource) {

        startConfiguringWinegard()

        // A non-Wi-Fi source gives no SSID to verify after reboot, so any pending remote-Wi-Fi
        // tracking is dropped here.
        if (desiredWinegardSource !is DesiredWinegardInternetSource.Wifi) {
            Timber.v("RVM_WINEGARD: Setting non-WiFi internet source, clearing connectingRemoteWiFiSSID and isWinegardRebooting")
            connectingRemoteWiFiSSID = null
            isWinegardRebooting = false
        }

        launch(
            action = {
                winegardService.setInternetSource(desiredWinegardSource)

                refreshCurrentWinegardState()
            },
            onError = {
                updateErrorStateUseCase.update(
                    it.mapToWinegardException(WinegardRestException.Origin.SETTING_INTERNET_SOURCE)
                )
            }
        )
    }

    /**
     * Returns the Android Wi-Fi manager's result unchanged.
     */
    fun scanForLocalWifiNetworks(): Boolean {
        return androidWifiManager.scanForWifiNetworks()
    }

    /**
     * Found networks go to winegardAvailableWifiNetworksPublisher. Any failure is reported as the
     * fixed error_adding_network message rather than being mapped from the thrown error.
     */
    fun scanForRemoteWifiNetworks() {
        launch(
            action = {
                val remoteNetworks = winegardService.scanForWifiNetworks()

                winegardAvailableWifiNetworksPublisher.onNext(remoteNetworks)
            },
            onError = {
                updateErrorStateUseCase.update(
                    WinegardRestException(
                        R.string.error_adding_network,
                        WinegardRestException.Origin.SCANNING_FOR_WIFI_NETWORKS
                    )
                )
            }
        )
    }

    fun connectToWinegardNetwork(winegardSsid: String, password: String) {
        Timber.v("RVM_WINEGARD: Connect to Winegard network: $winegardSsid")

        // if we're connected already to the Winegard, let's not publish state refresh and just ask the Winegard about its source
        val connectedWifiNetworkName = internetConnectionMonitor.connectedWifiNetworkName

        // If the phone is already on this SSID, only a state refresh is made. Otherwise SettingUp
        // is published, the 2-minute timeout is armed, and Android is then asked to join.
        if (connectedWifiNetworkName != null && winegardSsid == connectedWifiNetworkName) {
            refreshCurrentWinegardState()
        } else {
            publishInternetState(Winegard.SettingUp(winegardSsid = winegardSsid))

            setConnectToWinegardTimeout()

            androidWifiManager.connectToWifiNetwork(winegardSsid, password)
        }
    }

    /**
     * Emits whether the unit accepted a join request. Because it is a PublishSubject, subscribers
     * only receive values sent after they subscribe.
     */
    private val newWifiPublishSubject = PublishSubject.create<Boolean>()

    /**
     * connectingRemoteWiFiSSID is set only after the service call returns without throwing,
     * whatever response.isSuccessful is. The subscription checks it on the next reconnect after a
     * reboot.
     */
    fun connectToWifiNetwork(ssid: String, wifiSecurity: WifiSecurity, password: String?) {

        startConfiguringWinegard()

        launch(
            action = {
                val response = winegardService.connectToWifiNetwork(ssid, wifiSecurity, password)

                Timber.v("RVM_WINEGARD: Adding remote WiFi network, setting connectingRemoteWiFiSSID: $ssid")
                connectingRemoteWiFiSSID = ssid

                newWifiPublishSubject.onNext(response.isSuccessful)
            },
            onError = {
                updateErrorStateUseCase.update(
                    it.mapToWinegardException(WinegardRestException.Origin.SETTING_NEW_WIFI)
                )
            })
    }

    fun refreshCurrentWinegardState() {
        Timber.v("RVM_WINEGARD: Requesting Winegard state")

        // If we're not in the connected state, no reason to ask Winegard
        val currentConnectionState = internetConnectionStatePublisher.value?.winegardState

        // The safe cast gives null for any non-IsSetup state, and null is not Connected, so the
        // request is skipped unless the unit is IsSetup and Connected.
        if ((currentConnectionState as? Winegard.IsSetup)?.connectionState !is Winegard.ConnectionState.Connected) {
            Timber.v("RVM_WINEGARD: Winegard is not setup or not connected, ignoring request for state")
            return
        }

        // The state is read again after the request because it may have changed while the call was
        // in flight. The new state keeps the other IsSetup fields through copy and replaces only
        // the connection details.
        launch(
            action = {
                val (winegardInternetSource, winegardStatusInfo) = winegardService.getCurrentWinegardState()

                val currentState = internetConnectionStatePublisher.value?.winegardState

                if (currentState !is Winegard.IsSetup || currentState.connectionState !is Winegard.ConnectionState.Connected) {
                    Timber.wtf("RVM_WINEGARD: We just received a WG state response, but we are either not connected or haven't set stuff up yet")
                    return@launch
                }

                Timber.v("RVM_WINEGARD: Received GetStatus response from Winegard $winegardInternetSource, $winegardStatusInfo")

                val newState = InternetConnection(
                    canAccessInternet = internetConnectionMonitor.canAccessInternet(),
                    winegardState = currentState.copy(
                        connectionState = Winegard.ConnectionState.Connected(
                            winegardInternetSource = winegardInternetSource,
                            internetApiStatus = winegardStatusInfo
                        )
                    )
                )

                internetConnectionStatePublisher.onNext(newState)
            },
            onError = {
                Timber.e("RVM_WINEGARD: error $it")
            }
        )
    }

    private fun setupWinegardStatePolling() {
        Timber.v("RVM_WINEGARD: Setup Winegard state polling")

        // Returns early while a poller is active, so there is at most one interval subscription;
        // the dispose below only acts on an already disposed one.
        if (!requestWinegardStateSubscription.isDisposed) return

        requestWinegardStateSubscription.dispose()

        requestWinegardStateSubscription =
            Observable.interval(WINEGARD_STATUS_POLLING_SECONDS, TimeUnit.SECONDS)
                .subscribe {
                    // Each tick runs refreshCurrentWinegardState, which itself returns early if
                    // the unit is no longer connected.
                    refreshCurrentWinegardState()
                }
    }

    private fun cancelWinegardStatePolling() {
        Timber.v("RVM_WINEGARD: Cancel Winegard state polling")

        requestWinegardStateSubscription.dispose()
    }

    private fun startConfiguringWinegard() {
        Timber.v("RVM_WINEGARD: Start configuring Winegard")

        // A missing value falls back to a default InternetConnection; only an IsSetup unit is
        // marked as configuring.
        var connection = internetConnectionStatePublisher.value ?: InternetConnection()

        val winegardState = connection.winegardState

        if (winegardState !is Winegard.IsSetup) return

        // Records when configuration began, so isConfiguring can depend on it.
        connection = connection.copy(
            winegardState = winegardState.copy(
                lastConfigurationTimestamp = currentMillis
            )
        )

        internetConnectionStatePublisher.onNext(connection)

        // Polling is paused while the unit reconfigures. The next Connected emission restarts it
        // through setupWinegardStatePolling.
        cancelWinegardStatePolling()

        // After CONNECT_TO_WINEGARD_TIMEOUT_MILLIS, the latest state is published again so
        // observers look at it once more.
        configureWinegardTimeoutSubscription =
            rxDelayNoCancel(CONNECT_TO_WINEGARD_TIMEOUT_MILLIS) {
                Timber.v("RVM_WINEGARD Configuring Winegard timer ran out.")
                internetConnectionStatePublisher.republishLast()
            }
    }

    private fun setConnectToWinegardTimeout() {
        Timber.v("RVM_WINEGARD: Set connect to Winegard timeout")

        // Disposes any earlier timer so that only one connect timeout is pending at a time.
        cancelConnectToWinegardTimeout()

        connectToWinegardTimeoutSubscription =
            rxDelayNoCancel(CONNECT_TO_WINEGARD_TIMEOUT_MILLIS) {
                // If no IsSetup state cancels it within 120000 ms, NotSetup is published together
                // with the current internet reachability.
                Timber.v("RVM_WINEGARD: Configuration timeout. State -> NotSetup")
                launch(
                    action = {
                        internetConnectionStatePublisher.onNext(
                            InternetConnection(
                                canAccessInternet = internetConnectionMonitor.canAccessInternet(),
                                winegardState = Winegard.NotSetup
                            )
                        )
                    }
                )
            }
    }

    private fun cancelConnectToWinegardTimeout() {
        Timber.v("RVM_WINEGARD: Cancel connect to Winegard timeout")

        connectToWinegardTimeoutSubscription.dispose()
    }

    /**
     * Wraps the given Winegard state with the current canAccessInternet result before publishing
     * it.
     */
    private fun publishInternetState(connectingState: Winegard) {
        launch(
            action = {
                internetConnectionStatePublisher.onNext(
                    InternetConnection(internetConnectionMonitor.canAccessInternet(), connectingState)
                )
            }
        )
    }

    /**
     * Returns the subject typed as Observable, so callers can subscribe to join results but not
     * emit into it.
     */
    fun observeIfNewNetworkIsSet(): Observable<Boolean> {
        return newWifiPublishSubject
    }
}
