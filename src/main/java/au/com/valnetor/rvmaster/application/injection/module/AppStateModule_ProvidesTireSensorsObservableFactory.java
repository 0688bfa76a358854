/*
 * Supplies the stream of tire sensor lists to Dagger: get() pulls an Observable of AppState and a
 * single AppState from their providers and hands both to AppStateModule's
 * providesTireSensorsObservable. The static create builds the factory from the module and
 * providers, while proxyProvidesTireSensorsObservable makes the same module call with values the
 * caller already holds.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvidesTireSensorsObservableFactory
    implements Factory<Observable<List<RvmnSensor.TireSensor>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvidesTireSensorsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<List<RvmnSensor.TireSensor>> get() {
    // Both providers are read left to right on each call, the stream before the snapshot; a null
    // from the module makes checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesTireSensorsObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvidesTireSensorsObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvidesTireSensorsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  public static Observable<List<RvmnSensor.TireSensor>> proxyProvidesTireSensorsObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Same null rule as get(), for callers that resolved both arguments themselves.
    return Preconditions.checkNotNull(instance.providesTireSensorsObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
