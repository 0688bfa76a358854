/*
 * Constructs WaterViewModel from twelve dependencies. Five are use cases for switching the water
 * pump, line, electric and gas heaters and for refreshing output states. Seven are observables
 * carrying heater, pump, tank, cloud-control and pump-enabled states. The constructor and create
 * only store the twelve providers, while get resolves every one of them and builds a new view
 * model on each call. newInstance does the same construction for callers that already hold the
 * resolved values.
 */
package au.com.valnetor.rvmaster.presentation.water;

import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class WaterViewModel_Factory implements Factory<WaterViewModel> {
  /**
   * The five use-case providers come first, and their order matches the first five WaterViewModel
   * constructor parameters.
   */
  private final Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider;

  private final Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider;

  private final Provider<SwitchElectricWaterHeaterStateUseCase>
  switchElectricWaterHeaterStateUseCaseProvider;

  private final Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  /**
   * RxJava 2 Observables reject null items, so the heater and pump streams carry NullableWrapper
   * values instead of the bare models.
   */
  private final Provider<Observable<NullableWrapper<LineWaterHeaters>>>
  lineWaterHeatersStateObserverProvider;

  private final Provider<Observable<NullableWrapper<ElectricWaterHeater>>>
  electricWaterHeaterStateObserverProvider;

  private final Provider<Observable<NullableWrapper<GasWaterHeater>>>
  gasWaterHeaterStateObserverProvider;

  private final Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider;

  /**
   * Each emission is a whole List of tanks rather than one item per tank.
   */
  private final Provider<Observable<List<WaterTank>>> waterTanksObservableProvider;

  /**
   * Both Boolean streams have the same type, so only field and parameter position tell them apart;
   * swapping them anywhere in this class would still compile but feed the wrong stream to the view
   * model.
   */
  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<Observable<Boolean>> isWaterPumpEnabledProvider;

  /**
   * Stores the providers without calling any of them, so building this factory resolves no
   * dependency.
   */
  public WaterViewModel_Factory(
      Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider,
      Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider,
      Provider<SwitchElectricWaterHeaterStateUseCase>
      switchElectricWaterHeaterStateUseCaseProvider,
      Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersStateObserverProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>>
      electricWaterHeaterStateObserverProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterStateObserverProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<Boolean>> isWaterPumpEnabledProvider) {
    this.switchWaterPumpUseCaseProvider = switchWaterPumpUseCaseProvider;
    this.switchLineWaterHeatersUseCaseProvider = switchLineWaterHeatersUseCaseProvider;
    this.switchElectricWaterHeaterStateUseCaseProvider =
        switchElectricWaterHeaterStateUseCaseProvider;
    this.switchGasWaterHeaterStateUseCaseProvider = switchGasWaterHeaterStateUseCaseProvider;
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.lineWaterHeatersStateObserverProvider = lineWaterHeatersStateObserverProvider;
    this.electricWaterHeaterStateObserverProvider = electricWaterHeaterStateObserverProvider;
    this.gasWaterHeaterStateObserverProvider = gasWaterHeaterStateObserverProvider;
    this.waterPumpObservableProvider = waterPumpObservableProvider;
    this.waterTanksObservableProvider = waterTanksObservableProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.isWaterPumpEnabledProvider = isWaterPumpEnabledProvider;
  }

  @Override
  public WaterViewModel get() {
    // Each provider's get runs once per call, in parameter order. The arguments are positional and
    // must line up with WaterViewModel's constructor, including the two adjacent Boolean
    // observables at the end.
    return new WaterViewModel(
        switchWaterPumpUseCaseProvider.get(),
        switchLineWaterHeatersUseCaseProvider.get(),
        switchElectricWaterHeaterStateUseCaseProvider.get(),
        switchGasWaterHeaterStateUseCaseProvider.get(),
        refreshOutputStatesUseCaseProvider.get(),
        lineWaterHeatersStateObserverProvider.get(),
        electricWaterHeaterStateObserverProvider.get(),
        gasWaterHeaterStateObserverProvider.get(),
        waterPumpObservableProvider.get(),
        waterTanksObservableProvider.get(),
        disableNonCloudControlsObservableProvider.get(),
        isWaterPumpEnabledProvider.get());
  }

  /**
   * Static form of the constructor for Dagger components; the twelve providers are passed through
   * in the same order as the fields.
   */
  public static WaterViewModel_Factory create(
      Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider,
      Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider,
      Provider<SwitchElectricWaterHeaterStateUseCase>
          switchElectricWaterHeaterStateUseCaseProvider,
      Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<Observable<NullableWrapper<LineWaterHeaters>>> lineWaterHeatersStateObserverProvider,
      Provider<Observable<NullableWrapper<ElectricWaterHeater>>>
          electricWaterHeaterStateObserverProvider,
      Provider<Observable<NullableWrapper<GasWaterHeater>>> gasWaterHeaterStateObserverProvider,
      Provider<Observable<NullableWrapper<WaterPump>>> waterPumpObservableProvider,
      Provider<Observable<List<WaterTank>>> waterTanksObservableProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<Boolean>> isWaterPumpEnabledProvider) {
    return new WaterViewModel_Factory(
        switchWaterPumpUseCaseProvider,
        switchLineWaterHeatersUseCaseProvider,
        switchElectricWaterHeaterStateUseCaseProvider,
        switchGasWaterHeaterStateUseCaseProvider,
        refreshOutputStatesUseCaseProvider,
        lineWaterHeatersStateObserverProvider,
        electricWaterHeaterStateObserverProvider,
        gasWaterHeaterStateObserverProvider,
        waterPumpObservableProvider,
        waterTanksObservableProvider,
        disableNonCloudControlsObservableProvider,
        isWaterPumpEnabledProvider);
  }

  /**
   * Builds a view model from values already resolved, with no provider involved; the parameter
   * order matches the one get uses.
   */
  public static WaterViewModel newInstance(
      SwitchWaterPumpUseCase switchWaterPumpUseCase,
      SwitchLineWaterHeatersUseCase switchLineWaterHeatersUseCase,
      SwitchElectricWaterHeaterStateUseCase switchElectricWaterHeaterStateUseCase,
      SwitchGasWaterHeaterStateUseCase switchGasWaterHeaterStateUseCase,
      RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      Observable<NullableWrapper<LineWaterHeaters>> lineWaterHeatersStateObserver,
      Observable<NullableWrapper<ElectricWaterHeater>> electricWaterHeaterStateObserver,
      Observable<NullableWrapper<GasWaterHeater>> gasWaterHeaterStateObserver,
      Observable<NullableWrapper<WaterPump>> waterPumpObservable,
      Observable<List<WaterTank>> waterTanksObservable,
      Observable<Boolean> disableNonCloudControlsObservable,
      Observable<Boolean> isWaterPumpEnabled) {
    return new WaterViewModel(
        switchWaterPumpUseCase,
        switchLineWaterHeatersUseCase,
        switchElectricWaterHeaterStateUseCase,
        switchGasWaterHeaterStateUseCase,
        refreshOutputStatesUseCase,
        lineWaterHeatersStateObserver,
        electricWaterHeaterStateObserver,
        gasWaterHeaterStateObserver,
        waterPumpObservable,
        waterTanksObservable,
        disableNonCloudControlsObservable,
        isWaterPumpEnabled);
  }
}
