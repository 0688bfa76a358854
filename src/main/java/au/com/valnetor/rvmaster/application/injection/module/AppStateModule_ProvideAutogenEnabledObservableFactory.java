/*
 * Builds the observable of AutoGenEnabledState by passing both the AppState stream and a current
 * AppState snapshot to the module's provideAutogenEnabledObservable. Both providers are consulted
 * on every get call, the stream first and then the snapshot, and nothing is cached here. A null
 * result from the module ends in a NullPointerException carrying the message below.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideAutogenEnabledObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideAutogenEnabledObservableFactory
    implements Factory<Observable<AutoGenEnabledState>> {
  private final AppStateModule module;

  /**
   * This provider is the source of the AppState stream, and within each call its get runs before
   * that of appStateProvider.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Supplies a single AppState value rather than a stream.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideAutogenEnabledObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<AutoGenEnabledState> get() {
    return Preconditions.checkNotNull(
        module.provideAutogenEnabledObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideAutogenEnabledObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideAutogenEnabledObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideAutogenEnabledObservable(Observable, AppState)}. */
  public static Observable<AutoGenEnabledState> proxyProvideAutogenEnabledObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Works like get, except that the caller supplies the stream and the snapshot, so no provider
    // is consulted.
    return Preconditions.checkNotNull(
        instance.provideAutogenEnabledObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
