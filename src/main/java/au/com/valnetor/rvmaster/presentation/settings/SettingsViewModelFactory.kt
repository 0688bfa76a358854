/*
 * Supplies the injected SettingsViewModel to ViewModelProvider, returning it from create for any
 * requested class via an unchecked cast.
 */
package au.com.valnetor.rvmaster.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SettingsViewModelFactory @Inject constructor(
    private val viewModel: SettingsViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
