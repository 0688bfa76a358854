/*
 * Supplies the injected StatusSettingsViewModel to ViewModelProvider, returning it from create for
 * any requested class through an unchecked cast.
 */
package au.com.valnetor.rvmaster.presentation.settings.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class StatusSettingsViewModelFactory @Inject constructor(
    private val viewModel: StatusSettingsViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
