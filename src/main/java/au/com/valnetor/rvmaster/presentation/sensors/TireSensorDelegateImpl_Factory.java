/*
 * Builds TireSensorDelegateImpl objects for dependency injection by holding one Provider per
 * constructor argument and resolving them only when an instance is requested. The static create
 * method wraps a set of providers into a factory without calling any of them. get pulls one value
 * from each provider and hands them to newInstance, which calls the constructor with the values in
 * the same order. Code that already holds the values can call newInstance directly and skip the
 * providers.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class TireSensorDelegateImpl_Factory implements Factory<TireSensorDelegateImpl> {
  /**
   * The nine provider fields map one to one, in declaration order, onto the nine parameters of
   * newInstance and of the TireSensorDelegateImpl constructor.
   */
  private final Provider<TireSensorConfiguration> tireSensorConfigurationProvider;

  private final Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<Observable<List<SensorSlot>>> sensorObservableProvider;

  private final Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<SensorUseCase> sensorUseCaseProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public TireSensorDelegateImpl_Factory(
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.tireSensorConfigurationProvider = tireSensorConfigurationProvider;
    this.commonAppSettingsObservableProvider = commonAppSettingsObservableProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.sensorObservableProvider = sensorObservableProvider;
    this.getPressureScaleUseCaseProvider = getPressureScaleUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.sensorUseCaseProvider = sensorUseCaseProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Each call builds a new TireSensorDelegateImpl and calls get on every provider again. Whether
   * delegates share an argument depends on how that provider is bound. Java evaluates arguments
   * left to right, so the providers are asked in field order. If one throws, the later ones are
   * not called and no delegate is built.
   */
  @Override
  public TireSensorDelegateImpl get() {
    return newInstance(tireSensorConfigurationProvider.get(), commonAppSettingsObservableProvider.get(), errorStateObserverProvider.get(), sensorObservableProvider.get(), getPressureScaleUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), sensorUseCaseProvider.get(), disableNonCloudControlsObservableProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returning a factory over the given
   * providers.
   */
  public static TireSensorDelegateImpl_Factory create(
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new TireSensorDelegateImpl_Factory(tireSensorConfigurationProvider, commonAppSettingsObservableProvider, errorStateObserverProvider, sensorObservableProvider, getPressureScaleUseCaseProvider, getTemperatureScaleUseCaseProvider, sensorUseCaseProvider, disableNonCloudControlsObservableProvider, userSettingsRepositoryProvider);
  }

  /**
   * Constructs the delegate from ready values with no provider involved, keeping the constructor's
   * argument order. get routes through here, so both paths build the object the same way.
   */
  public static TireSensorDelegateImpl newInstance(
      TireSensorConfiguration tireSensorConfiguration,
      Observable<CommonAppSettings> commonAppSettingsObservable,
      ErrorStateObserver errorStateObserver, Observable<List<SensorSlot>> sensorObservable,
      GetPressureScaleUseCase getPressureScaleUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase, SensorUseCase sensorUseCase,
      Observable<Boolean> disableNonCloudControlsObservable,
      UserSettingsRepository userSettingsRepository) {
    return new TireSensorDelegateImpl(tireSensorConfiguration, commonAppSettingsObservable, errorStateObserver, sensorObservable, getPressureScaleUseCase, getTemperatureScaleUseCase, sensorUseCase, disableNonCloudControlsObservable, userSettingsRepository);
  }
}
