/*
 * Runs the vehicle configuration flow: one configuration fragment shown under a toolbar with a
 * loading overlay, backed by a view model built through an injected factory. onCreate wires the
 * view model's messages, navigation actions and loading flag to the screen. A home navigation
 * finishes the activity with RESULT_OK and restarts home only when the screen was not opened from
 * settings.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.replaceFragment
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.util.notGone
import kotlinx.android.synthetic.main.activity_fragment_container_with_toolbar_and_loading_overlay.*
import javax.inject.Inject

abstract class BaseVehicleConfigurationActivity : BaseActivity() {

    companion object {
        /**
         * Always targets VehicleConfigurationActivity; the flag stored under ORIGIN is read back
         * in onCreate to decide whether home is restarted.
         */
        fun intent(context: Context, fromSettings: Boolean = false): Intent {
            return Intent(context, VehicleConfigurationActivity::class.java).apply {
                putExtra(ORIGIN, fromSettings)
            }
        }

        const val ORIGIN = "ORIGIN_FOR_CONFIGURATION_SCREEN"
    }

    @Inject
    lateinit var viewModelFactory: VehicleConfigurationViewModelFactory
    lateinit var viewModel: VehicleConfigurationViewModel

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_fragment_container_with_toolbar_and_loading_overlay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected by this point, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[VehicleConfigurationViewModel::class.java]
        viewModel.setupMessageObserving(this)
        // A null intent or a missing extra counts as not opened from settings.
        val fromSettings = intent?.getBooleanExtra(ORIGIN, false) ?: false
        // Spinner and overlay are made visible once here, so showing and hiding is driven only by
        // loading_spinner_layout below.
        loading_spinner.notGone = true
        loading_spinner_overlay.notGone = true
        viewModel.navigationActions.observe(this, ScreenActionObserver {
            if (it == BaseVehicleConfigurationViewModel.NavigationAction.HOME_SCREEN) {
                setResult(Activity.RESULT_OK)
                // Opened from settings: just return there instead of restarting home
                if (!fromSettings) startHomeActivityFresh()
                finish()
            }
        })

        viewModel.loadingIndicator().observe(this, NonNullObserver {
            loading_spinner_layout.notGone = it
        })

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragment_container, VehicleConfigurationFragment.newInstance())
        }
    }

    override fun onBackPressed() {
        supportFragmentManager.run {
            // An empty back stack finishes with RESULT_OK; super still runs afterwards and pops a
            // fragment when one is stacked.
            if (backStackEntryCount == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        super.onBackPressed()
    }
}
