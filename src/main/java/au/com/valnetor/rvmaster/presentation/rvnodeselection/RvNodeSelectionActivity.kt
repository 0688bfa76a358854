/*
 * Lets the user choose which wall unit type to pair. Taps on the two node items go to
 * RvNodeSelectionViewModel as FULL_WALL_UNIT or MINI_WALL_UNIT. The view model records the choice
 * and emits a NavigationAction, and this activity observes those actions and starts the matching
 * screen. A full unit leads to Bluetooth pairing with full-unit instructions, or to own-device
 * pairing selection when remote connections are also available. A mini unit leads to Bluetooth
 * pairing with mini-unit instructions.
 */
package au.com.valnetor.rvmaster.presentation.rvnodeselection

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.RVMC_BLUETOOTH_PAIR_SCREEN
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel.NavigationAction.RVMD_BLUETOOTH_PAIR_SCREEN

import kotlinx.android.synthetic.main.activity_rv_node_selection.*

import javax.inject.Inject

class RvNodeSelectionActivity : DeauthenticationDestinationActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RvNodeSelectionViewModel>

    lateinit var viewModel: RvNodeSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from ViewModelProviders with the injected factory, so it is scoped
        // to this activity and reused when the activity is recreated. viewModelFactory must be set
        // before this line, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RvNodeSelectionViewModel::class.java)

        master_node_item.setOnClickListener {
            viewModel.onWallUnitTypeSelected(WallUnitType.FULL_WALL_UNIT)
        }
        mini_node_item.setOnClickListener {
            viewModel.onWallUnitTypeSelected(WallUnitType.MINI_WALL_UNIT)
        }

        // The cast assumes every emitted action is a NavigationAction; any other type throws
        // ClassCastException here.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
            handleNavigationActions(navigationAction as NavigationAction)
        })

    }

    private fun handleNavigationActions(navigateTo: NavigationAction) {
        // Any action not listed below falls through to the empty else branch and is ignored.
        when (navigateTo) {
            RVMC_BLUETOOTH_PAIR_SCREEN -> startActivitySingleTop(
                BluetoothPairActivity::class.java,
                true,
                BluetoothPairActivity.setFullWallUnitInstructions()
            )
            RVMD_BLUETOOTH_PAIR_SCREEN -> startActivitySingleTop(
                BluetoothPairActivity::class.java,
                true,
                BluetoothPairActivity.setMinWallUnitInstructions()
            )
            OWN_DEVICE_PAIRING_SELECTION_SCREEN -> startActivitySingleTop(
                OwnDevicePairingSelectionActivity::class.java
            )
            else -> {}
        }
    }

    /**
     * master_node_item and mini_node_item, used in onCreate, are synthetic view references into
     * this layout.
     */
    override fun provideLayoutResourceId(): Int = R.layout.activity_rv_node_selection
}
