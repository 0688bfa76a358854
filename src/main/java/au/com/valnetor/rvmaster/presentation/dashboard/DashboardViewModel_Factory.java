/*
 * Builds DashboardViewModel instances from twelve dependencies: three use cases and nine
 * Observable streams of tank, heater, pump, light, voltage and climate zone models. The
 * constructor and create only store one Provider per dependency. get resolves them all and
 * forwards the values to newInstance, which calls the view model constructor. newInstance can also
 * be called with ready values, bypassing the providers.
 */
package au.com.valnetor.rvmaster.presentation.dashboard;

import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank;
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage;
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory. Every field is final, so one factory can serve any number of
 * get calls.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SwitchLightUseCase> switchLightUseCaseProvider;

  private final Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  /**
   * List-typed streams such as this one deliver a whole collection per emission. The factory
   * passes the stream on without subscribing to it.
   */
  private final Provider<Observable<List<WaterTank>>> waterTanksObservableProvider;

  /**
   * These four streams carry NullableWrapper items rather than the bare model types. io.reactivex
   * Observables reject null items, so every emission here is a wrapper object.
   */
  private final Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider;

  private final Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider;

  private final Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider;

  private final Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider;

  private final Provider<Observable<List<Light>>> lightStateObserverProvider;

  private final Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider;

  private final Provider<Observable<List<Voltage>>> voltagesObservableProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZoneObserverProvider;

  /**
   * Stores the providers only; nothing is resolved and nothing is subscribed until get runs.
   */
  public DashboardViewModel_Factory(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<Observable<List<Light>>> lightStateObserverProvider,
      Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider,
      Provider<Observable<List<Voltage>>> voltagesObservableProvider,
      Provider<Observable<List<ClimateZone>>> climateZoneObserverProvider) {
    this.switchLightUseCaseProvider = switchLightUseCaseProvider;
    this.controlClimateZoneUseCaseProvider = controlClimateZoneUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.waterTanksObservableProvider = waterTanksObservableProvider;
    this.lineWaterHeatersObservableProvider = lineWaterHeatersObservableProvider;
    this.electricWaterHeaterObservableProvider = electricWaterHeaterObservableProvider;
    this.gasWaterHeaterObservableProvider = gasWaterHeaterObservableProvider;
    this.waterPumpObservableProvider = waterPumpObservableProvider;
    this.lightStateObserverProvider = lightStateObserverProvider;
    this.fuelTanksObservableProvider = fuelTanksObservableProvider;
    this.voltagesObservableProvider = voltagesObservableProvider;
    this.climateZoneObserverProvider = climateZoneObserverProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Asks each provider once, left to right as Java evaluates arguments, and builds a new
    // DashboardViewModel on every call. The Observables are handed over as objects, so no
    // subscription starts here. If a provider throws, the remaining providers are not asked.
    return newInstance(switchLightUseCaseProvider.get(), controlClimateZoneUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), waterTanksObservableProvider.get(), lineWaterHeatersObservableProvider.get(), electricWaterHeaterObservableProvider.get(), gasWaterHeaterObservableProvider.get(), waterPumpObservableProvider.get(), lightStateObserverProvider.get(), fuelTanksObservableProvider.get(), voltagesObservableProvider.get(), climateZoneObserverProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same twelve providers in the same order.
   */
  public static DashboardViewModel_Factory create(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersObservableProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>> electricWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterObservableProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<Observable<List<Light>>> lightStateObserverProvider,
      Provider<Observable<List<FuelTank>>> fuelTanksObservableProvider,
      Provider<Observable<List<Voltage>>> voltagesObservableProvider,
      Provider<Observable<List<ClimateZone>>> climateZoneObserverProvider) {
    return new DashboardViewModel_Factory(switchLightUseCaseProvider, controlClimateZoneUseCaseProvider, getTemperatureScaleUseCaseProvider, waterTanksObservableProvider, lineWaterHeatersObservableProvider, electricWaterHeaterObservableProvider, gasWaterHeaterObservableProvider, waterPumpObservableProvider, lightStateObserverProvider, fuelTanksObservableProvider, voltagesObservableProvider, climateZoneObserverProvider);
  }

  /**
   * The parameter order must match DashboardViewModel's constructor. All twelve types differ, the
   * nine Observables only by their type arguments, so swapping two of them, for example the fuel
   * tank and voltage streams, is a compile error rather than a silent mix-up.
   */
  public static DashboardViewModel newInstance(SwitchLightUseCase switchLightUseCase,
      ControlClimateZoneUseCase controlClimateZoneUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      Observable<List<WaterTank>> waterTanksObservable,
      Observable<NullableWrapper<LineWaterHeaters>> lineWaterHeatersObservable,
      Observable<NullableWrapper<ElectricWaterHeater>> electricWaterHeaterObservable,
      Observable<NullableWrapper<GasWaterHeater>> gasWaterHeaterObservable,
      Observable<NullableWrapper<WaterPump>> waterPumpObservable,
      Observable<List<Light>> lightStateObserver,
      Observable<List<FuelTank>> fuelTanksObservable,
      Observable<List<Voltage>> voltagesObservable,
      Observable<List<ClimateZone>> climateZoneObserver) {
    // Arguments are forwarded unchanged and unchecked, so a null value reaches the constructor as
    // null.
    return new DashboardViewModel(switchLightUseCase, controlClimateZoneUseCase, getTemperatureScaleUseCase, waterTanksObservable, lineWaterHeatersObservable, electricWaterHeaterObservable, gasWaterHeaterObservable, waterPumpObservable, lightStateObserver, fuelTanksObservable, voltagesObservable, climateZoneObserver);
  }
}
