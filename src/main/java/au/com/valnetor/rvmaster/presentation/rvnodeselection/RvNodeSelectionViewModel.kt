package au.com.valnetor.rvmaster.presentation.rvnodeselection

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.appsetup.ConnectionType.LOCAL_ONLY
import au.com.valnetor.rvmaster.domain.appsetup.ConnectionType.LOCAL_OR_REMOTE
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType.FULL_WALL_UNIT
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType.MINI_WALL_UNIT
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.RVMC_BLUETOOTH_PAIR_SCREEN
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.RVMD_BLUETOOTH_PAIR_SCREEN

import javax.inject.Inject

/**
 * Stores the chosen wall unit type and picks the next screen from it and the available connection
 * types.
 */
class RvNodeSelectionViewModel @Inject constructor(
    private val userSelectionRepository: UserSelectionRepository,
    private val deviceConnectionsUseCase: DeviceConnectionsUseCase
) : BaseViewModel() {


    /**
     * If user selects the master (full) wall unit, we navigate them to the bluetooth pairing screen,
     * or to the own device pairing selection screen when remote connections are also available.
     * Otherwise, if they select mini wall unit then we navigate them directly to the bluetooth
     * pairing screen.
     */
    fun onWallUnitTypeSelected(selectedNodeType: WallUnitType) {
        // The choice is saved before any navigation is emitted, for both unit types.
        userSelectionRepository.setWallUnitType(selectedNodeType)

        when (selectedNodeType) {
            // Only the full wall unit depends on connections. LOCAL_ONLY goes straight to
            // Bluetooth pairing. LOCAL_OR_REMOTE first offers own device pairing selection.
            FULL_WALL_UNIT -> when (deviceConnectionsUseCase.getAvailableConnections()) {
                LOCAL_ONLY ->
                    navigateTo(RVMC_BLUETOOTH_PAIR_SCREEN)
                LOCAL_OR_REMOTE ->
                    navigateTo(OWN_DEVICE_PAIRING_SELECTION_SCREEN)
            }
            // The mini wall unit ignores the connection types and always goes to Bluetooth
            // pairing.
            MINI_WALL_UNIT -> navigateTo(RVMD_BLUETOOTH_PAIR_SCREEN)
        }
    }

    // Shows the custom authentication error message.
    fun onNavigatingFromAuthError(){
        display(message(R.string.error_custom_authentication))
    }
}
