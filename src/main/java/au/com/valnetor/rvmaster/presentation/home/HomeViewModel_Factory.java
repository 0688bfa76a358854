/*
 * Builds a HomeViewModel from nineteen providers that are stored at construction. Each get() asks
 * every provider for a value, in field order, and hands the results to newInstance, which passes
 * them positionally to the HomeViewModel constructor. Most inputs are RxJava Observables: lists of
 * motors, wall switches, climate zones and water tanks, plus wrapped single items for heaters, the
 * pump and shore power. The rest are use cases, repositories, a tire sensor configuration and a
 * refresh interval. Nothing is cached here, so every get() yields a separate view model.
 */
package au.com.valnetor.rvmaster.presentation.home;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Only the Observable object is taken from the provider. Subscribing to it, and so receiving any
   * data, happens inside HomeViewModel.
   */
  private final Provider<Observable<List<Motor>>> motorsObserverProvider;

  private final Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider;

  private final Provider<Observable<List<WaterTank>>> waterTanksObservableProvider;

  /**
   * These streams emit NullableWrapper values instead of bare heaters. RxJava 2 forbids null
   * items, so a wrapper is how such a stream can carry an absent value.
   */
  private final Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider;

  private final Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider;

  private final Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider;

  private final Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider;

  /**
   * The use case is handed over as an object. When and how often it runs is decided by
   * HomeViewModel.
   */
  private final Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

  /**
   * The interval is provided boxed as Long and unboxed to the long parameter of newInstance. If
   * the provider returns null, get() throws a NullPointerException before any view model is built.
   */
  private final Provider<Long> refreshIntervalProvider;

  /**
   * Configuration changes arrive as a stream of events, not as a snapshot value. The view model
   * can therefore react to each change after it has been created.
   */
  private final Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Supported protocol features also arrive as a stream. Their value is not known at construction
   * time.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  /**
   * Unlike the stream inputs, this configuration is a plain value. It is read once, when get()
   * runs, and does not update on its own afterwards.
   */
  private final Provider<TireSensorConfiguration> tireSensorConfigurationProvider;

  /**
   * Shore power uses the same NullableWrapper pattern as the heaters and the pump, so the stream
   * can report that no value is present.
   */
  private final Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider;

  private final Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareUseCaseProvider;

  private final Provider<DeviceSetter> deviceSetterProvider;

  private final Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Providers are stored without validation. A null provider only surfaces when get() is called on
   * it.
   */
  public HomeViewModel_Factory(Provider<Observable<List<Motor>>> motorsObserverProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider,
      Provider<Long> refreshIntervalProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider,
      Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareUseCaseProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.motorsObserverProvider = motorsObserverProvider;
    this.wallSwitchesObserverProvider = wallSwitchesObserverProvider;
    this.climateZonesObserverProvider = climateZonesObserverProvider;
    this.waterTanksObservableProvider = waterTanksObservableProvider;
    this.lineWaterHeatersObservableProvider = lineWaterHeatersObservableProvider;
    this.electricWaterHeaterObservableProvider = electricWaterHeaterObservableProvider;
    this.gasWaterHeaterObservableProvider = gasWaterHeaterObservableProvider;
    this.waterPumpObservableProvider = waterPumpObservableProvider;
    this.refreshWallSwitchBatteryInfoUseCaseProvider = refreshWallSwitchBatteryInfoUseCaseProvider;
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.configurationChangeObserverProvider = configurationChangeObserverProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.bleProtocolSupportedFeaturesObservableProvider = bleProtocolSupportedFeaturesObservableProvider;
    this.tireSensorConfigurationProvider = tireSensorConfigurationProvider;
    this.shorePowerObservableProvider = shorePowerObservableProvider;
    this.obsoleteFirmwareUseCaseProvider = obsoleteFirmwareUseCaseProvider;
    this.deviceSetterProvider = deviceSetterProvider;
    this.outsideTemperatureSensorUseCaseProvider = outsideTemperatureSensorUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in exactly the
    // order written. If one throws, the later providers are not called and no view model is
    // created.
    return newInstance(motorsObserverProvider.get(), wallSwitchesObserverProvider.get(), climateZonesObserverProvider.get(), waterTanksObservableProvider.get(), lineWaterHeatersObservableProvider.get(), electricWaterHeaterObservableProvider.get(), gasWaterHeaterObservableProvider.get(), waterPumpObservableProvider.get(), refreshWallSwitchBatteryInfoUseCaseProvider.get(), refreshIntervalProvider.get(), configurationChangeObserverProvider.get(), featureToggleRepositoryProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get(), tireSensorConfigurationProvider.get(), shorePowerObservableProvider.get(), obsoleteFirmwareUseCaseProvider.get(), deviceSetterProvider.get(), outsideTemperatureSensorUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's argument order. Swapping two providers whose
   * type arguments differ fails to compile, even though the types erase alike.
   */
  public static HomeViewModel_Factory create(Provider<Observable<List<Motor>>> motorsObserverProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider,
      Provider<Long> refreshIntervalProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider,
      Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareUseCaseProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new HomeViewModel_Factory(motorsObserverProvider, wallSwitchesObserverProvider, climateZonesObserverProvider, waterTanksObservableProvider, lineWaterHeatersObservableProvider, electricWaterHeaterObservableProvider, gasWaterHeaterObservableProvider, waterPumpObservableProvider, refreshWallSwitchBatteryInfoUseCaseProvider, refreshIntervalProvider, configurationChangeObserverProvider, featureToggleRepositoryProvider, bleProtocolSupportedFeaturesObservableProvider, tireSensorConfigurationProvider, shorePowerObservableProvider, obsoleteFirmwareUseCaseProvider, deviceSetterProvider, outsideTemperatureSensorUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Builds a view model straight from values, without providers. refreshInterval is a primitive
   * long here, so a null cannot reach the constructor through this path.
   */
  public static HomeViewModel newInstance(Observable<List<Motor>> motorsObserver,
      Observable<List<WallSwitch>> wallSwitchesObserver,
      Observable<List<ClimateZone>> climateZonesObserver,
      Observable<List<WaterTank>> waterTanksObservable,
      Observable<NullableWrapper<LineWaterHeaters>> lineWaterHeatersObservable,
      Observable<NullableWrapper<ElectricWaterHeater>> electricWaterHeaterObservable,
      Observable<NullableWrapper<GasWaterHeater>> gasWaterHeaterObservable,
      Observable<NullableWrapper<WaterPump>> waterPumpObservable,
      RefreshWallSwitchBatteryInfoUseCase refreshWallSwitchBatteryInfoUseCase, long refreshInterval,
      Observable<ConfigurationChangeEvent> configurationChangeObserver,
      FeatureToggleRepository featureToggleRepository,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      TireSensorConfiguration tireSensorConfiguration,
      Observable<NullableWrapper<ShorePower>> shorePowerObservable,
      ObsoleteFirmwareVersionUseCase obsoleteFirmwareUseCase, DeviceSetter deviceSetter,
      OutsideTemperatureSensorUseCase outsideTemperatureSensorUseCase,
      UserSettingsRepository userSettingsRepository) {
    // Arguments must follow the HomeViewModel constructor's parameter order. Two that share an
    // exact type, such as two Observables of the same list type, would not be caught by the
    // compiler if swapped.
    return new HomeViewModel(motorsObserver, wallSwitchesObserver, climateZonesObserver, waterTanksObservable, lineWaterHeatersObservable, electricWaterHeaterObservable, gasWaterHeaterObservable, waterPumpObservable, refreshWallSwitchBatteryInfoUseCase, refreshInterval, configurationChangeObserver, featureToggleRepository, bleProtocolSupportedFeaturesObservable, tireSensorConfiguration, shorePowerObservable, obsoleteFirmwareUseCase, deviceSetter, outsideTemperatureSensorUseCase, userSettingsRepository);
  }
}
