/*
 * Shows and edits solar settings: radio groups, a battery-chemistry spinner and a bank-size step
 * counter are filled from the view model's LiveData, and user input is sent back through the view
 * model's handler methods. When a settings update arrives, each control's listener is detached
 * before its value is set and then reattached, so values from the model are not reported back as
 * user changes. Separate streams set the make, model and serial text and switch whether the
 * controls are enabled or visible. The view model must be created in onCreate before any listener
 * can run, and onExit is called when leaving with Back.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeNonNullable
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.children
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_solar_settings.*
import timber.log.Timber

class SolarSettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SolarSettingsViewModel>

    lateinit var viewModel: SolarSettingsViewModel

    /**
     * Each toggle listener only forwards the checked radio button id to the matching view model
     * handler, and reads viewModel when it runs, so it must not fire before onCreate has set
     * viewModel.
     */
    private val onPowerVisibilityToggleListener: (group: RadioGroup, checkedId: Int) -> Unit =
        { _, checkId -> viewModel.goPowerVisibilityToggled(checkId) }

    private val onDefaultModeToggleListener: (group: RadioGroup, checkedId: Int) -> Unit =
        { _, checkId -> viewModel.defaultModeOnStartupToggled(checkId) }
    private val onOperatingStatusToggleListener: (group: RadioGroup, checkedId: Int) -> Unit =
        { _, checkId -> viewModel.operatingStatusToggled(checkId) }
    private val onBatterySensorToggleListener: (group: RadioGroup, checkedId: Int) -> Unit =
        { _, checkId -> viewModel.batterySensorToggled(checkId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before onLaunch and before any observer or listener is registered, since all of
        // them call into this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SolarSettingsViewModel::class.java)

        viewModel.onLaunch()

        viewModel.goPowerVisibility().observe(this, NonNullObserver {
            gopower_switch_layout.check(it)
        })
        // Reads the resource ids listed in the chemistry array; an entry that is not a resource
        // reads as 0, and the typed array is recycled in finally even if reading fails.
        val typedArray = resources.obtainTypedArray(R.array.battery_chemistry_array)
        val chemistryArray = try {
            IntArray(typedArray.length()) { typedArray.getResourceId(it, 0) }
        } finally {
            typedArray.recycle()
        }
        val adapter = BatteryChemistryAdapter(this, chemistryArray.toTypedArray())
        // Set while the spinner is updated from the view model, so the selection is not written back
        var dontWriteChemistryCommand = false
        battery_chemistry_spinner.adapter = adapter
        // Starts on the last chemistry entry until the first settings update picks the real one.
        battery_chemistry_spinner.setSelection(chemistryArray.size - 1)

        battery_chemistry_spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if(!dontWriteChemistryCommand){
                    viewModel.onBatteryChemistrySelected(chemistryArray[position])
                }
                dontWriteChemistryCommand = false
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        battery_bank_size_counter.setComponentValueChangeListener(object : IncrementalComponentChangeListener {
            override fun onDecrement() {
                viewModel.onDecrementBankSize()
            }

            override fun onIncrement() {
                viewModel.onIncrementBankSize()
            }
        })

        // Placeholder shown until settings arrive: both buttons off and the text fixed at "-- Ah".
        battery_bank_size_counter.setComponentItem(
            IncrementalComponentData(R.string.bank_size_title, false, false) { "-- Ah" }
            )

        viewModel.solarSettingsChanges().observe(this, NonNullObserver { settingsChangedModel ->

            default_state_switch_layout.setOnCheckedChangeListener(null)
            // With the listener removed, this programmatic check does not call
            // defaultModeOnStartupToggled; the listener is put back right after, and the next two
            // groups follow the same pattern.
            default_state_switch_layout.check(settingsChangedModel.enableOnPowerUpId)
            default_state_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
                onDefaultModeToggleListener(radioGroup, resId) }

            operating_state_switch_layout.setOnCheckedChangeListener(null)
            operating_state_switch_layout.check(settingsChangedModel.operatingStatusId)
            operating_state_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
                onOperatingStatusToggleListener(radioGroup, resId) }

            battery_sensor_switch_layout.setOnCheckedChangeListener(null)
            battery_sensor_switch_layout.check(settingsChangedModel.sensorInstalled)
            battery_sensor_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
                onBatterySensorToggleListener(radioGroup, resId) }

            // The model's chemistry string id is matched against the resource ids read above to
            // find the spinner position.
            val chemistryIndex = chemistryArray.indexOf(settingsChangedModel.batteryChemistry.stringId)
            // Selection changes only when it differs. Example: the spinner is on 2 and the model
            // maps to 0, so the flag is set, setSelection(0) fires onItemSelected, the write is
            // skipped and the flag is cleared.
            if(battery_chemistry_spinner.selectedItemPosition != chemistryIndex){
                dontWriteChemistryCommand = true
                battery_chemistry_spinner.setSelection(chemistryIndex, false)
            }

            // Rebuilt on each update so the counter text and button states follow the latest model
            // and enable state.
            battery_bank_size_counter.setComponentItem(settingsChangedModel.getIncrementalComponentData())
        })

        viewModel.make().observeNonNullable(this) { text ->
            val textView = findViewById<TextView>(R.id.solar_make_text)
            textView.text = text
        }

        viewModel.model().observeNonNullable(this) { text ->
            val textView = findViewById<TextView>(R.id.solar_model_text)
            textView.text = text
        }

        viewModel.serial().observeNonNullable(this) { text ->
            val textView = findViewById<TextView>(R.id.solar_serial_text)
            textView.text = text
        }

        // First registration of the toggle listeners; the settings observer later removes and
        // reattaches the last three.
        gopower_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
            onPowerVisibilityToggleListener(radioGroup, resId) }
        battery_sensor_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
            onBatterySensorToggleListener(radioGroup, resId) }
        operating_state_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
            onOperatingStatusToggleListener(radioGroup, resId) }
        default_state_switch_layout.setOnCheckedChangeListener{ radioGroup : RadioGroup, resId: Int ->
            onDefaultModeToggleListener(radioGroup, resId) }

        viewModel.enableControls().observeNonNullable(this) { isEnabled -> setViewEnabledState(isEnabled) }

        viewModel.controlsVisibility().observeNonNullable(this){isVisible -> setViewVisibleState(isVisible)}

    }

    /**
     * Applies a View visibility constant to every child of the settings section except the solar
     * controller wrapper, which stays visible, and to the information section.
     */
    fun setViewVisibleState(visibility: Int){
        (findViewById<View>(R.id.solar_settings_section) as ViewGroup).children.filterNot{
            it.id == findViewById<LinearLayout>(R.id.display_solar_controller_wrapper).id
        }.forEach {
            it.visibility = visibility
        }
        findViewById<View>(R.id.solar_information_section).visibility = visibility
    }

    fun setViewEnabledState(enabled: Boolean) {
        val viewsList = listOf(
            battery_sensor_installed,
            battery_sensor_not_present,
            battery_sensor_switch_layout,
            operating_state_enable,
            operating_state_disable,
            operating_state_switch_layout,
            default_state_switch_layout,
            default_state_enable,
            default_state_disable,
            battery_chemistry_spinner,
            battery_bank_size_counter)

        viewsList.forEach{ v ->
            v.isEnabled = enabled
            // Alpha values come from dimension resources and are applied only to radio buttons,
            // radio groups and the spinner; the step counter is handled below.
            val disabledAlpha = ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
            val enabledAlpha = ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
            if(v is RadioButton || v is RadioGroup || v is Spinner) {
                v.alpha = if(enabled) enabledAlpha else disabledAlpha
            }


            // The counter gets its own enable call, and when enabled it is rebuilt from the last
            // settings value, because its button states depend on enableControls as well; if no
            // settings have arrived yet, it is left as it is.
            if(v == findViewById<IncrementalStepComponent>(R.id.battery_bank_size_counter) && v is IncrementalStepComponent) {
                val model = viewModel.solarSettingsChanges().value
                v.enableComponent(enabled)
                if(enabled && model != null) {
                    v.setComponentItem(model.getIncrementalComponentData())
                }
            }
        }
    }

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_solar_settings
    }

    override fun onBackPressed() {
        // The view model is told about the exit before the activity finishes.
        viewModel.onExit()
        super.onBackPressed()
    }

    /**
     * Combines the bank-size limits with the current enable state into the counter's display data,
     * with bankSizeText supplied as the text.
     */
    private fun SolarSettingsChangeModel.getIncrementalComponentData() : IncrementalComponentData {
        val controlsEnabled = viewModel.enableControls().value
        // A missing enableControls value counts as disabled, so both buttons are then off whatever
        // the limits say.
        val isEnabled = (controlsEnabled == true)
        val increment = canDecrementBankSize && isEnabled

        val decrement = canIncrementBankSize && isEnabled

        val data = IncrementalComponentData(R.string.bank_size_title, decrement, increment){
            bankSizeText
        }

        Timber.d("Can increment? $canIncrementBankSize, canDecrement, $canDecrementBankSize, isEnabled: $controlsEnabled")
        return data
    }
}
