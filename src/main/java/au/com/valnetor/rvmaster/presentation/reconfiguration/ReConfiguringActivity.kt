/*
 * Hosts the reconfiguration screen. It obtains the view model through the injected factory, routes
 * messages and navigation actions from it, and wires the underlined unpair text to the view
 * model's unpair call. The view model decides where to go, whether from a configuration step or
 * after unpairing, and this activity maps each action to an activity launch. It then always
 * finishes itself.
 */
package au.com.valnetor.rvmaster.presentation.reconfiguration

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivityFresh
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.underline
import javax.inject.Inject

class ReConfiguringActivity : BaseActivity() {

    private lateinit var viewModel: ReConfigurationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ReConfigurationViewModel>

    override fun provideLayoutResourceId() = R.layout.activity_re_configuring

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is taken from ViewModelProviders with the injected factory, so
        // configuration changes reuse the same instance and its callback instead of building a new
        // one.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ReConfigurationViewModel::class.java)
        viewModel.setupMessageObserving(this)

        viewModel.navigationActions.observe(this, ScreenActionObserver { navigateTo ->
            if (navigateTo is ReConfigurationViewModel.NavigationAction) {
                handleNavigationActions(navigateTo)
            }
        })

        findViewById<TextView>(R.id.unpair_rv_button).underline()
        findViewById<TextView>(R.id.unpair_rv_button).increaseTappableAreaOfView()
        // A tap starts unpairing; the screen changes only once the view model emits a navigation
        // action.
        findViewById<TextView>(R.id.unpair_rv_button).setOnClickListener { viewModel.unpair() }
    }

    private fun handleNavigationActions(navigateTo: ReConfigurationViewModel.NavigationAction) {
        when (navigateTo) {
            ReConfigurationViewModel.NavigationAction.HOME_SCREEN -> {
                startHomeActivityFresh()
            }

            ReConfigurationViewModel.NavigationAction.BLUETOOTH_PAIR_SCREEN -> {
                startActivityFresh(BluetoothPairActivity::class.java)
            }

            ReConfigurationViewModel.NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN -> {
                startActivityFresh(OwnDevicePairingSelectionActivity::class.java)
            }

            ReConfigurationViewModel.NavigationAction.RVMN_CONFIGURATION_SCREEN -> {
                // This is the only destination launched with a plain startActivity and a built
                // intent; every other destination uses the fresh-start helpers.
                startActivity(VehicleConfigurationActivity.intent(this, false))
            }

            ReConfigurationViewModel.NavigationAction.WALLUNIT_SELECTION_SCREEN -> {
                startActivityFresh(RvNodeSelectionActivity::class.java)
            }
        }
        // Finishing after every branch means this screen is never left in the back stack behind
        // whatever was launched.
        finish()
    }
}
