/*
 * Shows a screen offering two ways to set up the user's own device: a cloud login button and a
 * Bluetooth button. Each click goes to the view model, which passes a NavigationAction to
 * navigateTo. The activity observes navigationActions and starts the matching activity, so clicks
 * never start activities directly. viewModelFactory is an injected lateinit field, so it must be
 * set before onCreate reaches the view model lookup.
 */
package au.com.valnetor.rvmaster.presentation.owndevicepairingselection

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionViewModel.NavigationAction
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateFrameLayout

import javax.inject.Inject

class OwnDevicePairingSelectionActivity : DeauthenticationDestinationActivity() {

    @Inject
    @PerActivity
    lateinit var viewModelFactory: ViewModelFactory<OwnDevicePairingSelectionViewModel>
    private lateinit var viewModel: OwnDevicePairingSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders keeps the same view model instance across configuration changes, so
        // the click handlers and the observer share one instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnDevicePairingSelectionViewModel::class.java)

        // The observer ignores any screen action that is not a NavigationAction.
        viewModel.navigationActions.observe(this, ScreenActionObserver {
            if (it is NavigationAction) handleNavigationActions(it)
        })

        findViewById<AlphaStateFrameLayout>(R.id.cloud_login_button).setOnClickListener { viewModel.navigateToRemoteSignUp() }
        findViewById<AlphaStateFrameLayout>(R.id.bluetooth_method_button).setOnClickListener { viewModel.navigateToLocalSetup() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sign-in, or a result for any other request code, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == ActivityRequestCodes.CLOUD_SIGN_IN.code) {
            startHomeActivityFresh()
        }
    }

    private fun handleNavigationActions(navigateTo: NavigationAction) {
        when (navigateTo) {
            // Local setup opens the Bluetooth pairing screen, passing true and the full wall unit
            // instructions.
            NavigationAction.LOCAL_SETUP -> startActivitySingleTop(
                BluetoothPairActivity::class.java,
                true,
                BluetoothPairActivity.setFullWallUnitInstructions()
            )
            NavigationAction.REMOTE_SETUP -> startActivitySingleTop(
                RemoteAuthenticationActivity::class.java
            )
        }
    }

    /**
     * This layout must contain both button ids looked up in onCreate, or those lookups fail.
     */
    override fun provideLayoutResourceId() = R.layout.activity_own_device_pairing_selection
}
