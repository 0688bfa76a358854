/*
 * Shows the sensor screen with tire pressure, temperature and propane sections, binding each
 * section's views to LiveData from SensorViewModel and passing user taps back to it.
 * onActivityCreated finds or inflates the sections into one or two columns and builds the view
 * model. It then calls init and refresh and registers observers that feed the RecyclerView
 * adapters, button states, pairing dialogs and section visibility. Temperature and propane pairing
 * run through AddSensorDialog instances whose confirm and dismiss callbacks call the view model,
 * while info and alert dialogs live in fields so only one of each shows at a time. onStart
 * refreshes every sensor group, and propane items get a tank icon filled to their level before
 * reaching the adapter.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivityForResultClearTop
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode
import au.com.valnetor.rvmaster.presentation.sensors.propane.PropaneSensorAdapter
import au.com.valnetor.rvmaster.presentation.sensors.temperature.TemperatureSensorAdapter
import au.com.valnetor.rvmaster.presentation.sensors.tirepressure.TireSensorAdapter
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity
import au.com.valnetor.rvmaster.presentation.util.drawableToBitmap
import au.com.valnetor.rvmaster.presentation.util.invertBitmap
import au.com.valnetor.rvmaster.presentation.util.setBottomMargin
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.dialogs.AddSensorDialog
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.widget.TwoColumnLinearLayout

import javax.inject.Inject

/**
 * sensorViewModelFactory must be injected before onActivityCreated runs, because the view model is
 * built from it there.
 */
class SensorFragment : ConnectionSensitiveFragment() {

    /**
     * Created in onActivityCreated; every use goes through ?. so calls before that point do
     * nothing.
     */
    private var addTemperatureSensorDialog: AddSensorDialog<TemperatureSensorLocation>? = null
    /**
     * Assigned in onActivityCreated; onDetach checks isInitialized first, while the other uses
     * assume that assignment has already happened.
     */
    private lateinit var addPropaneSensorDialog: AddSensorDialog<PropaneSensorTankSize>

    /**
     * Assigned in onActivityCreated and read by onStart, so it relies on the fragment lifecycle
     * running onActivityCreated before onStart.
     */
    internal lateinit var sensorViewModel: SensorViewModel
    /**
     * Holds the tire sensor timeout message; displaySensorMessage returns early while it is still
     * showing, so timeouts don't stack alerts.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Shared by the tire, temperature and propane how-to messages; while any one is showing, taps
     * on the other info icons are ignored.
     */
    private var infoDialog: AlertDialog? = null

    @Inject
    lateinit var sensorViewModelFactory: SensorViewModelFactory

    /**
     * Roots of the three sections, either found already in the layout or inflated into a column in
     * onActivityCreated; every later findViewById for section controls goes through them.
     */
    private lateinit var tireSensorsView: ViewGroup
    private lateinit var tempSensorsView: ViewGroup
    private lateinit var propaneSensorsView: ViewGroup

    /**
     * Created with the fragment and attached to the recyclers in onActivityCreated; observers push
     * new item lists into them.
     */
    private val tireSensorAdapter = TireSensorAdapter()
    private val tempSensorAdapter = TemperatureSensorAdapter()
    private val propaneSensorAdapter = PropaneSensorAdapter()

    /**
     * Inflates without attaching to the container; the sensor sections are added or located
     * afterwards in onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sensor, container, false)

    /**
     * Order matters: section views are resolved first, then the view model is built, and only then
     * are dialogs, click listeners and observers attached, since all of them reference one or
     * both. After super, the toolbar title is set only when the host is HomeActivity; otherwise
     * the ?. chain skips it.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? HomeActivity)?.findViewById<Toolbar>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.toolbar_title)
            ?.text = getString(R.string.sensor_page_title)

        // Uses left_column when the sensors container has one; otherwise the container itself is
        // the target, so every inflated section stacks in one parent.
        val tireLeftColumn = (requireView()
            .findViewById<View>(R.id.sensors_container)
            .findViewById<LinearLayout>(R.id.left_column) ?: requireView()
            .findViewById<View>(R.id.sensors_container)) as ViewGroup
        // Same fallback for the right column, which receives the temperature section.
        val tempAndPropaneRightColumn = (requireView()
            .findViewById<View>(R.id.sensors_container)
            .findViewById<LinearLayout>(R.id.right_column) ?: requireView()
            .findViewById<View>(R.id.sensors_container)) as ViewGroup

        // Uses a tire section already in the layout when one exists. Otherwise it inflates
        // view_tire_sensors into the left column; with attachToRoot true, inflate returns the
        // parent, hence the second findViewById. The apply binds to the inflated branch only, so
        // only inflated sections get the bottom margin.
        tireSensorsView = requireView()
            .findViewById<View>(R.id.sensors_container)
            .findViewById<ConstraintLayout>(R.id.tire_sensors_section) ?: LayoutInflater.from(requireContext())
            .inflate(R.layout.view_tire_sensors, tireLeftColumn, true)
            .findViewById<ConstraintLayout>(R.id.tire_sensors_section)
            .apply { applyMarginToSensorSection(this) }

        // Same find-or-inflate step for the temperature section, placed in the right column.
        tempSensorsView = requireView()
            .findViewById<View>(R.id.sensors_container)
            .findViewById<ConstraintLayout>(R.id.temp_sensors_section) ?: LayoutInflater.from(requireContext())
            .inflate(R.layout.view_temp_sensors, tempAndPropaneRightColumn, true)
            .findViewById<ConstraintLayout>(R.id.temp_sensors_section)
            .apply { applyMarginToSensorSection(this) }

        // The propane section also goes into the left column, after the tire section, so it
        // appears beneath it there.
        propaneSensorsView = requireView()
            .findViewById<View>(R.id.sensors_container)
            .findViewById<ConstraintLayout>(R.id.propane_sensor_section) ?: LayoutInflater.from(requireContext())
            .inflate(R.layout.view_propane_sensors, tireLeftColumn, true)
            .findViewById<ConstraintLayout>(R.id.propane_sensor_section)
            .apply { applyMarginToSensorSection(this) }

        // The factory supplies the view model's dependencies; the instance is scoped to this
        // fragment and survives configuration changes.
        sensorViewModel = ViewModelProviders.of(this, sensorViewModelFactory)
            .get(SensorViewModel::class.java)

        // Runs before any observer is registered; LiveData hands its latest value to each observer
        // once it becomes active, so values set here still reach the views.
        sensorViewModel.init()
        sensorViewModel.refresh()

        // Decides which of the three sections appear, from a destructured triple of axles and two
        // flags.
        sensorViewModel.sensorSectionVisibility().observe(this, NonNullObserver { sensorVisibility ->
            val (axles, isTemperatureSensorsSectionVisible, isPropaneSensorsSectionVisible) = sensorVisibility
            // The tire section shows only when at least one axle is present.
            val shouldTireSectionBeVisible = axles.isNotEmpty()
            // A two-column container arranges its own children, so sections are detached and
            // re-added instead of just hidden.
            val twoColumnSensorLayout =
                requireView().findViewById<View>(R.id.sensors_container) as? TwoColumnLinearLayout
            // Example: no axles, temperature visible, propane hidden. The tire and propane views
            // are removed from their parents and addViews receives only tempSensorsView.
            if (twoColumnSensorLayout != null) {
                // Hidden sections are detached; the visible ones are handed to the two-column layout
                twoColumnSensorLayout.addViews(
                    arrayOf<View?>(
                        if (shouldTireSectionBeVisible) {
                            tireSensorsView
                        } else {
                            (tireSensorsView.parent as? ViewGroup)?.removeView(tireSensorsView)
                            // Nulls are dropped by filterNotNull, so addViews gets the visible
                            // sections in tire, temperature, propane order.
                            null
                        },
                        if (isTemperatureSensorsSectionVisible) {
                            tempSensorsView
                        } else {
                            (tempSensorsView.parent as? ViewGroup)?.removeView(tempSensorsView)
                            null
                        },
                        if (isPropaneSensorsSectionVisible) {
                            propaneSensorsView
                        } else {
                            (propaneSensorsView.parent as? ViewGroup)?.removeView(propaneSensorsView)
                            null
                        }
                    ).filterNotNull().toTypedArray()
                )
            } else {
                // In a plain layout the sections stay attached and only their visibility toggles.
                tireSensorsView.setNotGone(shouldTireSectionBeVisible)
                tempSensorsView.setNotGone(isTemperatureSensorsSectionVisible)
                propaneSensorsView.setNotGone(isPropaneSensorsSectionVisible)
            }
        })

        // Confirming passes the chosen location to addTemperatureSensor. Dismissing clears the
        // pairing error and should-dismiss state, so the next opening starts clean.
        addTemperatureSensorDialog = AddSensorDialog<TemperatureSensorLocation>(requireActivity()).apply {
            this.setPositiveButtonListener { sensorViewModel.addTemperatureSensor(it) }
            this.setDismissListener { sensorViewModel.clearTemperatureSensorPairingErrorAndShouldDismissState() }
        }

        // Same wiring for propane, with the chosen tank size as the positive-button value.
        addPropaneSensorDialog = AddSensorDialog<PropaneSensorTankSize>(requireActivity()).apply {
            this.setPositiveButtonListener { sensorViewModel.addPropaneSensor(it) }
            this.setDismissListener { sensorViewModel.clearPropaneSensorPairingErrorAndShouldDismissState() }
        }

        // Vertical list with no item animator, so rows rebound by setItems or notifyDataSetChanged
        // update without animation; focus is disabled on the recycler.
        tireSensorsView.findViewById<RecyclerView>(R.id.tire_sensor_recycler).apply {
            layoutManager = LinearLayoutManager(this@SensorFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = tireSensorAdapter
            isFocusable = false
            itemAnimator = null
            itemAnimator?.changeDuration = 0
        }

        tempSensorsView.findViewById<RecyclerView>(R.id.temp_sensor_recycler).apply {
            layoutManager = LinearLayoutManager(this@SensorFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = tempSensorAdapter
            isFocusable = false
            itemAnimator = null
            itemAnimator?.changeDuration = 0
        }

        // The ?. lets a layout without this button skip the listener.
        tempSensorsView.findViewById<AppCompatButton>(R.id.add_temp_sensor_button)?.setOnClickListener {
            displayAddTemperatureSensorDialog()
        }

        // Only toggles the mode in the view model; the button's label, enabled state and alpha
        // come back through tireSensorScreenPairingState.
        tireSensorsView.findViewById<AppCompatButton>(R.id.unpair_tire_sensor_button).setOnClickListener {
            sensorViewModel.switchTireSensorUnpairMode()
        }

        tempSensorsView.findViewById<AppCompatButton>(R.id.unpair_temp_sensor_button)?.setOnClickListener {
            sensorViewModel.switchTemperatureSensorUnpairMode()
        }

        // Navigation goes through the view model, which emits STATUS_SETTINGS on navigationActions
        // for handleNavigationActions to act on.
        requireView()
            .findViewById<Button>(R.id.status_setting_button)
            ?.setOnClickListener { sensorViewModel.onNavigateToSensorSettings() }

        // Enlarges the touch area of the small settings button by 20, in whatever unit
        // increaseTappableAreaOfView uses.
        requireView().findViewById<Button>(R.id.status_setting_button)?.increaseTappableAreaOfView(20)

        // Each section's info icon opens its own how-to dialog, and they all share the infoDialog
        // slot.
        tireSensorsView
            .findViewById<ImageView>(R.id.connect_tire_sensors_information_icon)
            .setOnClickListener { displayTireInfoMessage() }

        tempSensorsView
            .findViewById<ImageView>(R.id.connect_temp_sensors_information_icon)
            .setOnClickListener { displayTemperatureInfoMessage() }

        // Each axle list replaces the tire adapter's items.
        sensorViewModel.vehicleAxles().observe(
            this,
            NonNullObserver {
                tireSensorAdapter.setItems(it)
            }
        )

        // Open dialogs are closed first because displaySensorMessage returns early while
        // alertDialog is still showing. All rows are then rebound to reflect the timeout.
        sensorViewModel.tireSensorTimeout().observe(
            this,
            NonNullObserver {
                dismissDialog()
                displaySensorMessage(it)
                tireSensorAdapter.notifyDataSetChanged()
            }
        )

        // The state carries the unpair button's text resource, enabled flag and alpha, applied as
        // one.
        sensorViewModel.tireSensorScreenPairingState().observe(this, NonNullObserver { state ->
            tireSensorsView.findViewById<AppCompatButton>(R.id.unpair_tire_sensor_button).apply {
                text = requireContext().getString(state.unpairButtonConfiguration.buttonTextId)
                isEnabled = state.unpairButtonConfiguration.buttonEnabled
                alpha = state.unpairButtonConfiguration.buttonAlpha
            }
        })

        // The cast assumes every emitted action is a SensorViewModel.NavigationAction; any other
        // type throws ClassCastException here.
        sensorViewModel.navigationActions.observe(this, ScreenActionObserver { action ->
            handleNavigationActions(action as SensorViewModel.NavigationAction)
        })

        sensorViewModel.temperatureSensors().observe(this, NonNullObserver { tempSensors ->
            tempSensorAdapter.setItems(tempSensors)
        })

        // The same helper is called from the pairing-state observer, which overrides this value
        // while unpairing.
        sensorViewModel.isAddTemperatureSensorButtonEnabled().observe(this, NonNullObserver {
            updateTemperatureAddButtonAppearance(it)
        })

        // Besides restyling the unpair button, this decides the add button: it is forced off in
        // Unpair mode. Otherwise it is restored from the view model's last value, and left
        // unchanged if there is none yet.
        sensorViewModel.temperatureSensorScreenPairingState().observe(this, NonNullObserver { state ->
            tempSensorsView.findViewById<AppCompatButton>(R.id.unpair_temp_sensor_button).apply {
                text = requireContext().getString(state.unpairButtonConfiguration.buttonTextId)
                isEnabled = state.unpairButtonConfiguration.buttonEnabled
                alpha = state.unpairButtonConfiguration.buttonAlpha

                if (state is SensorCardMode.Unpair) {
                    // Disable the add button when in unpair mode
                    updateTemperatureAddButtonAppearance(false)
                } else {
                    // Restore the add button state from the view model
                    sensorViewModel.isAddTemperatureSensorButtonEnabled().value?.let {
                        updateTemperatureAddButtonAppearance(it)
                    }
                }
            }
        })

        // Mirrors the mode into the dialog and the add button. Normal or Error shows the add label
        // on the rounded background, Pairing shows the pairing label and background, and any other
        // mode leaves the button alone.
        sensorViewModel.addTemperatureSensorDialogMode().observe(this, NonNullObserver { mode ->
            addTemperatureSensorDialog?.setMode(mode)
            if (mode == AddSensorDialogMode.Normal ||
                mode is AddSensorDialogMode.Error
            ) {
                tempSensorsView.findViewById<AppCompatButton>(R.id.add_temp_sensor_button).apply {
                    text = requireContext().getString(R.string.add_text)
                    background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bgd_button_rounded_corner_button
                    )
                }
            } else if (mode is AddSensorDialogMode.Pairing) {
                tempSensorsView.findViewById<AppCompatButton>(R.id.add_temp_sensor_button).apply {
                    text = requireContext().getString(R.string.pairing)
                    background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bgd_pair_button_pairing_mode)
                }
            }
        })

        // Only true dismisses; false leaves the dialog as it is.
        sensorViewModel.shouldDismissAddTemperatureSensorDialog().observe(this, NonNullObserver {
            if (it) {
                addTemperatureSensorDialog?.dismiss()
            }
        })

        // Options are pushed even while the dialog is closed, so it holds the current list when
        // shown.
        sensorViewModel.availableTemperatureSensorPairingLocations().observe(this,
            NonNullObserver { locations ->
                addTemperatureSensorDialog?.setAvailableSensorOptions(locations) })

        // The removal label, unpair button, list and bottom separator appear or disappear
        // together.
        sensorViewModel.isTemperatureSensorUnpairSectionVisible().observe(this, NonNullObserver {
            tempSensorsView.findViewById<TextView>(R.id.remove_temp_sensor_text).setNotGone(it)
            tempSensorsView.findViewById<AppCompatButton>(R.id.unpair_temp_sensor_button).setNotGone(it)
            tempSensorsView.findViewById<RecyclerView>(R.id.temp_sensor_recycler).setNotGone(it)
            tempSensorsView.findViewById<View>(R.id.temp_sensor_bottom_separator).setNotGone(it)
        })

        // Same ?. guard as the temperature add button.
        propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button)?.setOnClickListener {
            showAddPropaneSensorDialog()
        }

        // As with tires and temperature, the button's appearance comes back through
        // propaneSensorScreenPairingState.
        propaneSensorsView.findViewById<AppCompatButton>(R.id.unpair_propane_sensor_button).setOnClickListener {
            sensorViewModel.switchPropaneSensorUnpairMode()
        }

        propaneSensorsView.findViewById<RecyclerView>(R.id.propane_sensor_recycler).apply {
            layoutManager = LinearLayoutManager(this@SensorFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = propaneSensorAdapter
            isFocusable = false
            itemAnimator = null
            itemAnimator?.changeDuration = 0
        }

        propaneSensorsView.findViewById<ImageView>(R.id.connect_propane_sensors_information_icon)
            .setOnClickListener { showPropaneSensorInfoMessage() }

        // Each item is copied with an icon from createBitmap. A null tankLevel is drawn as EMPTY,
        // which createTankLevelBitmap leaves unfilled.
        sensorViewModel.propaneSensorItems().observe(
            this,
            NonNullObserver {
                propaneSensorAdapter.setItems(it.map { propaneSensorItem ->
                    propaneSensorItem.copy(
                        icon = createBitmap(
                            FuelTankType.PROPANE_FUEL_TANK,
                            propaneSensorItem.tankLevel ?: PropaneFuelTankLevel.EMPTY
                        )
                    )
                })
            }
        )

        sensorViewModel.isAddPropaneSensorButtonEnabled().observe(this, NonNullObserver {
            updatePropaneAddButtonAppearance(it)
        })

        // Same add-button override as the temperature section: disabled during Unpair, and
        // otherwise restored from isAddPropaneSensorButtonEnabled.
        sensorViewModel.propaneSensorScreenPairingState().observe(this, NonNullObserver { state ->
            propaneSensorsView.findViewById<AppCompatButton>(R.id.unpair_propane_sensor_button).apply {
                text = requireContext().getString(state.unpairButtonConfiguration.buttonTextId)
                isEnabled = state.unpairButtonConfiguration.buttonEnabled
                alpha = state.unpairButtonConfiguration.buttonAlpha

                if (state is SensorCardMode.Unpair) {
                    // Disable the add button when in unpair mode
                    updatePropaneAddButtonAppearance(false)
                } else {
                    // Restore the add button state from the view model
                    sensorViewModel.isAddPropaneSensorButtonEnabled().value?.let {
                        updatePropaneAddButtonAppearance(it)
                    }
                }
            }
        })

        // Mirrors the propane dialog mode into the dialog and the add button, using the same
        // Normal/Error versus Pairing split as the temperature section.
        sensorViewModel.addPropaneSensorDialogMode().observe(this, NonNullObserver { mode ->
            addPropaneSensorDialog.setMode(mode)
            if (mode == AddSensorDialogMode.Normal ||
                mode is AddSensorDialogMode.Error
            ) {
                propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button)?.text =
                    requireContext().getString(R.string.add_text)
                requireView().findViewById<AppCompatButton>(R.id.add_propane_sensor_button)?.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bgd_button_rounded_corner_button
                    )
            } else if (mode is AddSensorDialogMode.Pairing) {
                propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button).apply {
                    text = requireContext().getString(R.string.pairing)
                    background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bgd_pair_button_pairing_mode)
                }
            }
        })

        // Only true dismisses the propane dialog.
        sensorViewModel.shouldDismissPropaneAddSensorDialog().observe(this, NonNullObserver {
            if (it) {
                addPropaneSensorDialog.dismiss()
            }
        })

        // The propane removal label, unpair button, divider and list are toggled together.
        sensorViewModel.isPropaneSensorUnpairSectionVisible().observe(this, NonNullObserver {
            propaneSensorsView.findViewById<TextView>(R.id.remove_propane_sensors_button_text).setNotGone(it)
            propaneSensorsView.findViewById<AppCompatButton>(R.id.unpair_propane_sensor_button).setNotGone(it)
            propaneSensorsView.findViewById<View>(R.id.remove_propane_sensor_divider).setNotGone(it)
            propaneSensorsView.findViewById<RecyclerView>(R.id.propane_sensor_recycler).setNotGone(it)
        })

        sensorViewModel.addPropaneSensorDialogMode().observe(this, NonNullObserver { mode ->
            addPropaneSensorDialog.setMode(mode)
            if (mode == AddSensorDialogMode.Normal ||
                mode is AddSensorDialogMode.Error
            ) {
                propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button).apply {
                    text = requireContext().getString(R.string.add_text)
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bgd_button_rounded_corner_button
                    )
                }
            } else if (mode is AddSensorDialogMode.Pairing) {
                propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button).apply {
                    text = requireContext().getString(R.string.pairing)
                    background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bgd_pair_button_pairing_mode
                    )
                }
            }
        })
    }

    /**
     * Closes the alert, info, temperature add and propane add dialogs so none stays open after the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        // dismissDialog covers the alert, info and temperature dialogs; the propane add dialog is
        // handled separately below.
        super.onDetach()
        dismissDialog()
        // The isInitialized check avoids UninitializedPropertyAccessException if onActivityCreated
        // never assigned the dialog.
        if (::addPropaneSensorDialog.isInitialized && addPropaneSensorDialog.isShowing) {
            addPropaneSensorDialog.dismiss()
        }
    }

    /**
     * Every start reloads all three sensor groups and then the general state, so returning from
     * settings shows current data.
     */
    override fun onStart() {
        super.onStart()
        sensorViewModel.refreshTireSensors()
        sensorViewModel.refreshTemperatureSensors()
        sensorViewModel.refreshPropaneSensors()
        sensorViewModel.refresh()
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, so 15.7 becomes 15.
     */
    private fun applyMarginToSensorSection(sensorViewGroup: ViewGroup) {
        sensorViewGroup.setBottomMargin(
            sensorViewGroup.resources
                .getDimension(R.dimen.sensor_section_bottom_margin)
                .toInt()
        )
    }

    /**
     * The alpha stays full while the dialog is Pairing even if the button is disabled. For
     * example, false with Pairing gives a disabled button at 1.0, while false with Normal gives
     * 0.5.
     */
    private fun updateTemperatureAddButtonAppearance(isEnabled: Boolean) {
        tempSensorsView.findViewById<AppCompatButton>(R.id.add_temp_sensor_button).apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled || sensorViewModel.addTemperatureSensorDialogMode().value == AddSensorDialogMode.Pairing) {
                1.0f
            } else {
                0.5f
            }
        }
    }

    /**
     * Repeated taps are ignored while the dialog is showing. Each opening clears the old error
     * state, sets the texts and restores the current mode, so a pairing in progress stays visible
     * after reopening. The first available location is then preselected.
     */
    private fun displayAddTemperatureSensorDialog() {
        if (addTemperatureSensorDialog?.isShowing == true) {
            return
        }
        addTemperatureSensorDialog?.show()
        sensorViewModel.clearTemperatureSensorPairingErrorAndShouldDismissState()
        addTemperatureSensorDialog?.setDialogTitle(R.string.add_temperature_sensor)
        addTemperatureSensorDialog?.setSubtitle(R.string.temperature_sensor_pair_instructions)
        sensorViewModel.addTemperatureSensorDialogMode().value?.let {
            addTemperatureSensorDialog?.setMode(it)
        }
        sensorViewModel.availableTemperatureSensorPairingLocations().value?.let {
            addTemperatureSensorDialog?.setAvailableSensorOptions(it)
            addTemperatureSensorDialog?.setSelectedSensorOption(it.first())
        }
    }

    /**
     * A new dialog is built on each opening and replaces the shared infoDialog field.
     */
    private fun displayTireInfoMessage() {
        infoDialog?.let {
            if (it.isShowing) return
        }
        infoDialog = InfoDialog.infoDialog(requireContext()) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(getString(R.string.tire_pairing_how_to_title))
            setBody(getString(R.string.tire_pairing_how_to_instructions))
            setOnClose(Dialog::dismiss)
        }
        infoDialog?.show()
    }

    private fun displayTemperatureInfoMessage() {
        infoDialog?.let {
            if (it.isShowing) return
        }

        infoDialog = InfoDialog.infoDialog(context!!) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(getString(R.string.temperature_pairing_how_to_title))
            setBody(getString(R.string.temperature_pairing_how_to_instructions))
            setOnClose(Dialog::dismiss)
        }
        infoDialog?.show()
    }

    /**
     * The body inserts the location's toString into the timeout message resource.
     */
    private fun displaySensorMessage(sensorLocation: TireSensorLocation) {
        alertDialog?.let {
            if (it.isShowing) return
        }

        alertDialog = InfoDialog.infoDialog(context!!) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(getString(R.string.tire_sensor_timeout_title))
            setBody(getString(R.string.tire_sensor_timeout_message, sensorLocation.toString()))
            setOnClose(Dialog::dismiss)
        }

        alertDialog?.show()
    }

    /**
     * Each dialog is dismissed only if it is showing; the propane add dialog is not included, so a
     * tire timeout leaves it open.
     */
    private fun dismissDialog() {
        alertDialog?.let {
            if (it.isShowing) {
                alertDialog?.dismiss()
            }
        }
        infoDialog?.let {
            if (it.isShowing) {
                infoDialog?.dismiss()
            }
        }
        addTemperatureSensorDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Only STATUS_SETTINGS is acted on, and only while a context is present. The settings activity
     * starts with the FINISH request code and clear-top behaviour.
     */
    private fun handleNavigationActions(navigateTo: SensorViewModel.NavigationAction) {
        if (navigateTo == SensorViewModel.NavigationAction.STATUS_SETTINGS) {
            context?.let {
                startActivityForResultClearTop(
                    SensorSettingsActivity::class.java,
                    ActivityRequestCodes.FINISH.code
                )
            }
        }
    }

    /**
     * Mirrors displayAddTemperatureSensorDialog. The options come from
     * availablePropaneSensorTankSizes, and THIRTY_LB is preselected on every opening whatever was
     * chosen before.
     */
    private fun showAddPropaneSensorDialog() {
        if (addPropaneSensorDialog.isShowing) return

        addPropaneSensorDialog.show()
        sensorViewModel.clearPropaneSensorPairingErrorAndShouldDismissState()
        addPropaneSensorDialog.setDialogTitle(R.string.add_propane_sensor)
        addPropaneSensorDialog.setSubtitle(R.string.propane_sensor_pair_instructions)
        sensorViewModel.addPropaneSensorDialogMode().value?.let {
            addPropaneSensorDialog.setMode(it)
        }
        addPropaneSensorDialog.setAvailableSensorOptions(sensorViewModel.availablePropaneSensorTankSizes())
        addPropaneSensorDialog.setSelectedSensorOption(PropaneSensorTankSize.THIRTY_LB)
    }

    /**
     * Shares infoDialog with the other how-to messages, so it won't open while one of them is
     * showing.
     */
    private fun showPropaneSensorInfoMessage() {
        infoDialog?.let {
            if (it.isShowing) return
        }

        infoDialog = InfoDialog.infoDialog(context!!) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(getString(R.string.propane_pairing_how_to_title))
            setBody(getString(R.string.propane_pairing_how_to_instructions))
            setOnClose(Dialog::dismiss)
        }
        infoDialog?.show()
    }

    /**
     * Picks the tank drawable for the type, converts it to a bitmap and passes it through
     * invertBitmap before adding the level fill.
     */
    private fun createBitmap(fuelTankType: FuelTankType, fuelTankLevel: FuelTankLevel): Bitmap {
        val tankDrawableResId = when (fuelTankType) {
            FuelTankType.GAS_FUEL_TANK -> R.drawable.gas_fuel_tank
            FuelTankType.PROPANE_FUEL_TANK -> R.drawable.propane_fuel_tank
        }

        return createTankLevelBitmap(
            invertBitmap(
                drawableToBitmap(
                    AppCompatResources.getDrawable(requireContext(), tankDrawableResId)!!
                )
            ),
            fuelTankLevel
        )
    }

    /**
     * Paints a colour strip into source, from the top edge down to a height proportional to the
     * level, then returns the result of invertBitmap. bitmapColor is a colour resource id,
     * resolved below.
     */
    private fun createTankLevelBitmap(
        source: Bitmap,
        fuelTankLevel: FuelTankLevel,
        bitmapColor: Int = R.color.colorSecondaryContent
    ): Bitmap {
        // Empty or error levels skip the fill and return source after only the final invertBitmap.
        if (!fuelTankLevel.isEmpty && !fuelTankLevel.isError) {
            val width = source.width
            // The 1.0f forces float division, so integer percentages don't truncate to zero. A
            // bounded level at half of FULL's percentage on a 200-pixel-high image gives 100.0, so
            // 100 rows.
            val heightOfSection = 1.0f * fuelTankLevel.boundedFuelTankLevelPercentage /
                PropaneFuelTankLevel.FULL.fuelTankLevelPercentage *
                source.height
            val height = heightOfSection.toInt()

            // A tiny level can round to 0 rows, and Bitmap.createBitmap rejects zero sizes, so the
            // fill is skipped then.
            if (width > 0 && height > 0) {
                // Draws straight into source, which Canvas requires to be mutable.
                val canvas = Canvas(source)
                val bitmapPart = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(bitmapPart)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = ContextCompat.getColor(requireContext(), bitmapColor)
                canvas2.drawRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
                // With SRC_ATOP the strip shows only where source already has opaque pixels, so
                // the fill keeps the tank's outline.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                canvas.drawBitmap(bitmapPart, 0F, 0F, paint)
            }
        }
        return invertBitmap(source)
    }

    /**
     * Same rule as the temperature button: the alpha stays full during Pairing even when the
     * button is disabled.
     */
    private fun updatePropaneAddButtonAppearance(isEnabled: Boolean) {
        propaneSensorsView.findViewById<AppCompatButton>(R.id.add_propane_sensor_button).apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled || sensorViewModel.addPropaneSensorDialogMode().value == AddSensorDialogMode.Pairing) {
                1.0f
            } else {
                0.5f
            }
        }
    }

    /**
     * Takes no arguments; the fragment loads everything through its view model.
     */
    companion object {
        fun newInstance(): SensorFragment =
            SensorFragment()
    }
}
