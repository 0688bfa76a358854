/*
 * Supplies an observable of climate zone lists by handing the module's
 * provideClimateZonesObservable both the AppState stream and one AppState value. On every get both
 * providers are read, the stream first, and the module is called afresh, with no caching in this
 * class. A null return from the module produces a NullPointerException with the message below.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideClimateZonesObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideClimateZonesObservableFactory
    implements Factory<Observable<List<ClimateZone>>> {
  private final AppStateModule module;

  /**
   * Supplies the AppState stream, which is the module's first argument.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Supplies the single AppState, which is the module's second argument and is read after the
   * stream.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideClimateZonesObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<List<ClimateZone>> get() {
    return Preconditions.checkNotNull(
        module.provideClimateZonesObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory holding the three given dependencies exactly as the constructor does.
   */
  public static AppStateModule_ProvideClimateZonesObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideClimateZonesObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideClimateZonesObservable(Observable, AppState)}. */
  public static Observable<List<ClimateZone>> proxyProvideClimateZonesObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Gives callers holding their own stream and AppState the same null-checked call without going
    // through providers.
    return Preconditions.checkNotNull(
        instance.provideClimateZonesObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
