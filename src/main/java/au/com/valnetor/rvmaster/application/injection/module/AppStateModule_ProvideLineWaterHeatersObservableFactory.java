/*
 * Supplies an RxJava Observable of NullableWrapper<LineWaterHeaters> to a Dagger graph. It passes
 * the AppState stream and an AppState value from two providers into
 * AppStateModule.provideLineWaterHeatersObservable. The module is stored once and called afresh on
 * every get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideLineWaterHeatersObservableFactory
    implements Factory<Observable<NullableWrapper<LineWaterHeaters>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideLineWaterHeatersObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Each call reads both providers, stream first and then value. The module's result is returned
   * without a null check, so it reaches the caller as is.
   */
  @Override
  public Observable<NullableWrapper<LineWaterHeaters>> get() {
    return module.provideLineWaterHeatersObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same three dependencies as the constructor.
   */
  public static AppStateModule_ProvideLineWaterHeatersObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideLineWaterHeatersObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
