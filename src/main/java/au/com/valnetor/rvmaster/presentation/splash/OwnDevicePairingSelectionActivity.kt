/*
 * Shows a choice between cloud sign-in and Bluetooth pairing for the user's own device. Each
 * button tap calls the view model, which emits a navigation action back through navigationActions.
 * The activity observes that stream and opens the matching screen single-top. The view model is
 * created in onCreate before the observer and click listeners are attached, since both use it. A
 * RESULT_OK delivered with the CLOUD_SIGN_IN request code then calls startHomeActivityFresh.
 */
package au.com.valnetor.rvmaster.presentation.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateFrameLayout
import javax.inject.Inject

class OwnDevicePairingSelectionActivity : BaseActivity() {

    /**
     * Must be set before onCreate reads it, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @PerActivity
    lateinit var viewModelFactory: ViewModelFactory<OwnDevicePairingSelectionViewModel>

    private lateinit var viewModel: OwnDevicePairingSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnDevicePairingSelectionViewModel::class.java)

        // This activity is the lifecycle owner, so actions are delivered only while it is active;
        // actions of any other type are dropped by the check below.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
            if (navigationAction is OwnDevicePairingSelectionViewModel.NavigationAction) {
                handleNavigationActions(navigationAction)
            }
        })

        findViewById<AlphaStateFrameLayout>(R.id.cloud_login_button).setOnClickListener {
            viewModel.navigateToRemoteSignUp()
        }
        findViewById<AlphaStateFrameLayout>(R.id.bluetooth_method_button).setOnClickListener {
            viewModel.navigateToLocalSetup()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results stop here, so the home screen opens only on RESULT_OK with
        // CLOUD_SIGN_IN; any other request code is ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == ActivityRequestCodes.CLOUD_SIGN_IN.code) {
            startHomeActivityFresh()
        }
    }

    private fun handleNavigationActions(
        navigateTo: OwnDevicePairingSelectionViewModel.NavigationAction
    ) {
        // Covers both enum constants, so each possible action leads to exactly one screen.
        when (navigateTo) {
            OwnDevicePairingSelectionViewModel.NavigationAction.LOCAL_SETUP -> {
                startActivitySingleTop(BluetoothPairActivity::class.java)
            }
            OwnDevicePairingSelectionViewModel.NavigationAction.REMOTE_SETUP -> {
                startActivitySingleTop(RemoteAuthenticationActivity::class.java)
            }
        }
    }

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_own_device_pairing_selection
    }
}
