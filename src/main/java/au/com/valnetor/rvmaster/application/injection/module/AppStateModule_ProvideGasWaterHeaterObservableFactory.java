/*
 * Supplies an RxJava Observable of NullableWrapper<GasWaterHeater> to a Dagger graph. It feeds the
 * AppState stream and an AppState value from two providers into
 * AppStateModule.provideGasWaterHeaterObservable. The module is kept for the factory's lifetime
 * and asked again on every get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideGasWaterHeaterObservableFactory
    implements Factory<Observable<NullableWrapper<GasWaterHeater>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideGasWaterHeaterObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * The providers are queried on each call, stream before value. The module's return value is
   * passed back without a null check.
   */
  @Override
  public Observable<NullableWrapper<GasWaterHeater>> get() {
    return module.provideGasWaterHeaterObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same three dependencies as the constructor.
   */
  public static AppStateModule_ProvideGasWaterHeaterObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideGasWaterHeaterObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
