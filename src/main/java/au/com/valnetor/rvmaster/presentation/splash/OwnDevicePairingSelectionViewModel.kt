/*
 * Turns the selection screen's two button taps into navigation actions: each method passes one
 * enum constant to navigateTo from BaseViewModel, and the activity receives it through
 * navigationActions.
 */
package au.com.valnetor.rvmaster.presentation.splash

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import javax.inject.Inject

@PerActivity
class OwnDevicePairingSelectionViewModel @Inject constructor() : BaseViewModel() {

    fun navigateToRemoteSignUp() {
        navigateTo(NavigationAction.REMOTE_SETUP)
    }

    fun navigateToLocalSetup() {
        navigateTo(NavigationAction.LOCAL_SETUP)
    }

    enum class NavigationAction : Navigation.Action {
        LOCAL_SETUP,
        REMOTE_SETUP
    }
}
