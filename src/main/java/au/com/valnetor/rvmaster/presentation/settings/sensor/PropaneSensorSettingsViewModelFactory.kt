/*
 * Gives ViewModelProvider the injected PropaneSensorSettingsViewModel: create ignores modelClass
 * and returns that instance cast to the requested type.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class PropaneSensorSettingsViewModelFactory @Inject constructor(
    private val viewModel: PropaneSensorSettingsViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
