/*
 * Gives ViewModelProvider a WaterViewModel from the injected Provider, with the factory scoped per
 * fragment.
 */
package au.com.valnetor.rvmaster.presentation.water

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.application.annotation.PerFragment

import javax.inject.Inject
import javax.inject.Provider

@PerFragment
class WaterViewModelFactory @Inject constructor(
    private val waterViewModelProvider: Provider<WaterViewModel>
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request gets a WaterViewModel cast to T.
        return waterViewModelProvider.get() as T
    }

}
