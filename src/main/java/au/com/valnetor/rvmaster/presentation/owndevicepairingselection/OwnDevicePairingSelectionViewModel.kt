/*
 * Turns the selection screen's button clicks into NavigationAction values passed to navigateTo,
 * and can display a custom authentication error message; navigateTo and display come from
 * BaseViewModel.
 */
package au.com.valnetor.rvmaster.presentation.owndevicepairingselection

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.message

import javax.inject.Inject

@PerActivity
class OwnDevicePairingSelectionViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Each value is matched in the activity's handleNavigationActions, so a new value needs a
     * branch there too.
     */
    enum class NavigationAction : Navigation.Action { LOCAL_SETUP, REMOTE_SETUP }

    fun navigateToRemoteSignUp() = navigateTo(NavigationAction.REMOTE_SETUP)

    fun navigateToLocalSetup() = navigateTo(NavigationAction.LOCAL_SETUP)

    fun onNavigatingFromAuthError()  = display(message(R.string.error_custom_authentication))
}
