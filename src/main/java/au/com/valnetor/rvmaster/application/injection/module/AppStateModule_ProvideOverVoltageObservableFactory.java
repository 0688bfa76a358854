/*
 * Supplies the over-voltage stream, an Observable<Boolean>, by delegating to
 * AppStateModule.provideOverVoltageObservable. Each get() call first asks
 * appStateObservableProvider for the AppState stream, then asks appStateProvider for the current
 * AppState, and passes both to the module. A null result from the module becomes a
 * NullPointerException, so consumers never receive a null stream. The static proxy runs the same
 * module call and null check on values passed in directly, without the providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideOverVoltageObservableFactory
    implements Factory<Observable<Boolean>> {
  private final AppStateModule module;

  /**
   * Consulted afresh on each get(), before appStateProvider, because Java evaluates the arguments
   * left to right.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Only stores the references, so no AppState is resolved until get() first runs.
   */
  public AppStateModule_ProvideOverVoltageObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return Preconditions.checkNotNull(
        module.provideOverVoltageObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideOverVoltageObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideOverVoltageObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideOverVoltageObservable(Observable, AppState)}. */
  public static Observable<Boolean> proxyProvideOverVoltageObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideOverVoltageObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
