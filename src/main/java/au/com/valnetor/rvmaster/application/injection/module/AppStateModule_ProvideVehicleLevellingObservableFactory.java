/*
 * Supplies an Observable of NullableWrapper<Levelling> through
 * AppStateModule.provideVehicleLevellingObservable. Each get() resolves the AppState stream, then
 * the current AppState, and passes both to the module. The result is returned exactly as the
 * module gives it, with no null check in between. create builds the factory from the module and
 * the two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideVehicleLevellingObservableFactory
    implements Factory<Observable<NullableWrapper<Levelling>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideVehicleLevellingObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are consulted on every call, in argument order, and the module method runs
   * again each time.
   */
  @Override
  public Observable<NullableWrapper<Levelling>> get() {
    return module.provideVehicleLevellingObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  public static AppStateModule_ProvideVehicleLevellingObservableFactory
      create(
          AppStateModule module,
          Provider<Observable<AppState>> appStateObservableProvider,
          Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideVehicleLevellingObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}
