/*
 * Shows radio groups for the temperature scale and the pressure unit, and keeps them in step with
 * the stored preferences through TemperatureSettingsViewModel. In onCreate the view model is
 * obtained first. Its LiveData then checks the saved option in each group, and each group's change
 * listener passes the newly checked view id back to the view model to be saved. The pressure
 * section is shown only when the feature toggle reports a tire sensor.
 */
package au.com.valnetor.rvmaster.presentation.climate.temperaturesettings

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.common.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_temperature_settings.*

/**
 * A [BaseActivity] that allows the user to change the temperature and pressure scales used.
 */

class TemperatureSettingsActivity : BaseActivity() {

    private lateinit var viewModel: TemperatureSettingsViewModel

    @Inject
    lateinit var viewModelFactory: TemperatureSettingsViewModelFactory

    @Inject
    @PerActivity
    lateinit var featureToggleRepository: FeatureToggleRepository

    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_temperature_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores the requested class and always builds a
        // TemperatureSettingsViewModel, so this must stay the only class asked for.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TemperatureSettingsViewModel::class.java)

        // Without a tire sensor the pressure layout keeps whatever visibility the layout file
        // gives it.
        if (featureToggleRepository.isTireSensorAvailable) {
            val preferenceSettingsLayout = findViewById<ConstraintLayout>(R.id.preference_settings_pressure_units_layout)
            preferenceSettingsLayout.visibility = View.VISIBLE
        }

        // The values are radio button view ids, not positions, so they can go straight into
        // RadioGroup.check.
        viewModel.selectedTemperatureScalePosition().observe(this, Observer { id ->
            if (id != null) {
                temperature_scale_radio_group.check(id)
            }
        })

        viewModel.selectedPressureScalePosition().observe(this, Observer { id ->
            if (id != null) {
                preference_settings_pressure_scale_radio_group.check(id)
            }
        })

        // RadioGroup.check fires this listener when the checked id changes, so the first check
        // made from the LiveData is also written back through the view model.
        temperature_scale_radio_group.setOnCheckedChangeListener { _, checkedRadioButton ->
            viewModel.setTemperatureScale(checkedRadioButton)
        }

        preference_settings_pressure_scale_radio_group.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            viewModel.setPressureScale(checkedId)
        }

    }
}
