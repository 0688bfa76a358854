/*
 * Drives the Winegard settings screen. Wi-Fi connection events choose the next navigation step,
 * and unit connection events copy the unit's current internet source into winegardInternetSource.
 * WinegardExceptions from the error stream become display actions. User calls go to the use case
 * and set showLoadingState true; later state events set it false. Selecting a source or focusing a
 * field stops remote state from overwriting the selection. After internetSourceSelectionComplete,
 * a Connected event navigates back to settings. onCleared disposes all three subscriptions made in
 * init.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState
import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionState
import au.com.valnetor.rvmaster.domain.winegard.WinegardException
import au.com.valnetor.rvmaster.domain.winegard.WinegardInternetAccessSource
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardConnectedItem
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardInternetSourceItem

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class WinegardSettingsViewModel @Inject constructor(
    errorStateObserver: ErrorStateObserver,
    private val winegardUseCase: WinegardUseCase,
    winegardConnectionObservable: Observable<WinegardConnectionState>,
    wifiConnectionObservable: Observable<WifiConnectionState>
) : BaseViewModel() {

    /**
     * Set only by internetSourceSelectionComplete. Until then, unit state events stop at the
     * filter before navigation, so connection updates received before the user submits never move
     * the screen back.
     */
    private var userHasCompletedActions = false
    // Once the user starts editing, remote state no longer overwrites the selection shown
    private var blockUiUpdatesOriginatingFromRemoteState = false

    private val showLoadingState = MutableLiveData<Boolean>()
    fun showLoadingState(): LiveData<Boolean> = showLoadingState

    /**
     * Seeded through applyValue with an empty SSID, updateView true and CELLULAR, so observers see
     * a selection before the unit reports its source.
     */
    private val winegardInternetSource =
            MutableLiveData<WinegardConnectedItem>().applyValue(WinegardConnectedItem(
                "",
                true,
                WinegardInternetSourceItem.CELLULAR
            ))
    fun winegardInternetSource(): LiveData<WinegardConnectedItem> = winegardInternetSource

    private val winegardErrorStateObserver: Disposable
    private val winegardConnectionDisposable: Disposable
    private val wifiConnectionDisposable: Disposable

    init {
        winegardErrorStateObserver = errorStateObserver.stateFilteredSkipCurrent()
            .subscribeIoObserveMain()
            .ofType(WinegardException::class.java)
            .subscribe {
                // Exceptions without a message id are dropped.
                it.messageId?.let { messageId ->
                    display(WinegardDisplayActions.ConfigurationResult(messageId))
                }
            }
        wifiConnectionDisposable =
            wifiConnectionObservable
                .subscribeIoObserveMain()
                .subscribe {
                    // A network counts as the unit when its name contains "Winegard", ignoring
                    // case. For example, "winegard-01" leads to source selection, while "HomeNet"
                    // or any non-Connected state leads to the connect step. Every Wi-Fi event
                    // clears the loading indicator.
                    if (it is WifiConnectionState.Connected) {
                        if (it.networkName.contains("Winegard", true)) {
                            navigateTo(NavigationAction.SELECT_INTERNET_SOURCE)
                        } else {
                            navigateTo(NavigationAction.CONNECT_TO_WINEGARD_UNIT)
                        }
                    } else {
                        navigateTo(NavigationAction.CONNECT_TO_WINEGARD_UNIT)
                    }
                    showLoadingState.value = false
                }
        winegardConnectionDisposable =
            winegardConnectionObservable
                .subscribeIoObserveMain()
                .map {
                    // The map updates the selection as a side effect and passes the state on
                    // unchanged. The UI mirror therefore still runs while the filter below holds
                    // back navigation.
                    if (!blockUiUpdatesOriginatingFromRemoteState &&
                        it is WinegardConnectionState.Connected
                    ) {
                        val ssid = winegardUseCase.savedNetworkSsid
                        val connectedSource =
                            WinegardInternetSourceItem.get(it.winegardInternetAccessSource)
                        winegardInternetSource.value = WinegardConnectedItem(
                            ssid,
                            true,
                            connectedSource
                        )
                    }
                    it
                }
                .filter { userHasCompletedActions }
                .subscribe {
                    // After submission, a non-Connected state only clears the loading indicator
                    // and does not navigate.
                    if (it is WinegardConnectionState.Connected) {
                        navigateTo(NavigationAction.BACK_TO_SETTINGS_SCREEN)
                    }
                    showLoadingState.value = false
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the init subscriptions from writing to LiveData or navigating after the
        // ViewModel is cleared.
        wifiConnectionDisposable.dispose()
        winegardErrorStateObserver.dispose()
        winegardConnectionDisposable.dispose()
    }

    fun connectToWinegardUnit(networkName: String, networkPassword: String) {
        showLoadingState.value = true
        winegardUseCase.setupWinegard(networkName, networkPassword)
    }

    fun removeSavedWifiNetwork() {
        winegardUseCase.forgetSavedNetwork()
        // Selects the Wi-Fi radio id with updateView true through the same path as a user tap,
        // which also blocks remote updates. The SSID is read after the forget call.
        winegardInternetSourceSelected(R.id.winegard_wifi_radio_button, true)
    }

    fun internetSourceSelectionComplete(wifiName: String, wifiPassWord: String) {
        // With no current selection value, nothing is sent and loading is not shown. The Wi-Fi
        // variant pairs the typed name and password with the saved network SSID.
        winegardInternetSource.value?.let {
            userHasCompletedActions = true
            showLoadingState.value = true
            val ssid = winegardUseCase.savedNetworkSsid
            winegardUseCase.setInternetSource(
                when (it.winegardInternetSourceItem) {
                    WinegardInternetSourceItem.CELLULAR -> WinegardInternetAccessSource.Cellular
                    WinegardInternetSourceItem.WIFI -> WinegardInternetAccessSource.Wifi(wifiName, wifiPassWord, ssid)
                    WinegardInternetSourceItem.NONE -> WinegardInternetAccessSource.None
                }
            )
        }
    }

    /**
     * WinegardInternetSourceItem.get maps the view id to a source. An unrecognised id yields null
     * and leaves the selection unchanged, but remote updates stay blocked from this point on.
     */
    fun winegardInternetSourceSelected(selectedViewId: Int, updateView: Boolean = false) {
        blockUiUpdatesOriginatingFromRemoteState = true
        val ssid = winegardUseCase.savedNetworkSsid
        WinegardInternetSourceItem.get(selectedViewId)?.let {
            winegardInternetSource.value = WinegardConnectedItem(
                ssid,
                updateView,
                it
            )
        }
    }

    /**
     * Focusing either text field blocks remote updates, so an incoming state cannot reset the
     * selected source while the user types.
     */
    fun ssidFieldInFocus() {
        blockUiUpdatesOriginatingFromRemoteState = true
    }

    fun passwordFieldInFocus() {
        blockUiUpdatesOriginatingFromRemoteState = true
    }
}
