/*
 * Shows the energy screen: battery voltages, gas and propane tank lists with level-filled icons,
 * generator start/stop and auto-gen controls, and optional GoPower and inverter child fragments.
 * onActivityCreated creates the view model and subscribes each view to one of its LiveData
 * streams, so the view model drives every change and clicks are passed back to it. Each
 * generatorState emission rebuilds the start/stop button look and listeners for tap-and-hold or
 * toggle mode and for cloud or direct control. Swipe-to-unlock dialogs confirm auto-gen and cloud
 * starts, and cloud dialogs get a hide timer whose Disposable is kept in one shared field. onStart
 * and onStop tell the view model when the screen is shown or dismissed.
 */
package au.com.valnetor.rvmaster.presentation.energy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeNonNullable
import au.com.valnetor.rvmaster.application.extensions.startActivityForResultClearTop
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.energy.fueltanks.adapter.FuelTanksAdapter
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity
import au.com.valnetor.rvmaster.presentation.util.drawableToBitmap
import au.com.valnetor.rvmaster.presentation.util.invertBitmap
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.dialogs.SwipeUnlockDialog
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * viewModelFactory must be injected before onActivityCreated runs, because that method reads it to
 * create viewModel.
 */
class EnergyFragment : ConnectionSensitiveFragment() {

    companion object {

        /**
         * Seconds before a cloud confirmation dialog's timer fires and its timeout consumer runs.
         */
        private const val GENERATOR_CONFIRM_DIALOG_HIDE_DELAY_SEC = 10L
        /**
         * Child fragment tags let the show observers find an existing child instead of adding a
         * second copy.
         */
        private const val GO_POWER_TAG = "GoPower"
        private const val INVERTER_TAG = "Inverter"

        fun newInstance(): EnergyFragment {
            return EnergyFragment()
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory<EnergyViewModel>
    /**
     * Assigned in onActivityCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: EnergyViewModel
    /**
     * Both adapters are created in onActivityCreated before the tank observers that call setItems
     * on them are registered.
     */
    private lateinit var propaneTanksAdapter: FuelTanksAdapter
    private lateinit var gasTanksAdapter: FuelTanksAdapter
    /**
     * The latest auto-gen dialog, kept so a DISMISS_AUTOGEN_DIALOG display action can close it;
     * showing a new one replaces the reference.
     */
    private var setupAutoGenDialog: SwipeUnlockDialog? = null
    /**
     * Pending hide timer for whichever cloud dialog was shown last; null when no timer is running,
     * and cleared by disposeHideGeneratorDialog.
     */
    private var hideGeneratorDialogDisposable: Disposable? = null
    private var infoDialog: AlertDialog? = null

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_energy, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnergyViewModel::class.java)

        (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.toolbar_title)
            ?.text = getString(R.string.energy_center)

        // Both lists get a horizontal layout via setupAdapter before any tank data arrives.
        gasTanksAdapter = setupAdapter(requireView().findViewById(R.id.gas_tanks_list))
        propaneTanksAdapter = setupAdapter(requireView().findViewById(R.id.propane_tanks_list))

        // Typed nullable and used with safe calls, so a layout without this button causes no
        // crash.
        val settingsButton: Button? = requireView().findViewById(R.id.energy_settings_button)
        settingsButton?.setOnClickListener { viewModel.onNavigateToEnergySettings() }
        // A second isAutoGenAvailable observer below also sets this button's visibility through
        // setNotGone, so both run on each emission.
        viewModel.isAutoGenAvailable().observe(this, NonNullObserver {
            isAutoGenAvailable ->
            requireView().findViewById<Button?>(R.id.energy_settings_button)?.visibility = if (isAutoGenAvailable) {
                VISIBLE
            } else {
                INVISIBLE
            }
        })

        // Every navigation event is cast to EnergyViewModel.NavigationAction; any other type would
        // throw ClassCastException.
        viewModel.navigationActions.observe(this,
            ScreenActionObserver { navigateTo ->
                handleNavigationActions(navigateTo as EnergyViewModel.NavigationAction)
            })

        viewModel.displayActions.observe(this,
            ScreenActionObserver { event ->
                handleDisplayEvents(event as Display.Action)
            })

        // A plain Observer is used so a null voltage can be written to the text view.
        viewModel.chassisBatteryVoltage().observe(this, Observer {
            requireView().findViewById<TextView>(R.id.battery_chassis_voltage).text = it
        })

        // One visibility value is applied to the chassis icon, name and voltage together.
        viewModel.chassisBatteryVisibility().observe(this, NonNullObserver { visibility ->
            requireView().findViewById<ImageView>(R.id.battery_chassis_icon).visibility = visibility
            requireView().findViewById<TextView>(R.id.battery_chassis_name).visibility = visibility
            requireView().findViewById<TextView>(R.id.battery_chassis_voltage).visibility = visibility
        })

        // The item supplies an icon resource, a name string resource and voltage text, so one row
        // serves both coach and system batteries.
        viewModel.coachBatteryOrSystemItem().observe(this, NonNullObserver { item ->
            requireView().findViewById<ImageView>(R.id.battery_coach_or_system_icon).setImageResource(item.iconId)
            requireView().findViewById<TextView>(R.id.battery_coach_or_system_name).text = getString(item.nameId)
            requireView().findViewById<TextView>(R.id.battery_coach_or_system_voltage).text = item.voltage
        })

        viewModel.chassisWarningVisibility().observe(this, NonNullObserver { visibility ->
            requireView().findViewById<ImageView>(R.id.battery_chassis_warning_icon).visibility = visibility
        })

        viewModel.coachWarningVisibility().observe(this, NonNullObserver { visibility ->
            requireView().findViewById<ImageView>(R.id.battery_coach_or_system_warning_icon).visibility = visibility
        })

        // Each tank is copied with a freshly drawn level bitmap, so every emission redraws every
        // icon.
        viewModel.gasTanks().observe(this, NonNullObserver { tanks ->
            gasTanksAdapter.setItems(tanks.map {
                val bitmap = createBitmap(it.fuelTankType, it.level)
                it.copy(icon = bitmap)
            })
        })

        viewModel.propaneTanks().observe(this, NonNullObserver { tanks ->
            propaneTanksAdapter.setItems(tanks.map {
                val bitmap = createBitmap(it.fuelTankType, it.level)
                it.copy(icon = bitmap)
            })
            requireView().findViewById<ViewGroup>(R.id.generator_buttons_layout).requestFocus()
        })

        // With the generator shown, the battery and fuel section wraps its content to leave room
        // below; with it hidden, the section fills the parent.
        viewModel.generatorVisibility().observeNonNullable(this) {
            requireView().findViewById<ViewGroup>(R.id.generator_buttons_layout).visibility = it
            requireView().findViewById<ViewGroup>(R.id.generator_status_layout).visibility = it
            if (it == VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.battery_and_fuel_section_layout).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.battery_and_fuel_section_layout).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The height is changed on the existing LayoutParams object, so requestLayout is
            // needed for it to take effect.
            requireView().findViewById<View>(R.id.battery_and_fuel_section_layout).requestLayout()
        }
        viewModel.isAutoGenAvailable().observeNonNullable(this) {
            requireView().findViewById<ActivatableButton>(R.id.autogen_button).setNotGone(it)
            requireView().findViewById<Button?>(R.id.energy_settings_button)?.setNotGone(it)
        }
        // Runs the full generator refresh on every state: colours, texts, fault section, auto-gen
        // button, button mode and listeners, enabled flags, icons, then clearing toggles.
        viewModel.generatorState().observe(this, NonNullObserver { state ->

            val generatorButtons = requireView().findViewById<View>(R.id.generator_buttons_layout)
            // This sets the buttons to the latest generatorVisibility value on every state, or
            // VISIBLE before that value is known.
            generatorButtons.visibility = viewModel.generatorVisibility().value ?: VISIBLE

            // Fault text turns warning-coloured while a fault is reported and secondary-coloured
            // otherwise.
            if (state.generatorState.fault) {
                requireView().findViewById<TextView>(R.id.generator_fault_status)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWarningShared))
            } else if (!state.generatorState.fault) {
                requireView().findViewById<TextView>(R.id.generator_fault_status)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondaryContent))
            }

            requireView().findViewById<TextView>(R.id.generator_status).text = getString(state.statusTextResource)
            requireView().findViewById<TextView>(R.id.generator_fault_status).text = getString(state.faultTextResource)

            // The fault section is shown only when isTypeOne is true.
            requireView().findViewById<LinearLayout>(R.id.generator_fault_section).setNotGone(state.isTypeOne)

            updateAutoGenButton(state.controlGeneratorOverCloud, state.disableAgsButton)
            setIsTapAndHoldGenerator(state.isTapAndHoldGenerator, state.controlGeneratorOverCloud)

            // Start and stop are enabled from different flags, disableStartGenerator and
            // isDisabled, so one can be disabled while the other stays usable.
            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).isEnabled = !state.disableStartGenerator
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).isEnabled = !state.isDisabled

            // Tap-and-hold buttons show their icon from the pressed state; toggle buttons use the
            // checked state.
            if (state.isTapAndHoldGenerator)  {
                setGeneratorIcon(viewModel.isStartFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).isPressed, requireView().findViewById(R.id.generator_start_button))
                setGeneratorIcon(viewModel.isStopFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).isPressed, requireView().findViewById(R.id.generator_stop_button))
            } else {
                setGeneratorIcon(viewModel.isStartFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).isChecked, requireView().findViewById(R.id.generator_start_button))
                setGeneratorIcon(viewModel.isStopFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).isChecked, requireView().findViewById(R.id.generator_stop_button))
            }

            // In toggle mode the reported running state clears one toggle: running unchecks start,
            // not running unchecks stop. Example: the user checks start, the state arrives with
            // running true, and start is unchecked with its icon reset to inactive.
            if (!state.isTapAndHoldGenerator && state.generatorState.value.running) {
                uncheckGeneratorButton(requireView().findViewById(R.id.generator_start_button), viewModel.isStartFaulty)
            } else if (!state.isTapAndHoldGenerator && !state.generatorState.value.running) {
                uncheckGeneratorButton(requireView().findViewById(R.id.generator_stop_button), viewModel.isStopFaulty)
            }
        })
        viewModel.isAutoGenOn().observeNonNullable(this) {
            requireView().findViewById<ActivatableButton>(R.id.autogen_button).isActive = it
        }

        viewModel.generatorHourMeterTime().observeNonNullable(this) {
            requireView().findViewById<TextView>(R.id.generator_hour_meter_text).text = it
        }

        // true adds GoPowerFragment only if no fragment with its tag exists, so repeated true
        // emissions add no duplicates; false removes it only if present.
        viewModel.showGoPower().observeNonNullable(this) {
            if (it) {
                if (childFragmentManager.findFragmentByTag(GO_POWER_TAG) == null) {
                    childFragmentManager.beginTransaction()
                        .add(requireView().findViewById<FrameLayout>(R.id.gopower_container).id, GoPowerFragment(), GO_POWER_TAG)
                        .commit()
                }
            } else {
                childFragmentManager.findFragmentByTag(GO_POWER_TAG)?.let {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                    // The container is re-laid out after the removal is committed so its space is
                    // recalculated.
                    requireView().findViewById<FrameLayout>(R.id.gopower_container).requestLayout()
                }
            }
        }

        // Same add-once and remove-if-present handling as GoPower, for the inverter container.
        viewModel.showInverter().observeNonNullable(this) {
            if (it) {
                if (childFragmentManager.findFragmentByTag(INVERTER_TAG) == null) {
                    childFragmentManager.beginTransaction()
                        .add(requireView().findViewById<FrameLayout>(R.id.inverter_container).id, InverterFragment(), INVERTER_TAG)
                        .commit()
                }
            } else {
                childFragmentManager.findFragmentByTag(INVERTER_TAG)?.let {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                    requireView().findViewById<FrameLayout>(R.id.inverter_container).requestLayout()
                }
            }
        }
    }

    /**
     * Paired with onStop so the view model gets one shown call and one dismissed call per visible
     * period.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onEnergyScreenShown()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEnergyScreenDismissed()
    }

    /**
     * Called on every generatorState, so appearance and listeners always follow the latest mode
     * and cloud flag.
     */
    private fun setIsTapAndHoldGenerator(isTapAndHoldGenerator: Boolean, controlGeneratorOverCloud: Boolean) {
        updateStartStopButtonAppearance(isTapAndHoldGenerator)
        updateStartStopButtonListeners(isTapAndHoldGenerator, controlGeneratorOverCloud)
    }

    /**
     * Type-one drawables are used for tap-and-hold and type-two for toggle; the top compound
     * drawable set here is later replaced by setGeneratorIcon in the state observer.
     */
    private fun updateStartStopButtonAppearance(isTapAndHoldGenerator: Boolean) {
        if (isTapAndHoldGenerator) {
            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).background = AppCompatResources.getDrawable(requireContext(), R.drawable.selector_bgd_generator_type_one_button)
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).background = AppCompatResources.getDrawable(requireContext(), R.drawable.selector_bgd_generator_type_one_button)

            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.selector_button_generator_type_one, 0, 0)
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.selector_button_generator_type_one, 0, 0)
        }
        else {
            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).background = AppCompatResources.getDrawable(requireContext(), R.drawable.selector_bgd_generator_type_two_button)
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).background = AppCompatResources.getDrawable(requireContext(), R.drawable.selector_bgd_generator_type_two_button)

            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.selector_button_generator_type_two, 0, 0)
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.selector_button_generator_type_two, 0, 0)
        }
    }

    /**
     * Each call replaces the previous touch or click listener, so the handlers capture the cloud
     * flag from the latest state.
     */
    private fun updateStartStopButtonListeners(isTapAndHoldGenerator: Boolean, startGeneratorOverCloud: Boolean) {
        if (isTapAndHoldGenerator) {
            // Each button gets an OnButtonPressListener built from two action objects; the start
            // pair both receive the cloud flag, the stop pair only its first.
            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).setOnTouchListener(OnButtonPressListener(StartGeneratorAction(this, startGeneratorOverCloud),
                StartGeneratorOverCloudAction(this, startGeneratorOverCloud)))
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).setOnTouchListener(OnButtonPressListener(StopGeneratorAction(this, startGeneratorOverCloud),
                StopGeneratorDeactivateAction(this)))
        } else {
            // Clearing a checked stop button first keeps at most one of the pair checked before
            // the start command is sent.
            requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).setOnClickListener {

                if (requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).isChecked) uncheckGeneratorButton(
                    requireView().findViewById(R.id.generator_stop_button),
                    viewModel.isStopFaulty
                )

                // Over the cloud the start waits for the swipe dialog, which calls
                // onStartGeneratorOverCloudConfirmed; the direct path starts right away.
                if (startGeneratorOverCloud) {
                    showGeneratorDialog()
                    viewModel.onStartGeneratorOverCloudClicked()
                } else {
                    viewModel.startGenerator(GeneratorButtonTouchCheckFive(requireView().findViewById(R.id.generator_start_button)))
                }
                // The icon is refreshed from the button's checked state as it is after the click.
                setGeneratorIcon(viewModel.isStartFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).isChecked, requireView().findViewById(R.id.generator_start_button))
            }
            // Mirrors the start handler: clears a checked start button, sends stop, then refreshes
            // the stop icon.
            requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).setOnClickListener {

                if (requireView().findViewById<OutputToggleButton>(R.id.generator_start_button).isChecked) uncheckGeneratorButton(
                    requireView().findViewById(R.id.generator_start_button),
                    viewModel.isStartFaulty
                )

                // Unlike start, a cloud stop shows no confirmation dialog.
                if (startGeneratorOverCloud) {
                    viewModel.onStopGeneratorOverCloudClicked()
                } else {
                    viewModel.stopGenerator(GeneratorButtonTouchCheckSix(requireView().findViewById(R.id.generator_stop_button)))
                }
                setGeneratorIcon(viewModel.isStopFaulty, requireView().findViewById<OutputToggleButton>(R.id.generator_stop_button).isChecked, requireView().findViewById(R.id.generator_stop_button))
            }
        }
    }

    /**
     * The click listener is reinstalled on each state, so it uses the latest cloud flag; the
     * button is disabled when disableAgsButton is true.
     */
    private fun updateAutoGenButton(controlGeneratorOverCloud: Boolean, isDisabled: Boolean) {
        requireView().findViewById<ActivatableButton>(R.id.autogen_button)?.apply {
            setOnClickListener {
                // isActive is read at click time. Turning auto-gen off happens at once; turning it
                // on always goes through the swipe dialog, and in cloud mode the view model is
                // also told of the click first.
                if (requireView().findViewById<ActivatableButton>(R.id.autogen_button).isActive) {
                    if (controlGeneratorOverCloud) {
                        viewModel.onDisableAutoGenOverCloudClicked()
                    } else {
                        viewModel.switchAutoGen(false)
                    }
                } else {
                    if (controlGeneratorOverCloud) {
                        viewModel.onEnableAutoGenOverCloudClicked()
                    }
                    showAutoGenDialog(controlGeneratorOverCloud)
                }
            }
        }
        requireView().findViewById<ActivatableButton>(R.id.autogen_button).isEnabled = !isDisabled
    }

    /**
     * Does nothing for an unchecked button; a checked one is unchecked and its icon switched to
     * the inactive variant.
     */
    private fun uncheckGeneratorButton(button: OutputToggleButton, isFaulty: Boolean) {
        if(button.isChecked) {
            button.isChecked = !button.isChecked
            setGeneratorIcon(isFaulty, button.isChecked, button)
        }
    }

    /**
     * Swiping enables auto-gen by cloud or directly, depending on the flag captured when the
     * dialog is built.
     */
    private fun showAutoGenDialog(controlGeneratorOverCloud: Boolean) {
        SwipeUnlockDialog(
            requireContext(),
            getString(viewModel.getSwipeButtonText()),
            R.string.autogen_dialog_message,
            R.string.warning_autogen
        ).apply {
            setSwipeCompleteListener {
                if (controlGeneratorOverCloud) {
                    viewModel.onEnableAutoGenOverCloudConfirmed()
                } else {
                    viewModel.switchAutoGen(true)
                }
            }

            setNegativeButtonListener(AutoGenDialogDismissLambda(this))
            showDialog()

            // Stored after showDialog so handleDisplayEvents can dismiss this dialog later.
            setupAutoGenDialog = this

            // Only the cloud variant gets a hide timer; doFinally clears the shared timer field
            // once the timer finishes or is disposed.
            if (controlGeneratorOverCloud) {
                hideGeneratorDialogDisposable =
                    Observable.timer(GENERATOR_CONFIRM_DIALOG_HIDE_DELAY_SEC, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { disposeHideGeneratorDialog() }
                        .subscribe(AutoGenDialogTimeoutConsumer(this))
            }
        }
    }

    /**
     * Confirmation for a cloud generator start. It is not stored in setupAutoGenDialog, so
     * DISMISS_AUTOGEN_DIALOG does not close it.
     */
    internal fun showGeneratorDialog() {
        SwipeUnlockDialog(
            requireContext(),
            getString(viewModel.getSwipeButtonText()),
            R.string.autogen_dialog_message,
            R.string.warning_autogen
        ).apply {
            // Confirming or cancelling disposes the hide timer, so the timeout consumer does not
            // run after the user has answered.
            setSwipeCompleteListener {
                viewModel.onStartGeneratorOverCloudConfirmed()
                disposeHideGeneratorDialog()
            }
            setNegativeButtonListener { disposeHideGeneratorDialog() }

            showDialog()

            hideGeneratorDialogDisposable =
                Observable.timer(GENERATOR_CONFIRM_DIALOG_HIDE_DELAY_SEC, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposeHideGeneratorDialog() }
                    .subscribe(GeneratorStartDialogTimeoutConsumer(this))
        }
    }

    /**
     * Disposes and forgets the shared timer; calling it again once the field is null does nothing.
     */
    private fun disposeHideGeneratorDialog() {
        hideGeneratorDialogDisposable?.dispose()
        hideGeneratorDialogDisposable = null
    }

    /**
     * Dismisses only the most recent auto-gen dialog, and does nothing if none was shown.
     */
    private fun dismissAutoGenDialog() {
        setupAutoGenDialog?.dismiss()
    }

    /**
     * The when is an expression with no else, so it must cover every FuelTankType. The drawable is
     * converted to a bitmap and inverted before the level fill is drawn; the !! throws if the
     * resource cannot be loaded.
     */
    private fun createBitmap(fuelTankType: FuelTankType, fuelTankLevel: FuelTankLevel): Bitmap {

        val drawableId = when (fuelTankType) {
            FuelTankType.GAS_FUEL_TANK -> R.drawable.gas_fuel_tank
            FuelTankType.PROPANE_FUEL_TANK -> R.drawable.propane_fuel_tank
        }

        val fuelTankDrawable =
            AppCompatResources.getDrawable(
                requireContext(), drawableId
            )

        return createTankLevelBitmap(
            invertBitmap(drawableToBitmap(fuelTankDrawable!!)),
            fuelTankLevel
        )
    }

    /**
     * The fill height is the bounded level divided by FULL's percentage, times the bitmap height.
     * Example: a level at half of FULL's percentage on a 200 px tall bitmap gives a 100 px fill.
     * Canvas(bitmap) needs a mutable bitmap, otherwise it throws IllegalStateException.
     */
    private fun createTankLevelBitmap(
        bitmap: Bitmap,
        fuelTankLevel: FuelTankLevel,
        levelColor: Int = R.color.colorSecondaryContent
    ): Bitmap {

        // Empty or error levels skip the fill, so only the inverted-back tank outline is returned.
        if (!fuelTankLevel.isEmpty && !fuelTankLevel.isError) {

            val width = bitmap.width

            val height = (fuelTankLevel.boundedFuelTankLevelPercentage
                .toFloat() / PropaneFuelTankLevel.FULL.fuelTankLevelPercentage * bitmap.height).toInt()

            // Bitmap.createBitmap rejects zero sizes; a very low level whose height truncates to 0
            // px skips the fill instead.
            if (width > 0 && height > 0) {

                val bitmapLevel = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                val bitmapCanvas = Canvas(bitmap)
                val bitmapLevelCanvas = Canvas(bitmapLevel)

                val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL_AND_STROKE
                    color = ContextCompat.getColor(requireContext(), levelColor)
                }

                // The fill rectangle starts at the top-left corner of the bitmap passed in and
                // spans its full width.
                bitmapLevelCanvas.drawRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    bitmapPaint
                )

                // SRC_ATOP draws the fill only where the tank bitmap already has opaque pixels, so
                // the rectangle is clipped to the tank shape.
                bitmapPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                bitmapCanvas.drawBitmap(bitmapLevel, 0f, 0f, bitmapPaint)
            }
        }

        // Both paths invert once more before returning.
        return invertBitmap(bitmap)
    }

    /**
     * Picks one of four icons from the two flags: fault or generator, inverted or active when
     * pressed or checked. It replaces the top compound drawable set by
     * updateStartStopButtonAppearance.
     */
    internal fun setGeneratorIcon(isFaulty: Boolean, isActive: Boolean, outputToggleButton: OutputToggleButton) {
        val drawable = if (isFaulty) {
            if (isActive) {
                R.drawable.ic_fault_inverted
            } else {
                R.drawable.ic_fault
            }
        } else {
            if (isActive) {
                R.drawable.ic_generator_active
            } else {
                R.drawable.ic_generator_inactive
            }
        }
        outputToggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0)
    }

    /**
     * itemAnimator is null, so the full replacement of tank items on each emission is shown
     * without change animations.
     */
    private fun setupAdapter(recyclerView: RecyclerView): FuelTanksAdapter {
        val adapter = FuelTanksAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EnergyFragment.context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            this.adapter = adapter
        }
        return adapter
    }

    /**
     * Only ENERGY_SETTINGS is handled, and only while the fragment has a context.
     */
    private fun handleNavigationActions(navigateTo: EnergyViewModel.NavigationAction) {
        when (navigateTo) {
            EnergyViewModel.NavigationAction.ENERGY_SETTINGS -> if (context != null) {
                startActivityForResultClearTop(EnergySettingsActivity::class.java, ActivityRequestCodes.FINISH.code)
            }
        }
    }

    /**
     * Every display action other than DISMISS_AUTOGEN_DIALOG is ignored.
     */
    private fun handleDisplayEvents(display: Display.Action) {
        if (display == EnergyViewModel.DisplayAction.DISMISS_AUTOGEN_DIALOG) {
            dismissAutoGenDialog()
        }
    }

}
