/*
 * Builds the sensor settings screen from three view models (tire, temperature and propane
 * sensors), each obtained from an injected factory. onCreate creates the view models first, and
 * then each bind method wires one section of the screen. A bind method seeds a radio group from a
 * current LiveData value, observes LiveData to update the views, and passes the user's changes
 * back to the view model. onStart asks for the tire thresholds each time the screen starts.
 * onPause sends the tire and temperature settings only when those sections are switched on.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.settings.sensor.temperaturesensors.TempSensorSettingsAdapter
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementComponentChangeAction
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import au.com.valnetor.rvmaster.presentation.widget.stackview.StackView

import javax.inject.Inject

class SensorSettingsActivity : BaseActivity() {

    companion object {
        /**
         * Used as the id for RadioGroup.check when the matching radio button is missing; checking
         * -1 clears whatever button is checked.
         */
        private const val NO_SELECTION = -1
    }

    @Inject
    lateinit var viewModelFactory: TireSensorSettingsViewModelFactory
    /**
     * Not private because the axle listener classes reach the tire view model through the
     * activity.
     */
    lateinit var tireSensorViewModel: TireSensorSettingsViewModel

    @Inject
    lateinit var tempViewModelFactory: TempSensorSettingsViewModelFactory
    private lateinit var tempSensorViewModel: TempSensorSettingsViewModel

    @Inject
    lateinit var propaneSensorSettingsViewModelFactory: PropaneSensorSettingsViewModelFactory
    private lateinit var propaneSensorSettingsViewModel: PropaneSensorSettingsViewModel

    /**
     * Fills the temperature threshold StackView. The adapter is created in onCreate before the
     * temperature observer can call setItems on it.
     */
    private lateinit var tempSensorSettingsAdapter: TempSensorSettingsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tempThreshHoldRecycler = findViewById<StackView>(R.id.temp_sensor_threshold_recycler)
        tempSensorSettingsAdapter = TempSensorSettingsAdapter(tempThreshHoldRecycler)
        // ViewModelProviders keeps one instance per activity scope, so a configuration change gets
        // back the same view model and its LiveData state.
        tireSensorViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(TireSensorSettingsViewModel::class.java)

        tempSensorViewModel =
            ViewModelProviders.of(this, tempViewModelFactory)
                .get(TempSensorSettingsViewModel::class.java)

        propaneSensorSettingsViewModel =
            ViewModelProviders.of(this, propaneSensorSettingsViewModelFactory)
                .get(PropaneSensorSettingsViewModel::class.java)

        // Each bind method reads the lateinit view models, so these calls have to come after all
        // three assignments above.
        bindTireSensorControls()
        bindTemperatureSensorControls()
        bindPropaneSensorControls()
    }

    private fun bindTireSensorControls() {

        val visibilitySwitch = findViewById<LinearLayout>(
            R.id.tire_sensor_all_visibility_switch_layout
        )
        val allVisibilitySwitchRadioGroup =
            findViewById<RadioGroup>(R.id.tire_sensor_all_visibility_switch)

        val enableAll: RadioButton? = findViewById(R.id.tire_sensor_enable_all)
        val disableAll: RadioButton? =
            findViewById(R.id.tire_sensor_disable_all)

        val sensorSection = findViewById<LinearLayout>(
            R.id.tire_sensor_axle_visibility_switch_layout
        )

        val singleAxleVisibilitySwitch: SwitchCompat? =
            findViewById(R.id.tire_sensor_single_axle_visibility_switch)
        val frontAxleVisibilitySwitch: SwitchCompat? =
            findViewById(R.id.tire_sensor_front_axle_visibility_switch)
        val middleAxleVisibilitySwitch: SwitchCompat? =
            findViewById(R.id.tire_sensor_middle_axle_visibility_switch)
        val rearAxleVisibilitySwitch: SwitchCompat? =
            findViewById(R.id.tire_sensor_rear_axle_visibility_switch)
        val settingsWarnings: View? =
            findViewById(R.id.tire_sensor_settings_warnings)
        val tireSensorSettingsLayout = findViewById<View>(R.id.tire_sensor_settings_layout)

        // Only the all-axles switch is shown; the per-axle switches stay hidden.
        visibilitySwitch.visibility = View.VISIBLE
        sensorSection.visibility = View.GONE


        // Seeds the group from the current value before the listener is attached, so this check
        // does not call onAllAxlesVisibilitySet. A null or false value checks the disable button.
        val currentSelection = if (tireSensorViewModel.anyAxleVisible().value == true) {
            enableAll?.id ?: NO_SELECTION
        } else disableAll?.id ?: NO_SELECTION

        allVisibilitySwitchRadioGroup.check(currentSelection)
        // Only the enable button's id gives true. Any other id, including -1 after the selection
        // is cleared, turns all axles off.
        allVisibilitySwitchRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            tireSensorViewModel.onAllAxlesVisibilitySet(checkedId == enableAll!!.id)
        }

        // Each emitted threshold is pushed into the counter widget, so the widget shows whatever
        // the view model last produced.
        tireSensorViewModel.tirePressureMinThreshHold().observe(this, Observer { data ->
            val minPressureControl = findViewById<IncrementalStepComponent>(R.id.pressure_min_incremental_counter)
            minPressureControl.setComponentItem(data)
        })

        tireSensorViewModel.tireTemperatureMaxThreshHold().observe(this, Observer { data ->
            val maxTemperatureControl = findViewById<IncrementalStepComponent>(R.id.temperature_max_incremental_counter)
            maxTemperatureControl.setComponentItem(data)
        })

        // The tire warnings are shown only while at least one axle is visible.
        tireSensorViewModel.anyAxleVisible().observe(this, Observer {
            settingsWarnings?.visibility = if (it) View.VISIBLE else View.GONE
        })

        val pressureMinControl =
            findViewById<IncrementalStepComponent>(R.id.pressure_min_incremental_counter)
        // The counters do not change their value themselves. They only report increment or
        // decrement to the view model, which emits the new threshold through the observers above.
        pressureMinControl.setComponentValueChangeListener(object :
            IncrementalComponentChangeListener {
            override fun onIncrement() = tireSensorViewModel.changeMinTirePressure(IncrementComponentChangeAction.INCREMENT)

            override fun onDecrement() = tireSensorViewModel.changeMinTirePressure(IncrementComponentChangeAction.DECREMENT)
        })

        val temperatureMaxControl =
            findViewById<IncrementalStepComponent>(R.id.temperature_max_incremental_counter)
        temperatureMaxControl.setComponentValueChangeListener(object :
            IncrementalComponentChangeListener {
            override fun onIncrement() = tireSensorViewModel.changeMaxTireTemperature(IncrementComponentChangeAction.INCREMENT)

            override fun onDecrement() = tireSensorViewModel.changeMaxTireTemperature(IncrementComponentChangeAction.DECREMENT)
        })

        // The emitted Int is used directly as the view visibility, for example View.GONE.
        tireSensorViewModel.tireSensorSettingsVisibility().observe(this, NonNullObserver<Int> {
            tireSensorSettingsLayout.visibility = it
        })
    }

    private fun bindTemperatureSensorControls() {
        val switch = findViewById<RadioGroup>(R.id.temp_sensor_switch_layout)
        val tempSensorRadioEnable = findViewById<RadioButton>(R.id.temp_sensor_enable)
        val tempSensorRadioDisable = findViewById<RadioButton>(R.id.temp_sensor_disable)
        val tempSensorSettingsSection = findViewById<View>(au.com.valnetor.rvmaster.jayco.mobile.R.id.temperature_sensor_settings_section)

        tempSensorViewModel.tempSensorSettings().observe(this, Observer { data ->
            if (switch == null) { // if there is no switch to control the visibility of the temp sensor settings, have to show/hide settings based on availability of temperature sensors in the system
                findViewById<LinearLayout>(R.id.temperature_sensor_settings_section).visibility = if (data.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            tempSensorSettingsAdapter.setItems(data)
        })
        // Same seeding pattern as the tire group, with a null value treated as off.
        val switchState = tempSensorViewModel.showTempSensors().value == true
        switch.check(if (switchState) tempSensorRadioEnable?.id ?: NO_SELECTION else tempSensorRadioDisable?.id ?: NO_SELECTION)
        // The threshold list is hidden while temperature sensors are switched off, but the adapter
        // still receives the items.
        tempSensorViewModel.showTempSensors().observe(this, Observer<Boolean> { show ->
            val tempSensorThresholdRecyclerView = findViewById<StackView>(R.id.temp_sensor_threshold_recycler)
            tempSensorThresholdRecyclerView.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        // Compares against the layout id directly, so a cleared selection (-1) counts as off.
        switch.setOnCheckedChangeListener { _, checkedId ->
            tempSensorViewModel.onTempSensorVisibilityChanged(checkedId == R.id.temp_sensor_enable)
        }
        tempSensorViewModel.tempSensorSettingsVisibility().observe(this, NonNullObserver<Int> {
            tempSensorSettingsSection.visibility = it
        })
    }

    private fun bindPropaneSensorControls() {
        val propaneSensorSwitch = findViewById<RadioGroup>(R.id.propane_sensor_switch_layout)
        val propaneSensorSettingsSection = findViewById<View>(R.id.propane_sensor_settings_layout)
        // The propane group has no seeding step. Its checked button comes only from
        // propaneSensorVisibility, whose Int is used as a radio button id.
        propaneSensorSettingsViewModel.propaneSensorSettingsVisibility().observe(this, NonNullObserver<Int> {
            propaneSensorSettingsSection.visibility = it
        })
        // LiveData delivers values only once the activity is started, which is after this method
        // returns. So this check runs with the listener below already set, and it also reaches the
        // view model.
        propaneSensorSettingsViewModel.propaneSensorVisibility().observe(this, NonNullObserver<Int> {
            propaneSensorSwitch.check(it)
        })
        propaneSensorSwitch.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.propane_sensor_enable -> propaneSensorSettingsViewModel.onShowPropaneSensors()
                R.id.propane_sensor_disable -> propaneSensorSettingsViewModel.onHidePropaneSensors()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Settings are sent only for sections that are switched on, so a hidden section keeps its
        // stored thresholds.
        if (tireSensorViewModel.anyAxleVisible().value == true) {
            tireSensorViewModel.sendTireSensorSettings()
        }
        if (tempSensorViewModel.showTempSensors().value == true) {
            tempSensorViewModel.sendTempSensorThresholds()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the threshold counters are refreshed from the view model's
        // request each time the screen comes back.
        tireSensorViewModel.requestTireSensorThresholds()
    }

    override fun provideLayoutResourceId() = R.layout.activity_sensor_settings
}
