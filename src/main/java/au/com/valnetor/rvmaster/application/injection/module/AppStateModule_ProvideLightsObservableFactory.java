/*
 * Supplies an RxJava Observable of the Light list to a Dagger graph by calling
 * AppStateModule.provideLightsObservable. Its inputs are the AppState stream and an AppState value
 * drawn from two providers. get repeats the call on each request and refuses a null result. The
 * static proxy does the same with values the caller passes in directly.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideLightsObservableFactory
    implements Factory<Observable<List<Light>>> {
  /**
   * Module whose provide method maps app state onto the lights stream.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideLightsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are queried on every call, stream before value, and the module method runs
   * again each time. If it returns null, checkNotNull throws a NullPointerException with the
   * message below.
   */
  @Override
  public Observable<List<Light>> get() {
    return Preconditions.checkNotNull(
        module.provideLightsObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static AppStateModule_ProvideLightsObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideLightsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideLightsObservable(Observable, AppState)}. */
  public static Observable<List<Light>> proxyProvideLightsObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Bypasses the providers and uses the caller's arguments. A null result fails exactly as in
    // get.
    return Preconditions.checkNotNull(
        instance.provideLightsObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
