/*
 * Splash screen that hands the app-setup decision to SplashViewModel and routes to whichever
 * screen it picks. On creation it gets the view model from the injected factory and passes it the
 * auto-boot flag, which is read once from the launching intent. It warns when the device lacks
 * Bluetooth LE, then observes navigation actions. Each action starts the matching activity as
 * single top and finishes this one a second later.
 */
package au.com.valnetor.rvmaster.presentation.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.extensions.toast
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity

import javax.inject.Inject

class SplashActivity : BaseActivity() {
    override val statusBarColorResource : Int? = null

    @Inject()
    lateinit var viewModelFactory: ViewModelFactory<SplashViewModel>

    private lateinit var viewModel: SplashViewModel

    /**
     * Null until the first read; getHasAutoBooted then sets it to false, so only the first read
     * can see the intent extra.
     */
    private var hasAutoBooted: Boolean? = null

    private fun setHasAutoBooted(value: Boolean?) {
        hasAutoBooted = if (value == true) {
            false
        } else {
            value
        }
    }

    // The stored value is reset to false after every read
    private fun getHasAutoBooted(): Boolean? {
        // A null field falls through to the intent extra, which defaults to false when absent; the
        // result is null only when both the field and the intent are null. Example: launched via
        // intent(context, true), the first call returns true and every later call returns false.
        return (hasAutoBooted ?: intent?.getBooleanExtra(HAS_AUTO_BOOTED_EXTRA, false)).also {
            hasAutoBooted = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.setupMessageObserving(this)
        val hasAutoBooted = getHasAutoBooted()
        // Null is mapped to false so the view model always gets a definite flag.
        viewModel.setHasAutoBooted(hasAutoBooted ?: false)
        // Missing BLE only shows a warning and setup carries on; the toast is raised on the
        // application rather than this activity.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            application.toast(R.string.warning_ble_not_supported, Toast.LENGTH_LONG)
        }

        viewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
            if (navigationAction is SplashViewModel.NavigationAction) {
                handleNavigationActions(navigationAction)
            }
        })
    }

    private fun handleNavigationActions(navigateTo: SplashViewModel.NavigationAction) {
        // The when covers every enum value; both pair values open BluetoothPairActivity, and the
        // RVMD case only adds the setMinWallUnitInstructions extra.
        when (navigateTo) {
            SplashViewModel.NavigationAction.HOME_SCREEN -> startActivitySingleTop(HomeActivity::class.java)
            SplashViewModel.NavigationAction.RVMC_BLUETOOTH_PAIR_SCREEN ->
                startActivitySingleTop(BluetoothPairActivity::class.java, true)
            SplashViewModel.NavigationAction.RVMD_BLUETOOTH_PAIR_SCREEN ->
                startActivitySingleTop(BluetoothPairActivity::class.java, true, BluetoothPairActivity.setMinWallUnitInstructions())
            SplashViewModel.NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN ->
                startActivitySingleTop(OwnDevicePairingSelectionActivity::class.java)
            SplashViewModel.NavigationAction.ATTEMPT_CONFIGURATION ->
                startActivitySingleTop(ReConfiguringActivity::class.java)
            SplashViewModel.NavigationAction.RV_NODE_SELECTION_SCREEN ->
                startActivitySingleTop(RvNodeSelectionActivity::class.java)
        }

        // Finish this activity after a one second delay
        rxDelayNoCancel(1000L, {
            finish()
        })
    }

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_splash
    }

    companion object {
        private const val HAS_AUTO_BOOTED_EXTRA = "HAS_AUTO_BOOTED_EXTRA"

        /**
         * hasAutoBooted defaults to false; the extra is consumed by getHasAutoBooted on its first
         * read in onCreate.
         */
        fun intent(context: Context, hasAutoBooted: Boolean = false): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(HAS_AUTO_BOOTED_EXTRA, hasAutoBooted)
            return intent
        }
    }
}
