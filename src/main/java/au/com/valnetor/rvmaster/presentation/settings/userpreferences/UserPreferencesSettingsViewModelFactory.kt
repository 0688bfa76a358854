/*
 * Supplies the use cases that UserPreferencesSettingsViewModel needs, since its constructor takes
 * arguments that the plain NewInstanceFactory cannot pass. The injected use cases are held here
 * and handed to each view model that create builds.
 */
package au.com.valnetor.rvmaster.presentation.settings.userpreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase
import javax.inject.Inject

@PerActivity
class UserPreferencesSettingsViewModelFactory @Inject constructor(
    private val setTemperatureScaleUseCase: SetTemperatureScaleUseCase,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val getPressureScaleUseCase: GetPressureScaleUseCase,
    private val setPressureScaleUseCase: SetPressureScaleUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so every requested class gets this view model. A mismatch shows up
     * only as a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserPreferencesSettingsViewModel(
            setTemperatureScaleUseCase,
            updateNodeStateUseCase,
            getTemperatureScaleUseCase,
            getPressureScaleUseCase,
            setPressureScaleUseCase
        ) as T
    }

}
