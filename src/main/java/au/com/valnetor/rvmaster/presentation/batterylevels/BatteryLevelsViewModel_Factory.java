/*
 * Builds a BatteryLevelsViewModel from five inputs: three Observables of sensor lists (tire,
 * temperature and propane), an EnabledFeatures value and an Observable of
 * BleProtocolSupportedFeatures. The constructor and create only store the five providers. get
 * reads each provider once, in the view model's constructor-parameter order, and hands the results
 * to newInstance, which calls the constructor. Nothing is cached here, so two get calls build two
 * view models and ask every provider twice.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class BatteryLevelsViewModel_Factory implements Factory<BatteryLevelsViewModel> {
  /**
   * Holds a Provider of the Observable, not the Observable itself, so each get may receive a
   * different stream object depending on how the binding is scoped.
   */
  private final Provider<Observable<List<RvmnSensor.TireSensor>>> tireSensorsObserverProvider;

  private final Provider<Observable<List<RvmnSensor.TemperatureSensor>>> temperatureSensorsObserverProvider;

  private final Provider<Observable<List<RvmnSensor.PropaneSensor>>> propaneSensorsObserverProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  /**
   * The supported-features stream is the only non-sensor Observable the view model receives.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  public BatteryLevelsViewModel_Factory(
      Provider<Observable<List<RvmnSensor.TireSensor>>> tireSensorsObserverProvider,
      Provider<Observable<List<RvmnSensor.TemperatureSensor>>> temperatureSensorsObserverProvider,
      Provider<Observable<List<RvmnSensor.PropaneSensor>>> propaneSensorsObserverProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider) {
    this.tireSensorsObserverProvider = tireSensorsObserverProvider;
    this.temperatureSensorsObserverProvider = temperatureSensorsObserverProvider;
    this.propaneSensorsObserverProvider = propaneSensorsObserverProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.bleProtocolSupportedFeaturesObservableProvider = bleProtocolSupportedFeaturesObservableProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order; this
   * matters only if resolving one has side effects another depends on.
   */
  @Override
  public BatteryLevelsViewModel get() {
    return newInstance(tireSensorsObserverProvider.get(), temperatureSensorsObserverProvider.get(), propaneSensorsObserverProvider.get(), enabledFeaturesProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get());
  }

  public static BatteryLevelsViewModel_Factory create(
      Provider<Observable<List<RvmnSensor.TireSensor>>> tireSensorsObserverProvider,
      Provider<Observable<List<RvmnSensor.TemperatureSensor>>> temperatureSensorsObserverProvider,
      Provider<Observable<List<RvmnSensor.PropaneSensor>>> propaneSensorsObserverProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider) {
    return new BatteryLevelsViewModel_Factory(tireSensorsObserverProvider, temperatureSensorsObserverProvider, propaneSensorsObserverProvider, enabledFeaturesProvider, bleProtocolSupportedFeaturesObservableProvider);
  }

  /**
   * Parameters match the BatteryLevelsViewModel constructor one for one; a caller that already
   * holds the streams and features can build the view model here without any provider.
   */
  public static BatteryLevelsViewModel newInstance(
      Observable<List<RvmnSensor.TireSensor>> tireSensorsObserver,
      Observable<List<RvmnSensor.TemperatureSensor>> temperatureSensorsObserver,
      Observable<List<RvmnSensor.PropaneSensor>> propaneSensorsObserver,
      EnabledFeatures enabledFeatures,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable) {
    return new BatteryLevelsViewModel(tireSensorsObserver, temperatureSensorsObserver, propaneSensorsObserver, enabledFeatures, bleProtocolSupportedFeaturesObservable);
  }
}
