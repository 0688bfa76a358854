/*
 * Produces SensorViewModel objects from user settings, a stream of supported BLE protocol
 * features, the tire sensor configuration, and three delegates for tire, propane and temperature
 * sensors. The propane and temperature delegate types each have a factory in this package that
 * takes their own dependencies, so building a view model can pull in a whole chain of objects. The
 * constructor and create only store providers, and get() resolves all six and calls newInstance.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SensorViewModel_Factory implements Factory<SensorViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Carries the same Observable<BleProtocolSupportedFeatures> type that the propane delegate
   * factory also takes, so both can be fed from one binding.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> bleSupportedFeaturesObservableProvider;

  private final Provider<TireSensorConfiguration> tireSensorConfigurationProvider;

  /**
   * These three providers are typed to the concrete delegate classes rather than to interfaces, so
   * the view model receives exactly these implementations.
   */
  private final Provider<TireSensorDelegateImpl> tireSensorDelegateImplProvider;

  private final Provider<PropaneSensorDelegateImpl> propaneSensorDelegateImplProvider;

  private final Provider<TemperatureSensorDelegateImpl> temperatureSensorDelegateImplProvider;

  public SensorViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleSupportedFeaturesObservableProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<TireSensorDelegateImpl> tireSensorDelegateImplProvider,
      Provider<PropaneSensorDelegateImpl> propaneSensorDelegateImplProvider,
      Provider<TemperatureSensorDelegateImpl> temperatureSensorDelegateImplProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.bleSupportedFeaturesObservableProvider = bleSupportedFeaturesObservableProvider;
    this.tireSensorConfigurationProvider = tireSensorConfigurationProvider;
    this.tireSensorDelegateImplProvider = tireSensorDelegateImplProvider;
    this.propaneSensorDelegateImplProvider = propaneSensorDelegateImplProvider;
    this.temperatureSensorDelegateImplProvider = temperatureSensorDelegateImplProvider;
  }

  @Override
  public SensorViewModel get() {
    // Resolves all six providers on each call. Unless those providers are scoped, one view model
    // can cause new delegates to be built, each with its own sensor stream and use case.
    return newInstance(userSettingsRepositoryProvider.get(), bleSupportedFeaturesObservableProvider.get(), tireSensorConfigurationProvider.get(), tireSensorDelegateImplProvider.get(), propaneSensorDelegateImplProvider.get(), temperatureSensorDelegateImplProvider.get());
  }

  public static SensorViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleSupportedFeaturesObservableProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<TireSensorDelegateImpl> tireSensorDelegateImplProvider,
      Provider<PropaneSensorDelegateImpl> propaneSensorDelegateImplProvider,
      Provider<TemperatureSensorDelegateImpl> temperatureSensorDelegateImplProvider) {
    return new SensorViewModel_Factory(userSettingsRepositoryProvider, bleSupportedFeaturesObservableProvider, tireSensorConfigurationProvider, tireSensorDelegateImplProvider, propaneSensorDelegateImplProvider, temperatureSensorDelegateImplProvider);
  }

  /**
   * The parameter names drop the Impl suffix, but the types are still the concrete delegate
   * classes. The order must match the SensorViewModel constructor.
   */
  public static SensorViewModel newInstance(UserSettingsRepository userSettingsRepository,
      Observable<BleProtocolSupportedFeatures> bleSupportedFeaturesObservable,
      TireSensorConfiguration tireSensorConfiguration, TireSensorDelegateImpl tireSensorDelegate,
      PropaneSensorDelegateImpl propaneSensorDelegate,
      TemperatureSensorDelegateImpl temperatureSensorDelegate) {
    return new SensorViewModel(userSettingsRepository, bleSupportedFeaturesObservable, tireSensorConfiguration, tireSensorDelegate, propaneSensorDelegate, temperatureSensorDelegate);
  }
}
