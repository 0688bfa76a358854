/*
 * Backs the screen for joining a Winegard unit's Wi-Fi network. Three subscriptions opened in init
 * feed LiveData and the base view model's loading indicator, and onCleared disposes all of them.
 * Scan results start from scanForWinegardNetworks, arrive through the injected network list, and
 * end up in availableWinegardNetworks. A tap in the networks dialog writes
 * selectedWinegardNetwork, and connectToWinegardUnit validates the entered credentials before
 * handing them to the use case.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.data.exception.WinegardException
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.winegard.isValidWinegardNetworkName
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.widget.listdialog.ListItem
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.AvailableWifiNetwork

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class ConnectToWinegardViewModel @Inject constructor(
    private val winegardUseCase: WinegardUseCase,
    @Named("LOCAL_WIFI_NETWORKS") availableWifiNetworksObservable: Observable<List<WifiNetwork>>,
    internetConnectionStateObservable: Observable<InternetConnection>,
    errorStateObserver: ErrorStateObserver
) : BaseWinegardViewModel() {

  /**
   * Plain holders for the entered credentials; onCleared resets both to empty.
   */
  var winegardNetworkName: String = ""
  var winegardNetworkPassword: String = ""
  private val availableWinegardNetworks = MutableLiveData<List<AvailableWifiNetwork>>()
  private val selectedWinegardNetwork = MutableLiveData<String>()

  private val availableWifiNetworksSubscription: Disposable
  private val internetStateSubscription: Disposable
  private val winegardDisconnectionErrorSubscription: Disposable

  init {
    // Each emitted scan result is cut down to names that pass isValidWinegardNetworkName, and an
    // empty result starts another scan, so scanning repeats until at least one match appears. For
    // example, a scan of three networks with one valid name publishes a one-item list. The third
    // AvailableWifiNetwork argument is false only for WifiSecurity.UNKNOWN.
    availableWifiNetworksSubscription = availableWifiNetworksObservable
        .subscribeIoObserveMain()
        .subscribe {
          val validWinegardNetworks = it.filter { it.ssid.isValidWinegardNetworkName() }
          // Keep scanning until at least one Winegard network is found
          if (validWinegardNetworks.isEmpty()) winegardUseCase.scanForLocalWifiNetworks()
          else availableWinegardNetworks.value = validWinegardNetworks
              .map { wifi ->
                AvailableWifiNetwork(
                    wifi.ssid,
                    wifi.security,
                    wifi.security != WifiSecurity.UNKNOWN
                )
              }
        }

    internetStateSubscription = internetConnectionStateObservable
        .subscribeIoObserveMain()
        .subscribe {
          // True only while the unit is in the SettingUp state; any other state clears the
          // indicator.
          loadingIndicator.value = it.winegardState is Winegard.SettingUp
        }

    // Only WinegardException errors pass the filter. Each one shows its message and turns the
    // loading indicator off, which the internet-state subscription may have left on during setup.
    winegardDisconnectionErrorSubscription = errorStateObserver.stateSkipCurrent()
        .filter { it is WinegardException }
        .subscribeIoObserveMain()
        .subscribe {
          display(message(it.displayMessageId) as Display.Action)
          loadingIndicator.value = false
        }
  }


  fun availableWinegardNetworks(): LiveData<List<AvailableWifiNetwork>> = availableWinegardNetworks

  fun selectedWinegardNetwork(): LiveData<String> = selectedWinegardNetwork

  /**
   * Checks run in order and stop at the first failure: a blank name, then a name that fails
   * isValidWinegardNetworkName, then a blank password. Only when all three pass are the
   * credentials sent to the use case. For example, a valid name with the password "  " gets the
   * password-required message.
   */
  fun connectToWinegardUnit(networkName: String, networkPassword: String) {
    when {
      networkName.isBlank() -> display(message(R.string.winegard_network_name_required_message) as Display.Action)
      !networkName.isValidWinegardNetworkName() ->
        display(message(R.string.winegard_network_name_invalid_message) as Display.Action)
      networkPassword.isBlank() ->
        display(message(R.string.winegard_network_password_required_message) as Display.Action)
      else -> winegardUseCase.connectToWinegardNetwork(networkName, networkPassword)
    }
  }

  /**
   * Opens the dialog with winegardNetworkSelected as its callback, then empties the list so old
   * results are not shown before the new scan answers through the Wi-Fi subscription.
   */
  fun scanForWinegardNetworks() {
    displayNetworksDialog(R.string.winegard_available_winegard_networks, ::winegardNetworkSelected)
    availableWinegardNetworks.value = emptyList()
    winegardUseCase.scanForLocalWifiNetworks()
  }

  /**
   * Called from the dialog; stores the tapped item's name for the view and closes the dialog.
   */
  private fun winegardNetworkSelected(selectedNetworkItem: ListItem) {
    selectedWinegardNetwork.value = selectedNetworkItem.name
    dismissNetworksDialog()
  }

  /**
   * Disposes all three subscriptions so the streams stop writing into LiveData after the view
   * model is cleared, and wipes the entered credentials.
   */
  override fun onCleared() {
    super.onCleared()
    internetStateSubscription.dispose()
    availableWifiNetworksSubscription.dispose()
    winegardDisconnectionErrorSubscription.dispose()
    winegardNetworkName = ""
    winegardNetworkPassword = ""
  }
}
