/*
 * Screen for removing the local Bluetooth pairing. onCreate first gets the view model, then sets
 * the description text, then connects the navigation observer and the unpair button. A tap calls
 * unpair on the view model and disables the button. The view model answers with a navigation
 * action, and this screen turns it into a fresh start of another screen or a finish of itself.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivityFresh
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import javax.inject.Inject

class BluetoothUnpairActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BluetoothUnpairViewModel>

    private lateinit var viewModel: BluetoothUnpairViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, so a button disabled by an earlier tap can be used again
        // after the activity is recreated.
        this.findViewById<Button>(R.id.unpair_button).isEnabled = true
        // This must come before observeScreenActions, because the observer and the click listener
        // both read the lateinit viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BluetoothUnpairViewModel::class.java)

        updateViewModel()

        observeScreenActions()
    }

    private fun updateViewModel() {
        this.findViewById<TextView>(R.id.paired_with_text).text = getString(R.string.bluetooth_device_paired_desc)
    }

    private fun observeScreenActions() {
        // The observer is bound to this activity's lifecycle, so actions are only handled while
        // the screen exists.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigateTo ->
            when(navigateTo) {
                BluetoothUnpairViewModel.NavigationAction.BLUETOOTH_PAIR_SCREEN -> {
                    startActivityFresh(BluetoothPairActivity::class.java, true)
                }
                BluetoothUnpairViewModel.NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN -> {
                    startActivityFresh(OwnDevicePairingSelectionActivity::class.java)
                }
                BluetoothUnpairViewModel.NavigationAction.RV_NODE_SELECTION_SCREEN -> {
                    startActivityFresh(RvNodeSelectionActivity::class.java)
                }
                BluetoothUnpairViewModel.NavigationAction.BACK_TO_SETTINGS -> {
                    // This only closes this screen, returning to whichever screen opened it.
                    finish()
                }

            }
        })

        this.findViewById<Button>(R.id.unpair_button).setOnClickListener {
            viewModel.unpair()
            // The button stays disabled until the activity is recreated. If unpair produces no
            // navigation action, the screen remains with nothing left to tap.
            this.findViewById<Button>(R.id.unpair_button).isEnabled = false
        }
    }

    /**
     * This layout provides the unpair_button and paired_with_text views looked up above.
     */
    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_bluetooth_unpair
    }
}
