/*
 * Builds TemperatureSettingsViewModel for ViewModelProviders. Dagger injects the five use cases
 * into this factory, and the factory hands them on in the order the view model's constructor
 * expects. The view model itself has no injectable constructor.
 */
package au.com.valnetor.rvmaster.presentation.climate.temperaturesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.UpdateAppStateUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase

import javax.inject.Inject

@PerActivity
class TemperatureSettingsViewModelFactory @Inject constructor(private val setTemperatureScaleUseCase: SetTemperatureScaleUseCase,
                                                              private val updateAppStateUseCase: UpdateAppStateUseCase,
                                                              private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
                                                              private val getPressureScaleUseCase: GetPressureScaleUseCase,
                                                              private val setPressureScaleUseCase: SetPressureScaleUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T is unchecked because of erasure. If another class were requested, the
     * ClassCastException would surface at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemperatureSettingsViewModel(setTemperatureScaleUseCase, updateAppStateUseCase, getTemperatureScaleUseCase, getPressureScaleUseCase, setPressureScaleUseCase) as T
    }
}
