/*
 * Supplies an Observable of NullableWrapper<WaterPump> through
 * AppStateModule.provideWaterPumpObservable. get() pulls the AppState stream and the current
 * AppState from the stored providers and passes them to the module in that order. The module's
 * return value is handed back untouched, with no null check applied. create is an alternative to
 * the constructor that takes the same arguments.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideWaterPumpObservableFactory
    implements Factory<Observable<NullableWrapper<WaterPump>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideWaterPumpObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Every call repeats both provider lookups and the module call; no earlier result is reused.
   */
  @Override
  public Observable<NullableWrapper<WaterPump>> get() {
    return module.provideWaterPumpObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  public static AppStateModule_ProvideWaterPumpObservableFactory
      create(
          AppStateModule module,
          Provider<Observable<AppState>> appStateObservableProvider,
          Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideWaterPumpObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
