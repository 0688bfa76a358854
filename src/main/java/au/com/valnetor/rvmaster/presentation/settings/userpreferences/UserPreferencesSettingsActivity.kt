/*
 * Binds the temperature and pressure radio groups of the preferences screen to
 * UserPreferencesSettingsViewModel in both directions. The view model's LiveData supply the button
 * id to check. Each group's change listener hands the newly checked id back to the view model to
 * be stored. The injected factory must be set before onCreate builds the view model from it.
 */
package au.com.valnetor.rvmaster.presentation.settings.userpreferences

import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import javax.inject.Inject

class UserPreferencesSettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: UserPreferencesSettingsViewModelFactory

    @Inject
    @PerActivity
    lateinit var featureToggleRepository: FeatureToggleRepository

    private lateinit var viewModel: UserPreferencesSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders returns the instance already stored for this activity, so across
        // configuration changes the factory builds it only the first time.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserPreferencesSettingsViewModel::class.java)

        // LiveData delivers its value once the activity is active. Because check() fires the
        // change listener when the selection changes, the restored id is also written back through
        // setTemperatureScale.
        viewModel.selectedTemperatureScalePosition().observe(this, Observer {
            it?.let { selectedRadioButtonIndex ->
                findViewById<RadioGroup>(R.id.temperature_scale_radio_group).check(selectedRadioButtonIndex)
            }
        })

        viewModel.selectedPressureScalePosition().observe(this, Observer {
            it?.let { selectedRadioButtonIndex ->
                findViewById<RadioGroup>(R.id.preference_settings_pressure_scale_radio_group).check(selectedRadioButtonIndex)
            }
        })

        findViewById<RadioGroup>(R.id.temperature_scale_radio_group).setOnCheckedChangeListener { _, checkedId ->
            viewModel.setTemperatureScale(checkedId)
        }

        findViewById<RadioGroup>(R.id.preference_settings_pressure_scale_radio_group).setOnCheckedChangeListener { _, checkedId ->
            viewModel.setPressureScale(checkedId)
        }
    }

    override fun provideLayoutResourceId(): Int = R.layout.activity_preferences_settings
}
