/*
 * Runs the screen where the user picks the Winegard's internet source (cellular, Wi-Fi or local
 * only) and chooses a remote Wi-Fi network for it. Each field initializer subscribes to one
 * stream: connection state, Wi-Fi enabled, remote networks, success or errors. The init block runs
 * after them in declaration order, so every subscription exists before the refresh is requested.
 * Remote state and the user's choices both write the same winegardInternetSource LiveData, and the
 * last write wins. User commands go to WinegardUseCase and show the loading indicator, which new
 * state, an error or Wi-Fi turning off hides again.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeOnMainThread
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.winegard.WinegardRestException
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase
import au.com.valnetor.rvmaster.domain.winegard.models.DesiredWinegardInternetSource
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.AvailableWifiNetwork
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardConnectedItem
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardInternetSourceItem

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@PerFragment
class WinegardSelectInternetSourceViewModel @Inject constructor(
    errorStateObserver: ErrorStateObserver,
    private val winegardUseCase: WinegardUseCase,
    internetConnectionStateObservable: Observable<InternetConnection>,
    @Named("WIFI_ENABLED")
    wifiEnabledObservable: Observable<Boolean>,
    @Named("WINEGARD_NETWORKS")
    remoteWifiNetworksObservable: Observable<List<WifiNetwork>>
) : BaseWinegardViewModel() {

    /**
     * Holds the last connection state seen by the remote-state subscription. It is null before the
     * first emission or while the Winegard is not set up. winegardInternetSourceSelected reads it
     * to keep the current SSID.
     */
    private var currentInternetConnectionState: Winegard.ConnectionState? = null
    private var userHasCompletedActions = false
    private var blockUIUpdatesOriginatingFromRemoteState = false

    /**
     * Holds the networks listed in the networks dialog. It is emptied before every scan the user
     * starts, so old results don't show while the scan runs.
     */
    private val availableRemoteWifiNetworks: MutableLiveData<List<AvailableWifiNetwork>> = MutableLiveData()
    /**
     * Starts true, so the controls stay usable until an accessibility or Wi-Fi value says
     * otherwise.
     */
    private val winegardControlsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private val selectedRemoteWifiNetwork: MutableLiveData<AvailableWifiNetwork> = MutableLiveData()

    private val winegardInternetSource: MutableLiveData<WinegardConnectedItem> =
        MutableLiveData<WinegardConnectedItem>()
            .applyValue(WinegardConnectedItem("", false, true, null))

    /**
     * The Winegard counts as accessible only when it is set up, not configuring, connected and
     * reporting a non-null internet source. Any other state shows the loading indicator and
     * disables the controls.
     */
    private val isWinegardAccessibleSubscription = internetConnectionStateObservable
        .subscribeOnMainThread()
        .observeOnMainThread()
        .map {
            Timber.d("winegard is $it")
            val winegardState = it.winegardState
            winegardState is Winegard.IsSetup &&
                !winegardState.isConfiguring() &&
                winegardState.connectionState is Winegard.ConnectionState.Connected &&
                winegardState.connectionState.winegardInternetSource != null
        }
        .switchMap { isAccessible ->
            wifiEnabledObservable.filter { it }.map { isAccessible }
        }
        .doOnNext { winegardControlsEnabled.value = it }
        .distinctUntilChanged()
        .subscribe {
            // This is reached only while Wi-Fi is enabled: switchMap re-emits the latest
            // accessibility value each time Wi-Fi reports true and drops it otherwise. Because of
            // distinctUntilChanged, the loading indicator toggles only on a change, while doOnNext
            // has already applied every value to the controls.
            Timber.d("winegard is accessible: $it")
            if (it) {
                hideLoadingIndicator()
            } else {
                showLoadingIndicator()
            }
            winegardControlsEnabled.value = it
        }

    /**
     * While Wi-Fi is disabled the accessibility stream above emits nothing, so the loading
     * indicator is hidden here instead. Wi-Fi turning off disables the controls; only the
     * accessibility stream turns them back on.
     */
    private val wifiEnabledDisposable = wifiEnabledObservable
        .observeOnMainThread()
        .subscribe {
            if (!it) {
                hideLoadingIndicator()
                winegardControlsEnabled.value = false
            }
        }

    /**
     * A true value closes the screen. A false value is ignored, leaving the loading indicator to
     * the error and state streams.
     */
    private val successfullySetWifiSubscription = winegardUseCase.observeIfNewNetworkIsSet()
        .observeOnMainThread()
        .subscribe { didSucceed ->
            if (didSucceed) {
                navigateTo(NavigationAction.BACK_TO_SETTINGS_SCREEN)
            }
        }

    private val currentNetworkSubscription = internetConnectionStateObservable
        .subscribeIoObserveMain()
        .map { currentState ->
            val winegardState = currentState.winegardState
            // Stored as a side effect of map, so a later user selection can reuse the SSID without
            // waiting for another emission.
            currentInternetConnectionState =
                if (winegardState is Winegard.IsSetup) {
                    winegardState.connectionState
                } else null

            // Example: Connected over Wi-Fi "CampNet" gives connectedSSID "CampNet" and
            // isConnected true. A non-Wi-Fi source, a state that is not Connected, or a blank SSID
            // gives "" and false.
            WinegardConnectedItem(
                connectedSSID = (currentInternetConnectionState as? Winegard.ConnectionState.Connected)
                    ?.winegardInternetSource
                    ?.let { (it as? Winegard.ConnectionState.WinegardInternetSource.Wifi)?.ssid }
                    ?: "",
                isConnected = ((currentInternetConnectionState as? Winegard.ConnectionState.Connected)
                    ?.winegardInternetSource
                    ?.let { (it as? Winegard.ConnectionState.WinegardInternetSource.Wifi)?.ssid }
                    ?: "").isNotBlank(),
                isEnabled = true,
                winegardInternetSourceItem = WinegardInternetSourceItem.get(
                    (currentInternetConnectionState as? Winegard.ConnectionState.Connected)
                        ?.winegardInternetSource
                )
            )
        }
        .distinctUntilChanged()
        .doOnNext { hideLoadingIndicator() }
        .subscribe {
            // distinctUntilChanged compares against the previous remote item, not the current
            // LiveData value. So a local user selection survives a repeat of the same remote state
            // and is replaced only when the remote state changes.
            winegardInternetSource.value = it
        }

    // An empty network list triggers a new scan on the Winegard
    private val remoteWifiNetworksSubscription: Disposable =
        remoteWifiNetworksObservable
            .subscribeIoObserveMain()
            .subscribe { remoteNetworks: List<WifiNetwork> ->
                if (remoteNetworks.isEmpty()) {
                    winegardUseCase.scanForRemoteWifiNetworks()
                } else {
                    // Example: a network with security UNKNOWN is listed with isSecured false;
                    // every other security value gives true.
                    availableRemoteWifiNetworks.value = remoteNetworks.map {
                        AvailableWifiNetwork(
                            name = it.ssid,
                            encryption = it.security,
                            isSecured = it.security != WifiSecurity.UNKNOWN
                        )
                    }
                }
            }

    /**
     * Handles only WinegardRestException. Other errors from the observer are dropped by the
     * filter.
     */
    private val winegardErrorStateSubscription: Disposable =
        errorStateObserver.stateFilteredSkipCurrent()
            .subscribeIoObserveMain()
            .filter { it is WinegardRestException }
            .map { it as WinegardRestException }
            .subscribe { error ->
                hideLoadingIndicator()
                error.messageId?.let {
                    display(
                        DisplayActions.ConfigurationResult(it)
                    )
                }

                // When a scan fails, the networks dialog is closed after 500 ms, so the error
                // message shown just before it is not covered by the dialog.
                if (error.origin == WinegardRestException.Origin.SCANNING_FOR_WIFI_NETWORKS) {
                    rxDelayNoCancel(500L, {
                        dismissNetworksDialog()
                    })
                }
            }

    /**
     * Requested last, after all subscriptions above are in place.
     */
    init {
        winegardUseCase.refreshCurrentWinegardState()
    }

    /**
     * Opens the dialog first, with remoteWifiNetworkSelected as its pick callback. The dialog is
     * then filled by remoteWifiNetworksSubscription when results arrive.
     */
    fun scanForRemoteWifiNetworks() {
        displayNetworksDialog(
            titleRes = R.string.winegard_available_wifi_networks,
            selectionAction = { availableWifiNetwork ->
                remoteWifiNetworkSelected(availableWifiNetwork)
            }
        )
        // Clearing first means the dialog shows no stale networks until the new scan reports.
        availableRemoteWifiNetworks.value = emptyList()
        winegardUseCase.scanForRemoteWifiNetworks()
    }

    fun internetSourceSelectionComplete(
        wifiName: String,
        wifiPassWord: String
    ) {
        // Does nothing when no source item is selected. Otherwise it sends the chosen source and
        // waits for remote state or an error to hide the loading indicator.
        winegardInternetSource.value?.winegardInternetSourceItem?.let { item ->
            userHasCompletedActions = true
            showLoadingIndicator()
            winegardUseCase.setInternetSource(
                when (item) {
                    WinegardInternetSourceItem.CELLULAR -> DesiredWinegardInternetSource.Cellular
                    WinegardInternetSourceItem.WIFI -> DesiredWinegardInternetSource.Wifi
                    WinegardInternetSourceItem.NONE -> DesiredWinegardInternetSource.LocalOnly
                }
            )
        }
    }

    fun availableRemoteWifiNetworks(): LiveData<List<AvailableWifiNetwork>> =
        availableRemoteWifiNetworks

    fun winegardInternetSource(): LiveData<WinegardConnectedItem> = winegardInternetSource
    fun selectedRemoteWifiNetwork(): LiveData<AvailableWifiNetwork> = selectedRemoteWifiNetwork

    /**
     * Writes the user's choice locally without sending it. The SSID comes from the last remote
     * state, so before any remote state arrives it is "" and isConnected is false.
     */
    fun winegardInternetSourceSelected(selectedViewId: Int, updateView: Boolean = false) {
        blockUIUpdatesOriginatingFromRemoteState = true
        // An unknown view id leaves the shown source unchanged.
        WinegardInternetSourceItem.get(selectedViewId)?.let {
            // isEnabled follows updateView, which defaults to false. Items built from remote state
            // are always enabled.
            winegardInternetSource.value = WinegardConnectedItem(
                connectedSSID = (currentInternetConnectionState as? Winegard.ConnectionState.Connected)
                    ?.winegardInternetSource
                    ?.let { (it as? Winegard.ConnectionState.WinegardInternetSource.Wifi) }
                    ?.ssid
                    ?: "",
                isConnected = ((currentInternetConnectionState as? Winegard.ConnectionState.Connected)
                    ?.winegardInternetSource
                    ?.let { (it as? Winegard.ConnectionState.WinegardInternetSource.Wifi)?.ssid }
                    ?: "").isNotBlank(),
                isEnabled = updateView,
                winegardInternetSourceItem = it
            )
        }
    }

    /**
     * Any dismissal of the dialog closes the screen.
     */
    fun dialogDismissed() {
        navigateTo(NavigationAction.BACK_TO_SETTINGS_SCREEN)
    }

    fun winegardControlsEnabled(): LiveData<Boolean> = winegardControlsEnabled

    /**
     * Marks Wi-Fi as the source with the picked network's name and isConnected true, before any
     * connection is attempted.
     */
    private fun remoteWifiNetworkSelected(selectedNetwork: AvailableWifiNetwork) {
        winegardInternetSource.value = WinegardConnectedItem(
            connectedSSID = selectedNetwork.name,
            isConnected = true,
            isEnabled = true,
            winegardInternetSourceItem = WinegardInternetSourceItem.WIFI
        )
        // Published before the dialog is dismissed, so an observer of the selection sees it while
        // the dialog closes.
        this.selectedRemoteWifiNetwork.value = selectedNetwork
        Timber.d("Show the password dialog here!")
        dismissNetworksDialog()
    }

    /**
     * Disposes all six field subscriptions. Without this they would keep writing LiveData and
     * calling the use case after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()

        remoteWifiNetworksSubscription.dispose()
        winegardErrorStateSubscription.dispose()
        successfullySetWifiSubscription.dispose()
        isWinegardAccessibleSubscription.dispose()
        currentNetworkSubscription.dispose()
        wifiEnabledDisposable.dispose()
    }

    /**
     * The password may be null. Success navigates back through successfullySetWifiSubscription,
     * and a failure hides the loading indicator through the error subscription.
     */
    fun saveWifiNetwork(
        ssid: String,
        security: WifiSecurity,
        password: String?
    ) {
        showLoadingIndicator()
        winegardUseCase.connectToWifiNetwork(
            ssid,
            security,
            password
        )
    }

    /**
     * This is the only navigation target, used both after a successful network change and when a
     * dialog is dismissed.
     */
    enum class NavigationAction : Navigation.Action {
        BACK_TO_SETTINGS_SCREEN
    }

    enum class DisplayAction : Display.Action {
        DISPLAY_WINEGARD_INACCESSIBLE_DIALOG,
        DISMISS_WINEGARD_INACCESSIBLE_DIALOG,
    }
}
