/*
 * Runs the local unpair and maps the RequiredUserAction it returns to one navigation action for
 * the activity to observe.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.user.RequiredUserAction
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import javax.inject.Inject

@PerActivity
class BluetoothUnpairViewModel @Inject constructor(
        private val unpairUseCase: UnpairUseCase
) : BaseViewModel() {

    fun unpair() {
        // For example, SETUP_LOCAL_CONNECTION leads to the pair screen. Any action not listed
        // falls into else and emits nothing.
        when (unpairUseCase.unpairLocally()) {
            RequiredUserAction.NONE -> navigateTo(NavigationAction.BACK_TO_SETTINGS)
            RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION -> navigateTo(NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN)
            RequiredUserAction.SETUP_LOCAL_CONNECTION -> navigateTo(NavigationAction.BLUETOOTH_PAIR_SCREEN)
            RequiredUserAction.SELECT_RV_NODE_TYPE -> navigateTo(NavigationAction.RV_NODE_SELECTION_SCREEN)
            else -> { }
        }
    }

    /**
     * These values implement Navigation.Action so navigateTo accepts them.
     */
    enum class NavigationAction : Navigation.Action {
        BLUETOOTH_PAIR_SCREEN, OWN_DEVICE_PAIRING_SELECTION_SCREEN, BACK_TO_SETTINGS, RV_NODE_SELECTION_SCREEN
    }

}
