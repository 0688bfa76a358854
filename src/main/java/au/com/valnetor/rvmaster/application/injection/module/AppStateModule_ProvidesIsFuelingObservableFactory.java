/*
 * Supplies an Observable of NullableWrapper<FuelStation> through
 * AppStateModule.providesIsFuelingObservable. get() resolves the AppState stream and then the
 * current AppState and forwards both to the module. The module's result is returned as given,
 * without a null check. create builds a factory from the module and the two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvidesIsFuelingObservableFactory
    implements Factory<Observable<NullableWrapper<FuelStation>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvidesIsFuelingObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are queried and the module method runs anew on each call.
   */
  @Override
  public Observable<NullableWrapper<FuelStation>> get() {
    return module.providesIsFuelingObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  public static AppStateModule_ProvidesIsFuelingObservableFactory
      create(
          AppStateModule module,
          Provider<Observable<AppState>> appStateObservableProvider,
          Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvidesIsFuelingObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
