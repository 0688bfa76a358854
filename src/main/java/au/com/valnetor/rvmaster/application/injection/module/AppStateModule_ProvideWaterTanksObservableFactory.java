/*
 * Supplies the stream of WaterTank lists by delegating to
 * AppStateModule.provideWaterTanksObservable. get() reads the AppState stream and the current
 * AppState from the stored providers, left to right, and forwards both. A null result triggers a
 * NullPointerException rather than being injected. The static proxy carries out the same module
 * call and check with a caller-supplied module and values. create builds the factory from the
 * three dependencies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideWaterTanksObservableFactory
    implements Factory<Observable<List<WaterTank>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Holds the module and providers for later use; none of them is invoked here.
   */
  public AppStateModule_ProvideWaterTanksObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Returns the module's stream unchanged when non-null, repeating both lookups and the module
   * call each time.
   */
  @Override
  public Observable<List<WaterTank>> get() {
    return Preconditions.checkNotNull(
        module.provideWaterTanksObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideWaterTanksObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideWaterTanksObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideWaterTanksObservable(Observable, AppState)}. */
  public static Observable<List<WaterTank>> proxyProvideWaterTanksObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideWaterTanksObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
