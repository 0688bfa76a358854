/*
 * Supplies LightsViewModel to ViewModelProviders, using constructor arguments held from injection.
 * The provider calls create only when its store has no instance yet, so the same view model
 * survives fragment view recreation.
 */
package au.com.valnetor.rvmaster.presentation.lights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class LightsViewModelFactory @Inject constructor(
        private val switchLightUseCase: SwitchLightUseCase,
        private val dimLightUseCase: DimLightUseCase,
        private val refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
        private val refreshLightDimmingStatesStatesUseCase: RefreshLightDimmingStatesUseCase,
        private val lightsObserver: Observable<List<Light>>,
        @Named("IS_TABLET") private val isTablet: Boolean)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a LightsViewModel is always built, with the arguments reordered to
     * match its constructor; the unchecked cast to T is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            LightsViewModel(switchLightUseCase, dimLightUseCase, lightsObserver, refreshOutputStatesUseCase,
                    refreshLightDimmingStatesStatesUseCase, isTablet) as T
}
