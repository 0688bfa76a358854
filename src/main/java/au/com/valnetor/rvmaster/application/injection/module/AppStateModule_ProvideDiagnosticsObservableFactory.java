/*
 * Supplies an RxJava Observable of Diagnostics to a Dagger object graph by passing the AppState
 * stream and a single AppState value into AppStateModule.provideDiagnosticsObservable. The
 * constructor or create stores the module and two providers. Each get pulls fresh values from both
 * providers and rejects a null result. The static proxy runs the same module call on values the
 * caller already holds.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.Diagnostics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideDiagnosticsObservableFactory
    implements Factory<Observable<Diagnostics>> {
  /**
   * Module whose provide method builds the Observable; this class adds only the wiring and the
   * null check.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideDiagnosticsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are asked again on every call, stream first and then value, so nothing is
   * cached here. If the module returns null, checkNotNull throws a NullPointerException carrying
   * the message below.
   */
  @Override
  public Observable<Diagnostics> get() {
    return Preconditions.checkNotNull(
        module.provideDiagnosticsObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it takes the same three dependencies in the same order.
   */
  public static AppStateModule_ProvideDiagnosticsObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideDiagnosticsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideDiagnosticsObservable(Observable, AppState)}. */
  public static Observable<Diagnostics> proxyProvideDiagnosticsObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // No providers are consulted here, but the same rule holds: a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDiagnosticsObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
