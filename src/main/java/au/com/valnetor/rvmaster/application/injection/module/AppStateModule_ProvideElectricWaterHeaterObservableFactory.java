/*
 * Supplies an RxJava Observable of NullableWrapper<ElectricWaterHeater> to a Dagger graph. It
 * passes the AppState stream and an AppState value from its two providers into
 * AppStateModule.provideElectricWaterHeaterObservable. The module is held for the factory's
 * lifetime and called again on each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideElectricWaterHeaterObservableFactory
    implements Factory<Observable<NullableWrapper<ElectricWaterHeater>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideElectricWaterHeaterObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * The module's result is returned without a null check, so whatever it yields reaches the caller
   * unchanged. The providers are queried on every call, stream before value.
   */
  @Override
  public Observable<NullableWrapper<ElectricWaterHeater>> get() {
    return module.provideElectricWaterHeaterObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same three dependencies as the constructor.
   */
  public static AppStateModule_ProvideElectricWaterHeaterObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideElectricWaterHeaterObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
