/*
 * Shows the update screen, which lets the user open the store listing or unpair, and turns the
 * view model's navigation actions into activity launches. On each start it obtains UpdateViewModel
 * from the injected factory, observes navigationActions and wires up both buttons. Only when the
 * activity was started with the secret-code extra set to true does it forward touch-down positions
 * on the root view to the view model. Pressing back also unpairs before the default back handling
 * runs.
 */
package au.com.valnetor.rvmaster.presentation.update

import android.content.Context
import android.content.Intent
import android.view.MotionEvent

import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.launchPlayStorePage
import au.com.valnetor.rvmaster.application.extensions.startActivityFresh
import au.com.valnetor.rvmaster.application.extensions.startActivityForResultClearTop
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.util.underline

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_update.*

import timber.log.Timber

class UpdateAppActivity : BaseActivity() {

    companion object {

        private const val ENABLE_CODE_ARG = "enable_code_arg"

        /**
         * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
         * second one. The flag passed here later decides whether taps are tracked.
         */
        fun intent(context: Context, enableSecretCode: Boolean? = false) = Intent(context, UpdateAppActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(ENABLE_CODE_ARG, enableSecretCode)
        }

    }

    private lateinit var updateViewModel: UpdateViewModel

    @Inject
    lateinit var updateViewModelFactory: ViewModelFactory<UpdateViewModel>

    override fun provideLayoutResourceId(): Int = R.layout.activity_update

    override fun onStart() {
        super.onStart()
        updateViewModel = ViewModelProviders
            .of(this, updateViewModelFactory)
            .get(UpdateViewModel::class.java)
        updateViewModel.apply {
            navigationActions.observe(
                this@UpdateAppActivity,
                NonNullObserver {
                    when (it) {
                        is UpdateViewModel.BluetoothPairingScreen -> startActivityFresh(BluetoothPairActivity::class.java, true)
                        is UpdateViewModel.ConnectionSelectionScreen -> startActivityFresh(OwnDevicePairingSelectionActivity::class.java)
                        is UpdateViewModel.MarketListing -> application.launchPlayStorePage()
                        is UpdateViewModel.HomeScreen -> startActivityFresh(HomeActivity::class.java)
                        is UpdateViewModel.RvNodeSelectionScreen -> startActivityFresh(RvNodeSelectionActivity::class.java)
                        is UpdateViewModel.ConfigurationScreen -> {
                            Timber.d("Launching activity...")
                            // Opens vehicle configuration through the clear-top helper, using
                            // FINISH as the request code.
                            startActivityForResultClearTop(
                                VehicleConfigurationActivity.intent(this@UpdateAppActivity, false),
                                ActivityRequestCodes.FINISH.code
                            )
                        }
                    }
                }
            )
        }

        // getBooleanExtra falls back to false, so an intent without the extra leaves the root view
        // with no touch listener.
        if (intent.getBooleanExtra(ENABLE_CODE_ARG, false)) {
            update_activity_root.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // event.x and event.y are relative to the root view, so they match the
                        // measured size that SecretCodeManager scales its target box by.
                        updateViewModel.updateSecretCodeProgress(event.x, event.y, update_activity_root.measuredWidth, update_activity_root.measuredHeight)
                    }
                }
                // Returning true consumes every touch on the root, so the rest of each gesture
                // keeps arriving at this listener.
                true
            }
        }

        update_unpair_rv.underline()
        update_unpair_rv.setOnClickListener { updateViewModel.unpair() }
        update_update_app.setOnClickListener { updateViewModel.update() }

    }

    override fun onBackPressed() {
        // Unpairing here lets the view model choose and emit the next screen before the activity's
        // own back handling runs.
        updateViewModel.unpair()
        super.onBackPressed()
    }

}
