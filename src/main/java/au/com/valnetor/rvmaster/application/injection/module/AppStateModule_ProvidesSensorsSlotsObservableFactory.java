/*
 * Supplies the stream of SensorSlot lists by delegating to
 * AppStateModule.providesSensorsSlotsObservable. get() asks the stored providers for the AppState
 * stream and the current AppState, in that order, and forwards them. If the module yields null,
 * checkNotNull throws a NullPointerException. The static proxy performs the same module call and
 * check on a module and values given by the caller. create constructs the factory from the three
 * dependencies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvidesSensorsSlotsObservableFactory
    implements Factory<Observable<List<SensorSlot>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Captures the dependencies only; no provider is called until get().
   */
  public AppStateModule_ProvidesSensorsSlotsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Returns the module's stream unchanged when non-null; each call repeats the lookups and the
   * module call.
   */
  @Override
  public Observable<List<SensorSlot>> get() {
    return Preconditions.checkNotNull(
        module.providesSensorsSlotsObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvidesSensorsSlotsObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvidesSensorsSlotsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#providesSensorsSlotsObservable(Observable, AppState)}.
   */
  public static Observable<List<SensorSlot>> proxyProvidesSensorsSlotsObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // The null rule here matches get(), so both routes reject a null stream in the same way.
    return Preconditions.checkNotNull(
        instance.providesSensorsSlotsObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
