/*
 * Builds an EnergyViewModel from twenty-one Dagger providers that supply use cases, plain values
 * and RxJava observables of generator, fuel tank, voltage, fuel station, inverter, feature and
 * transport state. create only wraps the providers. get resolves each provider and hands the
 * results to newInstance, which passes them in the same order to the EnergyViewModel constructor.
 * Nothing is cached here, so each get call produces a new view model.
 */
package au.com.valnetor.rvmaster.presentation.energy;

import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase;
import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase;
import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank;
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState;
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Serves as the Dagger Factory for EnergyViewModel; the provider fields below line up one for one,
 * in the same order, with the view model's constructor parameters.
 */
public final class EnergyViewModel_Factory implements Factory<EnergyViewModel> {
  /**
   * The first four providers yield use cases for the generator and for refreshing analog input,
   * object and system states; like every field here they are asked again on each get call.
   */
  private final Provider<GeneratorUseCase> generatorUseCaseProvider;

  private final Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider;

  private final Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private final Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

  /**
   * Supplies one Generator value taken when get runs, while the next field supplies an observable
   * of NullableWrapper<Generator>, so the view model receives both a direct value and a stream.
   */
  private final Provider<Generator> generatorProvider;

  private final Provider<Observable<NullableWrapper<Generator>>> generatorObserverProvider;

  /**
   * Fuel tanks, and voltages on the next field, arrive as observables of whole lists, so each
   * emission carries a complete List rather than single items.
   */
  private final Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider;

  private final Provider<Observable<List<Voltage>>> voltagesObservableProvider;

  private final Provider<Observable<AutoGenSmartStartStatus>>
      autoGenSmartStartStatusObservableProvider;

  /**
   * Shares the type Provider<Observable<Boolean>> with overVoltageObserverProvider and
   * disableNonCloudControlsObservableProvider, so the compiler cannot catch two of them being
   * swapped.
   */
  private final Provider<Observable<Boolean>> motorControlsDisabledObservableProvider;

  private final Provider<Observable<Boolean>> overVoltageObserverProvider;

  /**
   * Resolved to a Boolean that newInstance takes as a primitive boolean, so a provider returning
   * null makes get throw a NullPointerException on unboxing; isTapAndHoldGeneratorProvider has the
   * same type and the same behaviour, so its position must not be confused with this one.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Observable<AutoGenEnabledState>> autoGenEnabledObserverProvider;

  private final Provider<Boolean> isTapAndHoldGeneratorProvider;

  /**
   * RxJava 2 observables cannot emit null, so a missing fuel station has to travel inside a
   * NullableWrapper, as the generator stream does.
   */
  private final Provider<Observable<NullableWrapper<FuelStation>>> fuelStationObservableProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>>
      supportedFeaturesObservableProvider;

  /**
   * Enabled features come as one EnabledFeatures object rather than an observable, resolved once
   * per get call.
   */
  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<Observable<Transport.Mode>> transportModeObserverProvider;

  private final Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

  /**
   * Last parameter in every signature; newInstance names it invertersObservable, the one place
   * where a parameter name differs from its field.
   */
  private final Provider<Observable<List<Inverter>>> invertersProvider;

  /**
   * Stores each provider without calling get, so building the factory resolves nothing; every
   * dependency is first requested when get runs.
   */
  public EnergyViewModel_Factory(
      Provider<GeneratorUseCase> generatorUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<Generator> generatorProvider,
      Provider<Observable<NullableWrapper<Generator>>> generatorObserverProvider,
      Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider,
      Provider<Observable<List<Voltage>>> voltagesObservableProvider,
      Provider<Observable<AutoGenSmartStartStatus>> autoGenSmartStartStatusObservableProvider,
      Provider<Observable<Boolean>> motorControlsDisabledObservableProvider,
      Provider<Observable<Boolean>> overVoltageObserverProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<Observable<AutoGenEnabledState>> autoGenEnabledObserverProvider,
      Provider<Boolean> isTapAndHoldGeneratorProvider,
      Provider<Observable<NullableWrapper<FuelStation>>> fuelStationObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider,
      Provider<Observable<List<Inverter>>> invertersProvider) {
    this.generatorUseCaseProvider = generatorUseCaseProvider;
    this.refreshAnalogInputStatesUseCaseProvider = refreshAnalogInputStatesUseCaseProvider;
    this.refreshRvmObjectStateUseCaseProvider = refreshRvmObjectStateUseCaseProvider;
    this.refreshSystemStatesUseCaseProvider = refreshSystemStatesUseCaseProvider;
    this.generatorProvider = generatorProvider;
    this.generatorObserverProvider = generatorObserverProvider;
    this.fuelTanksObservableProvider = fuelTanksObservableProvider;
    this.voltagesObservableProvider = voltagesObservableProvider;
    this.autoGenSmartStartStatusObservableProvider = autoGenSmartStartStatusObservableProvider;
    this.motorControlsDisabledObservableProvider = motorControlsDisabledObservableProvider;
    this.overVoltageObserverProvider = overVoltageObserverProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.autoGenEnabledObserverProvider = autoGenEnabledObserverProvider;
    this.isTapAndHoldGeneratorProvider = isTapAndHoldGeneratorProvider;
    this.fuelStationObservableProvider = fuelStationObservableProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.transportModeObserverProvider = transportModeObserverProvider;
    this.goPowerEnabledUseCaseProvider = goPowerEnabledUseCaseProvider;
    this.invertersProvider = invertersProvider;
  }

  /**
   * Calls get on every provider, left to right in declaration order, and passes the results
   * straight to newInstance. A new EnergyViewModel is built on each call, and a provider that
   * throws stops the build before the constructor runs.
   */
  @Override
  public EnergyViewModel get() {
    return newInstance(
        generatorUseCaseProvider.get(),
        refreshAnalogInputStatesUseCaseProvider.get(),
        refreshRvmObjectStateUseCaseProvider.get(),
        refreshSystemStatesUseCaseProvider.get(),
        generatorProvider.get(),
        generatorObserverProvider.get(),
        fuelTanksObservableProvider.get(),
        voltagesObservableProvider.get(),
        autoGenSmartStartStatusObservableProvider.get(),
        motorControlsDisabledObservableProvider.get(),
        overVoltageObserverProvider.get(),
        isWallUnitProvider.get(),
        autoGenEnabledObserverProvider.get(),
        isTapAndHoldGeneratorProvider.get(),
        fuelStationObservableProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        supportedFeaturesObservableProvider.get(),
        enabledFeaturesProvider.get(),
        transportModeObserverProvider.get(),
        goPowerEnabledUseCaseProvider.get(),
        invertersProvider.get());
  }

  /**
   * Returns a new factory over the given providers; like the constructor it calls none of them,
   * and each call returns a separate factory instance.
   */
  public static EnergyViewModel_Factory create(
      Provider<GeneratorUseCase> generatorUseCaseProvider,
      Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider,
      Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<Generator> generatorProvider,
      Provider<Observable<NullableWrapper<Generator>>> generatorObserverProvider,
      Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider,
      Provider<Observable<List<Voltage>>> voltagesObservableProvider,
      Provider<Observable<AutoGenSmartStartStatus>> autoGenSmartStartStatusObservableProvider,
      Provider<Observable<Boolean>> motorControlsDisabledObservableProvider,
      Provider<Observable<Boolean>> overVoltageObserverProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<Observable<AutoGenEnabledState>> autoGenEnabledObserverProvider,
      Provider<Boolean> isTapAndHoldGeneratorProvider,
      Provider<Observable<NullableWrapper<FuelStation>>> fuelStationObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider,
      Provider<Observable<List<Inverter>>> invertersProvider) {
    // Passes the providers through in constructor order, so the alignment between fields and
    // parameters is the same as in the constructor.
    return new EnergyViewModel_Factory(
        generatorUseCaseProvider,
        refreshAnalogInputStatesUseCaseProvider,
        refreshRvmObjectStateUseCaseProvider,
        refreshSystemStatesUseCaseProvider,
        generatorProvider,
        generatorObserverProvider,
        fuelTanksObservableProvider,
        voltagesObservableProvider,
        autoGenSmartStartStatusObservableProvider,
        motorControlsDisabledObservableProvider,
        overVoltageObserverProvider,
        isWallUnitProvider,
        autoGenEnabledObserverProvider,
        isTapAndHoldGeneratorProvider,
        fuelStationObservableProvider,
        disableNonCloudControlsObservableProvider,
        supportedFeaturesObservableProvider,
        enabledFeaturesProvider,
        transportModeObserverProvider,
        goPowerEnabledUseCaseProvider,
        invertersProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers; every value is
   * forwarded unchanged and in the same order, including the two primitive booleans that get
   * obtains by unboxing.
   */
  public static EnergyViewModel newInstance(
      GeneratorUseCase generatorUseCase,
      RefreshAnalogInputStatesUseCase refreshAnalogInputStatesUseCase,
      RefreshRvmObjectStateUseCase refreshRvmObjectStateUseCase,
      RefreshSystemStatesUseCase refreshSystemStatesUseCase,
      Generator generator,
      Observable<NullableWrapper<Generator>> generatorObserver,
      Observable<List<FuelTank>> fuelTanksObservable,
      Observable<List<Voltage>> voltagesObservable,
      Observable<AutoGenSmartStartStatus> autoGenSmartStartStatusObservable,
      Observable<Boolean> motorControlsDisabledObservable,
      Observable<Boolean> overVoltageObserver,
      boolean isWallUnit,
      Observable<AutoGenEnabledState> autoGenEnabledObserver,
      boolean isTapAndHoldGenerator,
      Observable<NullableWrapper<FuelStation>> fuelStationObservable,
      Observable<Boolean> disableNonCloudControlsObservable,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable,
      EnabledFeatures enabledFeatures,
      Observable<Transport.Mode> transportModeObserver,
      GoPowerEnabledUseCase goPowerEnabledUseCase,
      Observable<List<Inverter>> invertersObservable) {
    // Several neighbouring arguments share a type: the Observable<Boolean> values sit at positions
    // ten, eleven and sixteen, and the booleans at twelve and fourteen. Reordering any of them
    // would still compile but would hand the view model the wrong stream or flag.
    return new EnergyViewModel(
        generatorUseCase,
        refreshAnalogInputStatesUseCase,
        refreshRvmObjectStateUseCase,
        refreshSystemStatesUseCase,
        generator,
        generatorObserver,
        fuelTanksObservable,
        voltagesObservable,
        autoGenSmartStartStatusObservable,
        motorControlsDisabledObservable,
        overVoltageObserver,
        isWallUnit,
        autoGenEnabledObserver,
        isTapAndHoldGenerator,
        fuelStationObservable,
        disableNonCloudControlsObservable,
        supportedFeaturesObservable,
        enabledFeatures,
        transportModeObserver,
        goPowerEnabledUseCase,
        invertersObservable);
  }
}
