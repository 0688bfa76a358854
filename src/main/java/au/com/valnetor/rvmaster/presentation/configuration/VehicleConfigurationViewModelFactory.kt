/*
 * Hands out view models from an injected Provider, returning the provider's instance whatever
 * class is requested.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import javax.inject.Inject
import javax.inject.Provider

@PerActivity
class VehicleConfigurationViewModelFactory @Inject constructor(
        private val vehicleConfigurationViewModelProvider: Provider<VehicleConfigurationViewModel>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so only VehicleConfigurationViewModel may be requested.
        return vehicleConfigurationViewModelProvider.get() as T
    }
}
