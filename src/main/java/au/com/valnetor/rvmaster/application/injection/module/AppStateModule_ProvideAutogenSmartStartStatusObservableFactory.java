/*
 * Produces the observable of AutoGenSmartStartStatus by feeding the module's
 * provideAutogenSmartStartStatusObservable two inputs: the AppState stream and one AppState value.
 * Each get pulls fresh values from both providers in argument order, left to right, and keeps
 * nothing between calls. If the module hands back null, checkNotNull throws a NullPointerException
 * instead of letting null reach an injection site.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideAutogenSmartStartStatusObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideAutogenSmartStartStatusObservableFactory
    implements Factory<Observable<AutoGenSmartStartStatus>> {
  private final AppStateModule module;

  /**
   * Yields the AppState stream and is read before appStateProvider on each get.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Yields one AppState value, which is read after the stream.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideAutogenSmartStartStatusObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<AutoGenSmartStartStatus> get() {
    return Preconditions.checkNotNull(
        module.provideAutogenSmartStartStatusObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, wired with the three given dependencies in constructor
   * order.
   */
  public static AppStateModule_ProvideAutogenSmartStartStatusObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideAutogenSmartStartStatusObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#provideAutogenSmartStartStatusObservable(Observable, AppState)}.
   */
  public static Observable<AutoGenSmartStartStatus>
      proxyProvideAutogenSmartStartStatusObservable(
          AppStateModule instance,
          Observable<AppState> appStateObservable,
          AppState appState) {
    // Uses the same null rule as get, applied to a stream and an AppState that the caller passes
    // in directly.
    return Preconditions.checkNotNull(
        instance.provideAutogenSmartStartStatusObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
