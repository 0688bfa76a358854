/*
 * Creates TireSensorSettingsViewModel instances for dependency injection from eight Providers.
 * Four supply use cases: sensor settings, the temperature scale, the pressure scale and the common
 * app settings refresh. The others supply the Bluetooth connection state use case, the user
 * settings repository, a tire sensor configuration and an Observable of supported BLE protocol
 * features. create() wraps the providers in a factory, get() resolves every provider at that
 * moment and hands the values to newInstance(), and newInstance() calls the view model constructor
 * directly. The providers are held unchanged, so nothing is resolved until get() runs.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TireSensorSettingsViewModel_Factory implements Factory<TireSensorSettingsViewModel> {
  private final Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

  private final Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider;

  private final Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * The configuration and the feature stream are resolved like any other dependency, so the view
   * model gets whatever instance the injection graph binds for TireSensorConfiguration and
   * Observable<BleProtocolSupportedFeatures> when get() is called.
   */
  private final Provider<TireSensorConfiguration> tireSensorConfigurationProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider;

  /**
   * Stores the eight providers in the same order as the view model's constructor parameters.
   * Nothing is checked here, so a null provider only fails later, when get() dereferences it.
   */
  public TireSensorSettingsViewModel_Factory(
      Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    this.tireSensorSettingsUseCaseProvider = tireSensorSettingsUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.getPressureScaleUseCaseProvider = getPressureScaleUseCaseProvider;
    this.refreshCommonAppSettingsUseCaseProvider = refreshCommonAppSettingsUseCaseProvider;
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tireSensorConfigurationProvider = tireSensorConfigurationProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
  }

  @Override
  public TireSensorSettingsViewModel get() {
    // Resolves the providers left to right in constructor order on every call and builds a new
    // view model each time; if any provider throws, no view model is built.
    return newInstance(tireSensorSettingsUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), getPressureScaleUseCaseProvider.get(), refreshCommonAppSettingsUseCaseProvider.get(), updateBluetoothConnectionStateUseCaseProvider.get(), userSettingsRepositoryProvider.get(), tireSensorConfigurationProvider.get(), supportedFeaturesObservableProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a component; it only forwards the providers to
   * the constructor without resolving any of them.
   */
  public static TireSensorSettingsViewModel_Factory create(
      Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    return new TireSensorSettingsViewModel_Factory(tireSensorSettingsUseCaseProvider, getTemperatureScaleUseCaseProvider, getPressureScaleUseCaseProvider, refreshCommonAppSettingsUseCaseProvider, updateBluetoothConnectionStateUseCaseProvider, userSettingsRepositoryProvider, tireSensorConfigurationProvider, supportedFeaturesObservableProvider);
  }

  /**
   * Takes already resolved values, so callers holding instances rather than providers can build
   * the view model. The argument order must match the TireSensorSettingsViewModel constructor,
   * which it calls without any checks.
   */
  public static TireSensorSettingsViewModel newInstance(
      TireSensorSettingsUseCase tireSensorSettingsUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      GetPressureScaleUseCase getPressureScaleUseCase,
      RefreshCommonAppSettingsUseCase refreshCommonAppSettingsUseCase,
      UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase,
      UserSettingsRepository userSettingsRepository,
      TireSensorConfiguration tireSensorConfiguration,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable) {
    return new TireSensorSettingsViewModel(tireSensorSettingsUseCase, getTemperatureScaleUseCase, getPressureScaleUseCase, refreshCommonAppSettingsUseCase, updateBluetoothConnectionStateUseCase, userSettingsRepository, tireSensorConfiguration, supportedFeaturesObservable);
  }
}
