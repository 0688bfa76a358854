/*
 * Produces a ClimateViewModel from the same eight inputs the ClimateViewModelFactory takes. These
 * are a zone list, use cases for zone control, temperature scale and object refresh, Observables
 * of zone lists and over-voltage, a tablet flag and a supported-features stream. Construction and
 * create only store the providers. Each get reads every provider once, in parameter order, and
 * calls the view model constructor through newInstance. No instance is cached here, so repeated
 * get calls build separate view models.
 */
package au.com.valnetor.rvmaster.presentation.climate;

import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class ClimateViewModel_Factory implements Factory<ClimateViewModel> {
  /**
   * Supplies the zone list passed as the first constructor argument; the live zone updates arrive
   * separately through climateZonesObserverProvider.
   */
  private final Provider<List<ClimateZone>> climateZonesProvider;

  private final Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider;

  private final Provider<Observable<Boolean>> overVoltageObserverProvider;

  /**
   * Holds a Provider of boxed Boolean, while newInstance takes a primitive boolean; the value is
   * unboxed in get, so a null from this provider would fail with a NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider;

  public ClimateViewModel_Factory(Provider<List<ClimateZone>> climateZonesProvider,
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<Boolean>> overVoltageObserverProvider,
      Provider<Boolean> isTabletProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    this.climateZonesProvider = climateZonesProvider;
    this.controlClimateZoneUseCaseProvider = controlClimateZoneUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.refreshRvmObjectStateUseCaseProvider = refreshRvmObjectStateUseCaseProvider;
    this.climateZonesObserverProvider = climateZonesObserverProvider;
    this.overVoltageObserverProvider = overVoltageObserverProvider;
    this.isTabletProvider = isTabletProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
  }

  @Override
  public ClimateViewModel get() {
    // Calls each provider exactly once per view model, left to right. With the same bindings, this
    // yields the same argument list that ClimateViewModelFactory_Factory.get produces.
    return newInstance(climateZonesProvider.get(), controlClimateZoneUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), refreshRvmObjectStateUseCaseProvider.get(), climateZonesObserverProvider.get(), overVoltageObserverProvider.get(), isTabletProvider.get(), supportedFeaturesObservableProvider.get());
  }

  public static ClimateViewModel_Factory create(
      Provider<List<ClimateZone>> climateZonesProvider,
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<Boolean>> overVoltageObserverProvider,
      Provider<Boolean> isTabletProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    return new ClimateViewModel_Factory(climateZonesProvider, controlClimateZoneUseCaseProvider, getTemperatureScaleUseCaseProvider, refreshRvmObjectStateUseCaseProvider, climateZonesObserverProvider, overVoltageObserverProvider, isTabletProvider, supportedFeaturesObservableProvider);
  }

  /**
   * Its parameters match the ClimateViewModel constructor one for one. Callers holding already
   * resolved values, such as a factory that builds the view model itself, can call this directly
   * instead of going through the providers.
   */
  public static ClimateViewModel newInstance(List<ClimateZone> climateZones,
      ControlClimateZoneUseCase controlClimateZoneUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      RefreshRvmObjectStateUseCase refreshRvmObjectStateUseCase,
      Observable<List<ClimateZone>> climateZonesObserver,
      Observable<Boolean> overVoltageObserver, boolean isTablet,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable) {
    return new ClimateViewModel(climateZones, controlClimateZoneUseCase, getTemperatureScaleUseCase, refreshRvmObjectStateUseCase, climateZonesObserver, overVoltageObserver, isTablet, supportedFeaturesObservable);
  }
}
