/*
 * Shows battery lists for tire, temperature and propane sensors next to a wall switch panel with
 * pairing and unpairing controls. onCreate gets two activity-scoped view models, one for sensor
 * items and one for wall switches, and gives one adapter to each of four RecyclerViews, all
 * configured by setup. It then subscribes to LiveData so that each emission either refreshes an
 * adapter or changes whether a section is shown. Wall switch state arrives through several
 * streams: items, in-app pairing mode, control enablement, button states and pairing errors. Each
 * handler looks its views up by id again rather than keeping references to them.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeNonNullable
import au.com.valnetor.rvmaster.presentation.batterylevels.adapter.BatteryLevelsAdapter
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchAdapter
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModel
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.AutoAlignTextView
import javax.inject.Inject

class BatteryLevelsActivity : BaseActivity() {

    /**
     * Lateinit, so it must be set before onCreate calls ViewModelProviders.of, or reading it
     * throws.
     */
    @Inject
    lateinit var wallSwitchesViewModelFactory: WallSwitchesViewModelFactory

    @Inject
    lateinit var viewModelFactory: BatteryLevelsViewModelFactory

    private lateinit var viewModel: BatteryLevelsViewModel
    private lateinit var wallSwitchesViewModel: WallSwitchesViewModel
    private lateinit var wallSwitchesAdapter: WallSwitchAdapter
    /**
     * Holds the most recent pairing-error dialog so that a new error is ignored while that dialog
     * is still showing; it stays null until the first error is shown.
     */
    private var wallSwitchErrorDialog: AlertDialog? = null

    /**
     * There are three separate instances of the same adapter class, one per sensor list, so each
     * list keeps its own items.
     */
    private val tireSensorsAdapter = BatteryLevelsAdapter()
    private val temperatureSensorsAdapter = BatteryLevelsAdapter()
    private val propaneSensorsAdapter = BatteryLevelsAdapter()

    /**
     * Lazy, so the float resource is first read when an enablement emission arrives, after the
     * activity's resources are available.
     */
    private val disabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
    }

    private val enabledAlpha: Float by lazy {
        ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
    }

    /**
     * Built on the first tap of the info icon and reused after that; closing it only dismisses it,
     * and the same instance is shown again next time.
     */
    private val infoDialog by lazy {
        InfoDialog.infoDialog(this) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(this@BatteryLevelsActivity.getString(R.string.wall_switch_pairing_how_to_title))
            setBody(this@BatteryLevelsActivity.getString(R.string.wall_switch_pairing_how_to_instructions))
            setOnClose {
                it.dismiss()
            }
        }
    }

    /**
     * The layout must contain every id looked up below, since these typed findViewById results are
     * used without null checks.
     */
    override fun provideLayoutResourceId(): Int = R.layout.activity_battery_levels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AutoAlignTextView>(R.id.toolbar_title)
            .text = getString(R.string.battery_levels_toolbar_title)

        // Both view models are owned by this activity, so they survive configuration changes while
        // the observers below are registered again for each new instance.
        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(BatteryLevelsViewModel::class.java)

        wallSwitchesViewModel = ViewModelProviders.of(this, wallSwitchesViewModelFactory)
            .get(WallSwitchesViewModel::class.java)

        // An unpair action on a row forwards the row index unchanged to the view model; the
        // adapter decides which index it passes.
        wallSwitchesAdapter = WallSwitchAdapter(object : WallSwitchAdapter.UnpairListener {
            override fun unpair(index: Int) = wallSwitchesViewModel.unpairWallSwitch(index)
        })

        // All four lists get the same settings from setup and differ only in their adapter.
        findViewById<RecyclerView>(R.id.wall_switches_list).apply {
            adapter = wallSwitchesAdapter
            setup(this)
        }
        findViewById<RecyclerView>(R.id.tire_sensors_list).apply {
            adapter = tireSensorsAdapter
            setup(this)
        }
        findViewById<RecyclerView>(R.id.temperature_sensors_list).apply {
            adapter = temperatureSensorsAdapter
            setup(this)
        }
        findViewById<RecyclerView>(R.id.propane_sensors_list).apply {
            adapter = propaneSensorsAdapter
            setup(this)
        }

        // The tire section's visibility comes from the list itself, so an empty list hides it.
        // Temperature and propane instead have their own visibility streams further down.
        viewModel.tireSensorItems().observeNonNullable(this) { tireSensorItems ->
            findViewById<LinearLayout>(R.id.tire_sensor_section).setNotGone(tireSensorItems.isNotEmpty())
            tireSensorsAdapter.setItems(tireSensorItems)
        }

        viewModel.temperatureSensorItems().observeNonNullable(this) { temperatureSensorItems ->
            temperatureSensorsAdapter.setItems(temperatureSensorItems)
        }

        viewModel.propaneSensorItems().observeNonNullable(this) { propaneSensorItems ->
            propaneSensorsAdapter.setItems(propaneSensorItems)
        }

        viewModel.areTempeartureSensorsVisible().observeNonNullable(this) { isVisible ->
            findViewById<LinearLayout>(R.id.temperature_sensor_section).setNotGone(isVisible)
        }

        viewModel.arePropaneSensorsVisible().observeNonNullable(this) { isVisible ->
            findViewById<LinearLayout>(R.id.propane_sensor_section).setNotGone(isVisible)
        }

        // The container's visibility is checked again on every item emission and on every
        // pairing-mode change, so either event can show or hide it.
        wallSwitchesViewModel.wallSwitchItems().observeNonNullable(this) { wallSwitchItems ->
            findViewById<ConstraintLayout>(R.id.wall_switch_container)
                .setNotGone(wallSwitchesViewModel.shouldShowWallSwitchContainer())
            wallSwitchesAdapter.setItems(wallSwitchItems)
        }

        // The two branches swap which views are shown. When true, the centered title is GONE while
        // the info icon and side title are VISIBLE; when false, the reverse.
        wallSwitchesViewModel.observerInAppWallSwitchPairing().observeNonNullable(this) { isInAppPairing ->
            if (isInAppPairing) {
                findViewById<AutoAlignTextView>(R.id.wall_switches_centered_title).visibility = View.GONE
                updateInAppWallSwitchPairingUI(View.VISIBLE)
            } else {
                updateInAppWallSwitchPairingUI(View.GONE)
                findViewById<AutoAlignTextView>(R.id.wall_switches_centered_title).visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.wall_switch_container)
                .setNotGone(wallSwitchesViewModel.shouldShowWallSwitchContainer())
        }

        // A single flag controls both buttons' alpha and enabled state and the adapter's row
        // controls. notifyDataSetChanged rebinds every row so that rows already on screen pick up
        // the new setting.
        wallSwitchesViewModel.observeEnableWallSwitchControls().observe(this, Observer { canEdit: Boolean ->

            val alpha = if (canEdit) enabledAlpha else disabledAlpha
            findViewById<AppCompatButton>(R.id.add_wall_switch_button).alpha = alpha
            findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).alpha = alpha
            findViewById<AppCompatButton>(R.id.add_wall_switch_button).isEnabled = canEdit
            findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).isEnabled = canEdit
            wallSwitchesAdapter.disableNonCloudControls(!canEdit)
            wallSwitchesAdapter.notifyDataSetChanged()
        })

        // The icon is only visible during in-app pairing, because updateInAppWallSwitchPairingUI
        // sets its visibility.
        findViewById<ImageView>(R.id.connect_wall_switch_information_icon)
            .setOnClickListener {
                displayWallSwitchInfoMessage()
            }
        findViewById<AppCompatButton>(R.id.add_wall_switch_button).setOnClickListener {
            // The add button and the error dialog's retry both call this same entry point to start
            // pairing.
            wallSwitchesViewModel.onCurrentlyPairingAWallSwitch()
        }
        findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).setOnClickListener {
            wallSwitchesViewModel.onClickUnpairModeButton()
        }
        // Each state object applies itself to the button; a null state leaves the button as it
        // was.
        wallSwitchesViewModel.observePairingButtonState().observe(this, Observer {
            it?.apply(findViewById<AppCompatButton>(R.id.add_wall_switch_button))
        })
        wallSwitchesViewModel.observeUnpairButtonState().observe(this, Observer {
            if (it != null) {
                it.apply(findViewById<AppCompatButton>(R.id.unpair_wall_switch_button))
                // The state's visibility is also copied to the remove label and the bottom
                // separator, so both appear and disappear together with the button.
                updateUnpairButtonView(it.visibility)
            }
        })
        wallSwitchesViewModel.observeShowErrorPairingDialog().observe(this, Observer {
            // Only show the pairing error while pairing in-app and no error dialog is already open
            if (wallSwitchErrorDialog?.isShowing != true
                && it != null
                && wallSwitchesViewModel.observerInAppWallSwitchPairing().value == true) {
                // Inside the callbacks, it refers to the dialog, not the error. The positive
                // button restarts pairing and then dismisses the dialog.
                wallSwitchErrorDialog = InfoDialog.infoDialog(this) {
                    setLayoutResource(R.layout.layout_sensor_alert_dialog)
                    setTitle(resources.getString(R.string.wall_switch_pairing_failed_timeout))
                    // Here it is the emitted error, and its displayMessageId selects the body
                    // text.
                    setBody(resources.getString(it.displayMessageId))
                    setPositiveButtonText(getString(R.string.try_again))
                    setOnPositive {
                        wallSwitchesViewModel.onCurrentlyPairingAWallSwitch()
                        it.dismiss()
                    }
                    setOnNegative {
                        it.dismiss()
                    }
                }
                wallSwitchErrorDialog?.show()
            }
        })
    }

    /**
     * Used by both branches of the pairing observer, which pass View.VISIBLE or View.GONE.
     */
    private fun updateInAppWallSwitchPairingUI(visibility: Int) {
        findViewById<ImageView>(R.id.connect_wall_switch_information_icon).visibility = visibility
        findViewById<TextView>(R.id.wall_switches_title).visibility = visibility
    }

    /**
     * Keeps the unpair button, its label and the separator below them in the same visibility
     * state.
     */
    private fun updateUnpairButtonView(visibility: Int) {
        findViewById<AppCompatButton>(R.id.unpair_wall_switch_button).visibility = visibility
        findViewById<TextView>(R.id.remove_wallswitch_text).visibility = visibility
        findViewById<View>(R.id.wall_switches_bottom_separator).visibility = visibility
    }

    /**
     * Shared setup for all four lists: a vertical LinearLayoutManager, not focusable, no nested
     * scrolling and no overscroll effect.
     */
    private fun setup(recyclerView: RecyclerView) {
        recyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(this@BatteryLevelsActivity)
            // With no item animator, setItems updates redraw rows without change animations.
            itemAnimator = null
            itemAnimator?.changeDuration = 0
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * The guard stops a repeated tap on the icon from calling show on a dialog that is already
     * visible.
     */
    private fun displayWallSwitchInfoMessage() {
        if (infoDialog.isShowing) {
            return
        }
        infoDialog.show()
    }
}
