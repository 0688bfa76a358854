/*
 * Walks the user through Bluetooth pairing as a sequence of pages in a ViewPager with a dot
 * indicator for each page, driven by BluetoothPairViewModel. The view model supplies the page
 * views, the current step, the loading state and navigation actions, and the activity renders
 * them. Swipes, Next taps and back presses are passed back to the view model as step changes. An
 * intent extra picks the mini or full wall unit default before the view model is initialised.
 * Bond-state and pairing-request broadcasts are received only between onStart and onStop.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothBondReceiver
import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothBondRequestReceiver
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.model.BluetoothPairStep
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

class BluetoothPairActivity : DeauthenticationDestinationActivity() {

    private lateinit var viewModel: BluetoothPairViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BluetoothPairViewModel>

    @Inject
    lateinit var bluetoothDeviceBondReceiver: BluetoothBondReceiver

    /**
     * Shared indicator image used at full opacity for the current page's dot.
     */
    private val selectedDrawable: Drawable? by lazy {
        getDrawable(R.drawable.tab_indicator_icon)
    }

    private val unselectedDrawable: Drawable? by lazy {
        // mutate() gives this copy its own state, so lowering its alpha does not also dim
        // selectedDrawable, which is loaded from the same resource.
        getDrawable(R.drawable.tab_indicator_icon)?.mutate()?.apply {
            alpha = resources.getInteger(R.integer.fifty_percent_alpha)
        }
    }

    private val indicatorWidth: Float by lazy {
        resources.getDimension(R.dimen.indicator_width)
    }

    /**
     * Only logs when a pairing request broadcast arrives.
     */
    private val bluetoothBondRequestReceiver = BluetoothBondRequestReceiver {
        Timber.d("We've paired with the device!")
    }

    /**
     * Nullable and looked up on first use, so loading updates are skipped if the layout has no
     * spinner.
     */
    private val loadingSpinner: ProgressBar? by lazy {
        findViewById<ProgressBar>(au.com.valnetor.rvmaster.jayco.mobile.R.id.loading_spinner)
    }

    // Layouts shown for each of the steps
    private val pagerAdapter: BluetoothPairSlidePagerAdapter =
        BluetoothPairSlidePagerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure here is rethrown with the caller's class and method names from the intent
        // extras, which makes the crash report point at where the screen was opened.
        try {
            viewModel = ViewModelProviders.of(this, viewModelFactory)[BluetoothPairViewModel::class.java]
        } catch (exception: Exception) {
            val callingClassName = intent.getStringExtra("CALLING_CLASS_NAME_ARG")
            val callingMethodName = intent.getStringExtra("CALLING_METHOD_NAME_ARG")
            throw RvMasterException(
                "Problem initialising VM. Calling Context: $callingClassName. Calling method: $callingMethodName",
                exception
            )
        }

        // Get the instructions
        when (intent.getIntExtra(ARG_INSTRUCTIONS, 0)){
            // An intent with no instructions extra reads 0, which matches neither constant, so
            // neither default is applied.
            IS_MININODE_INSTRUCTIONS -> {
                viewModel.defaultToMiniWallUnit()
            }
            IS_MAXINODE_INSTRUCTIONS -> {
                viewModel.defaultToFullWallUnit()
            }
        }

        // The default unit is set above before initialise runs, so initialisation can see it.
        viewModel.initialise()
        viewModel.setupMessageObserving(this)

        viewModel.loadingIndicator().observe(this, NonNullObserver { isVisible ->
            loadingSpinner?.setNotGone(isVisible)
        })

        // Only NavigationAction values are handled, and every one ends with the activity
        // finishing.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigateTo ->
            if (navigateTo is BluetoothPairViewModel.NavigationAction) {
                handleBaseNavigationActions(navigateTo)
            }
        })

        // Tab layout
        val tabLayout: TabLayout = findViewById<View>(R.id.bluetooth_pair_tab_dots) as TabLayout
        findViewById<ViewPager>(R.id.bluetooth_pair_view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                // Brightens the dot at the selected position and dims the rest, then reports the
                // step to the view model. The step number is one more than the page index, so page
                // 0 becomes step 1.
                override fun onPageSelected(position: Int) {
                    (0..tabLayout.tabCount).forEach { index ->
                        (tabLayout.getTabAt(index)?.customView as? AppCompatImageView)?.let { indicatorIcon ->
                            indicatorIcon.setImageDrawable(
                                if (index == position) {
                                    selectedDrawable
                                } else {
                                    unselectedDrawable
                                }
                            )
                        }
                    }

                    viewModel.silentlyUpdateStep(position + 1)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })

        // Title
        findViewById<TextView>(R.id.toolbar_bluetooth_pair).apply {
            text = getString(R.string.pair_devices_title)
        }

        findViewById<ViewPager>(R.id.bluetooth_pair_view_pager).adapter = pagerAdapter
        // The second argument turns on auto refresh, so the tabs follow changes in the adapter's
        // content.
        tabLayout.setupWithViewPager(
            findViewById(R.id.bluetooth_pair_view_pager),
            true
        )
        viewModel.stepChanged().observe(this, NonNullObserver { bluetoothPairStep ->
            updateStep(bluetoothPairStep)
        })

        // Each time new step views arrive, the pager gets them and every tab gets a new image view
        // as its dot. Tab 0 is selected, matching the first page shown.
        viewModel.stepOneAndTwoViewIds().observe(this, NonNullObserver {
            pagerAdapter.setViews(it)

            // Set up the dots
            (0..tabLayout.tabCount).forEach { index ->
                tabLayout.getTabAt(index)?.let {
                    val indicatorIcon = AppCompatImageView(this).apply {
                        setImageDrawable(
                            if (index == 0) {
                                selectedDrawable
                            } else {
                                unselectedDrawable
                            }
                        )

                        // The dot keeps the fixed indicator width, rounded to whole pixels, and
                        // fills the tab's height.
                        layoutParams =
                            LinearLayoutCompat.LayoutParams(indicatorWidth.roundToInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                    }

                    it.customView = indicatorIcon
                }
            }
        })

        findViewById<AlphaStateButton>(R.id.bluetooth_pair_next_button).setOnClickListener {
            viewModel.incrementStep()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop. The calls must stay paired, because unregistering
        // a receiver that is not registered throws.
        registerReceiver(
                bluetoothDeviceBondReceiver,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        )

        registerReceiver(
            bluetoothBondRequestReceiver,
            IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST)
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(bluetoothDeviceBondReceiver)
        unregisterReceiver(bluetoothBondRequestReceiver)
    }

    /**
     * Back does not leave the screen directly. It steps back through the view model, which can
     * emit BACK to run the normal back behaviour.
     */
    override fun onBackPressed() {
        viewModel.decrementStep()
    }

    override fun provideLayoutResourceId() = R.layout.activity_bluetooth_pair

    /**
     * Only the first two steps are handled here, and other steps change nothing on screen. The
     * section is made visible, and the Next button follows the step's own flag.
     */
    private fun updateStep(bluetoothPairStep: BluetoothPairStep) {
        if (bluetoothPairStep is BluetoothPairStep.StepOne || bluetoothPairStep is BluetoothPairStep.StepTwo) {
            findViewById<View>(R.id.bluetooth_pair_step_one_and_two_section).setNotInvisible(true)
            findViewById<AlphaStateButton>(R.id.bluetooth_pair_next_button).setNotInvisible(bluetoothPairStep.nextButtonIsVisible)

            val silentUpdate = if (bluetoothPairStep is BluetoothPairStep.StepOne) {
                bluetoothPairStep.isSilentUpdate
            } else {
                (bluetoothPairStep as BluetoothPairStep.StepTwo).isSilentUpdate
            }

            val adapterPosition = if (bluetoothPairStep is BluetoothPairStep.StepOne) {
                bluetoothPairStep.adapterPosition
            } else {
                (bluetoothPairStep as BluetoothPairStep.StepTwo).adapterPosition
            }

            // Silent steps leave the pager where it is. Setting currentItem would fire
            // onPageSelected again, which reports the step back to the view model.
            if (!silentUpdate) {
                findViewById<ViewPager>(R.id.bluetooth_pair_view_pager)
                    .currentItem = adapterPosition
            }
        }
    }

    /**
     * HOME_SCREEN opens home as a fresh start, RVMN_CONFIGURATION_SCREEN opens vehicle
     * configuration single-top, and BACK runs the platform back handling. Any other value does
     * nothing, but finish() is still called, so the pairing screen closes after every action.
     */
    private fun handleBaseNavigationActions(navigateTo: BluetoothPairViewModel.NavigationAction) {
        when (navigateTo) {
            BluetoothPairViewModel.NavigationAction.HOME_SCREEN -> {
                startHomeActivityFresh()
            }
            BluetoothPairViewModel.NavigationAction.RVMN_CONFIGURATION_SCREEN -> {
                startActivitySingleTop(VehicleConfigurationActivity.intent(this))
            }
            BluetoothPairViewModel.NavigationAction.BACK -> {
                super.onBackPressed()
            }
            else -> {

            }
        }
        finish()
    }

    companion object {
        const val ARG_INSTRUCTIONS = "instructions"
        const val IS_MININODE_INSTRUCTIONS = 1
        const val IS_MAXINODE_INSTRUCTIONS = 2

        /**
         * Builds the extras bundle that makes onCreate apply the mini wall unit default. The start
         * and end times are only logged.
         */
        fun setMinWallUnitInstructions(): Bundle {
            Timber.d("Start: ${System.currentTimeMillis()}")
            val splash = Bundle()
            splash.putInt(ARG_INSTRUCTIONS, IS_MININODE_INSTRUCTIONS)
            Timber.d("End: ${System.currentTimeMillis()}")
            return splash
        }

        /**
         * Builds the extras bundle that makes onCreate apply the full wall unit default, the same
         * way as the mini wall unit version.
         */
        fun setFullWallUnitInstructions(): Bundle {
            Timber.d("Start: ${System.currentTimeMillis()}")
            val splash = Bundle()
            splash.putInt(ARG_INSTRUCTIONS, IS_MAXINODE_INSTRUCTIONS)
            Timber.d("End: ${System.currentTimeMillis()}")
            return splash
        }
    }
}
