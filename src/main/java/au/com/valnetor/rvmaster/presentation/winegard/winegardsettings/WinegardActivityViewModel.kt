/*
 * Chooses which Winegard settings screen to show from the connection state. Each
 * InternetConnection emission that matches a case becomes a navigation action for the activity,
 * until onCleared disposes the subscription.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class WinegardActivityViewModel @Inject constructor(
    internetConnectionStateObservable: Observable<InternetConnection>
) : BaseViewModel() {

  private val internetStateSubscription: Disposable

  init {
    internetStateSubscription = internetConnectionStateObservable
        .subscribeIoObserveMain()
        .subscribe {
          when {
            // A set-up unit that is still configuring matches neither branch, so no action is
            // emitted and the current screen stays.
            it.winegardState is Winegard.IsSetup && !it.winegardState.isConfiguring() -> {
              navigateTo(NavigationAction.SELECT_INTERNET_SOURCE)
            }
            // Any state other than IsSetup sends the user to the connect screen.
            it.winegardState !is Winegard.IsSetup -> navigateTo(NavigationAction.CONNECT_TO_WINEGARD_UNIT)
          }
        }
  }

  override fun onCleared() {
    super.onCleared()
    internetStateSubscription.dispose()
  }

  enum class NavigationAction : Navigation.Action {
    SELECT_INTERNET_SOURCE,
    CONNECT_TO_WINEGARD_UNIT
  }
}
