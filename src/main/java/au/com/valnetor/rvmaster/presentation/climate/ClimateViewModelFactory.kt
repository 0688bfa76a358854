/*
 * Supplies the climate screen's ViewModel from dependencies injected into this factory, with one
 * injected fragment scope. Each call to create passes the same stored zone list, use cases,
 * observables and tablet flag into a new ClimateViewModel.
 */
package au.com.valnetor.rvmaster.presentation.climate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class ClimateViewModelFactory @Inject constructor(
    private val climateZones: List<ClimateZone>,
    private val controlClimateZoneUseCase: ControlClimateZoneUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val refreshRvmObjectStateUseCase: RefreshRvmObjectStateUseCase,
    private val climateZonesObserver: Observable<List<ClimateZone>>,
    @Named("OVERVOLTAGE_OBSERVER") private val overVoltageObserver: Observable<Boolean>,
    @Named("IS_TABLET") private val isTablet: Boolean,
    private val supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because create ignores modelClass and always builds a
     * ClimateViewModel, whatever class the provider asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ClimateViewModel(
            climateZones,
            controlClimateZoneUseCase,
            getTemperatureScaleUseCase,
            refreshRvmObjectStateUseCase,
            climateZonesObserver,
            overVoltageObserver,
            isTablet,
            supportedFeaturesObservable
        ) as T
    }
}
