/*
 * Hosts two stepper widgets, one for the minimum pressure threshold and one for the maximum
 * temperature threshold, and wires each to StatusSettingsViewModel in both directions. LiveData
 * from the view model pushes display data into each widget. Taps on each widget call the matching
 * change method with INCREMENT or DECREMENT. Pausing the screen asks the view model to send its
 * current settings.
 */
package au.com.valnetor.rvmaster.presentation.settings.status

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementComponentChangeAction
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import javax.inject.Inject

class StatusSettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: StatusSettingsViewModelFactory
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StatusSettingsViewModel

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_status_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected by this line; ViewModelProviders keeps the
        // same view model instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StatusSettingsViewModel::class.java)
        // LiveData hands each observer its latest value once the activity is at least started, so
        // both widgets receive the items the view model built in its init block.
        viewModel.pressureMinThreshHold().observe(this, Observer { data ->
            val pressureMinElement = findViewById<IncrementalStepComponent>(R.id.pressure_min_incremental_counter)
            pressureMinElement.setComponentItem(data)
        })
        viewModel.temperatureMaxThreshHold().observe(this, Observer { data ->
            val pressureMinElement = findViewById<IncrementalStepComponent>(R.id.temperature_max_incremental_counter)
            pressureMinElement.setComponentItem(data)
        })
        val pressureMinElement = findViewById<IncrementalStepComponent>(R.id.pressure_min_incremental_counter)
        with(pressureMinElement) {
            // The listener only forwards the step direction; the widget gets new display data only
            // when the view model posts it to the observer above.
            setComponentValueChangeListener(object : IncrementalComponentChangeListener {
                override fun onIncrement() {
                    viewModel.changeMinPressure(IncrementComponentChangeAction.INCREMENT)
                }

                override fun onDecrement() {
                    viewModel.changeMinPressure(IncrementComponentChangeAction.DECREMENT)
                }
            })
        }
        val temperatureMaxElement = findViewById<IncrementalStepComponent>(R.id.temperature_max_incremental_counter)
        with(temperatureMaxElement) {
            setComponentValueChangeListener(object : IncrementalComponentChangeListener {
                override fun onIncrement() {
                    viewModel.changeMaxTemperature(IncrementComponentChangeAction.INCREMENT)
                }

                override fun onDecrement() {
                    viewModel.changeMaxTemperature(IncrementComponentChangeAction.DECREMENT)
                }
            })
        }

    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when another activity covers this one, so the current
        // thresholds are sent each time the screen leaves the foreground.
        viewModel.sendTireSensorSettings()
    }
}
