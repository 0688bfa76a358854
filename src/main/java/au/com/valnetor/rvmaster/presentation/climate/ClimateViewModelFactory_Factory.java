/*
 * Produces a ClimateViewModelFactory from eight inputs. These are a snapshot list of climate
 * zones, two use cases for controlling zones and reading the temperature scale, a refresh use
 * case, and streams of zone lists and an over-voltage flag. The last two are a tablet flag and a
 * stream of supported BLE features. The constructor and create only store the eight providers. get
 * reads each one once, in parameter order, and passes the values to newInstance, which calls the
 * factory constructor. The inputs match ClimateViewModel_Factory's exactly, so the factory
 * receives everything needed to build that view model.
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

public final class ClimateViewModelFactory_Factory implements Factory<ClimateViewModelFactory> {
  /**
   * Supplies a plain List of zones, separate from the zone Observable below; the factory therefore
   * gets both a fixed snapshot and a stream of updates.
   */
  private final Provider<List<ClimateZone>> climateZonesProvider;

  private final Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider;

  private final Provider<Observable<Boolean>> overVoltageObserverProvider;

  /**
   * Boxed as a Provider of Boolean but passed to newInstance as a primitive boolean, so the value
   * is unboxed in get; a provider that returned null would throw a NullPointerException there.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider;

  public ClimateViewModelFactory_Factory(Provider<List<ClimateZone>> climateZonesProvider,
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
  public ClimateViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are read in field order. The Boolean
    // from isTabletProvider is unboxed at this call.
    return newInstance(climateZonesProvider.get(), controlClimateZoneUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), refreshRvmObjectStateUseCaseProvider.get(), climateZonesObserverProvider.get(), overVoltageObserverProvider.get(), isTabletProvider.get(), supportedFeaturesObservableProvider.get());
  }

  public static ClimateViewModelFactory_Factory create(
      Provider<List<ClimateZone>> climateZonesProvider,
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<Boolean>> overVoltageObserverProvider,
      Provider<Boolean> isTabletProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    return new ClimateViewModelFactory_Factory(climateZonesProvider, controlClimateZoneUseCaseProvider, getTemperatureScaleUseCaseProvider, refreshRvmObjectStateUseCaseProvider, climateZonesObserverProvider, overVoltageObserverProvider, isTabletProvider, supportedFeaturesObservableProvider);
  }

  /**
   * Takes resolved values rather than providers, in the same order as the factory constructor. For
   * example, passing isTablet as false reaches the constructor unchanged, with no provider
   * involved.
   */
  public static ClimateViewModelFactory newInstance(List<ClimateZone> climateZones,
      ControlClimateZoneUseCase controlClimateZoneUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      RefreshRvmObjectStateUseCase refreshRvmObjectStateUseCase,
      Observable<List<ClimateZone>> climateZonesObserver,
      Observable<Boolean> overVoltageObserver, boolean isTablet,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable) {
    return new ClimateViewModelFactory(climateZones, controlClimateZoneUseCase, getTemperatureScaleUseCase, refreshRvmObjectStateUseCase, climateZonesObserver, overVoltageObserver, isTablet, supportedFeaturesObservable);
  }
}
