/*
 * Builds a new ClimateBottomSheetViewModel on every create call, whatever modelClass asks for.
 * Every model it creates shares the one ControlClimateZoneUseCase injected into this per-fragment
 * factory.
 */
package au.com.valnetor.rvmaster.presentation.climate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase
import javax.inject.Inject

@PerFragment
class ClimateBottomSheetViewModelFactory @Inject constructor(
    private val controlClimateZoneUseCase: ControlClimateZoneUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ClimateBottomSheetViewModel(controlClimateZoneUseCase) as T
}
