/*
 * Gives ViewModelProvider the injected TireSensorSettingsViewModel: create ignores modelClass and
 * returns that instance cast to the requested type.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class TireSensorSettingsViewModelFactory @Inject constructor(
    private val viewModelTire: TireSensorSettingsViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelTire as T
}
