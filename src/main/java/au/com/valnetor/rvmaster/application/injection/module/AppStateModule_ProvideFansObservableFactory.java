/*
 * Supplies an RxJava Observable of the Fan list to a Dagger graph. It hands the AppState stream
 * and an AppState value from two providers to AppStateModule.provideFansObservable. get draws new
 * values on each call and turns a null module result into an exception. The static proxy does the
 * same for arguments supplied directly.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideFansObservableFactory
    implements Factory<Observable<List<Fan>>> {
  /**
   * Module that computes the fans Observable; it is kept here for the factory's whole lifetime.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideFansObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Each call queries both providers, stream first and then value, and runs the module method
   * again. A null return makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public Observable<List<Fan>> get() {
    return Preconditions.checkNotNull(
        module.provideFansObservable(appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static AppStateModule_ProvideFansObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideFansObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideFansObservable(Observable, AppState)}. */
  public static Observable<List<Fan>> proxyProvideFansObservable(
        AppStateModule instance, Observable<AppState> appStateObservable,
        AppState appState) {
    // This path bypasses the providers and uses the caller's own stream and value, with the same
    // null rule as get.
    return Preconditions.checkNotNull(
        instance.provideFansObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
