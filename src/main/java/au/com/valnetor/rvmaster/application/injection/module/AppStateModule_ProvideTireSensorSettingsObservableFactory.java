/*
 * Supplies the tire sensor settings stream, an Observable<CommonAppSettings>, through
 * AppStateModule.provideTireSensorSettingsObservable. The module instance and two providers are
 * fixed at construction. Each get() then pulls the AppState stream and the current AppState from
 * those providers and forwards them. A null return is turned into a NullPointerException before it
 * can reach an injection site. The proxy method offers the same forwarding and null check for
 * arguments the caller already has in hand.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideTireSensorSettingsObservableFactory
    implements Factory<Observable<CommonAppSettings>> {
  private final AppStateModule module;

  /**
   * Its get() result becomes the first argument to the module, so it is resolved before
   * appStateProvider on every call.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideTireSensorSettingsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Each invocation produces a new module call; the value is not stored between calls.
   */
  @Override
  public Observable<CommonAppSettings> get() {
    return Preconditions.checkNotNull(
        module.provideTireSensorSettingsObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideTireSensorSettingsObservableFactory
      create(
          AppStateModule module,
          Provider<Observable<AppState>> appStateObservableProvider,
          Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideTireSensorSettingsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#provideTireSensorSettingsObservable(Observable,
   * AppState)}.
   */
  public static Observable<CommonAppSettings> proxyProvideTireSensorSettingsObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Takes the module explicitly rather than using a field, and applies the same null rule as
    // get().
    return Preconditions.checkNotNull(
        instance.provideTireSensorSettingsObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
