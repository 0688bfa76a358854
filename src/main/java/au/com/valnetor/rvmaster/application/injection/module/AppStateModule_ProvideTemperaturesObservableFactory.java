/*
 * Supplies the stream of TemperatureSensor lists by delegating to
 * AppStateModule.provideTemperaturesObservable. A get() call resolves the AppState stream and then
 * the current AppState, in that argument order, and passes both to the module. If the module
 * returns null, checkNotNull throws a NullPointerException in its place. The static proxy performs
 * the same call and check for a caller that supplies the module and both values itself. create is
 * an alternative to the constructor that takes the same arguments.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.TemperatureSensor;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideTemperaturesObservableFactory
    implements Factory<Observable<List<TemperatureSensor>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Keeps references only; neither provider is invoked here, so building the factory reads no
   * AppState.
   */
  public AppStateModule_ProvideTemperaturesObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Returns the module's stream unchanged when it is non-null, and repeats both lookups and the
   * module call on each invocation.
   */
  @Override
  public Observable<List<TemperatureSensor>> get() {
    return Preconditions.checkNotNull(
        module.provideTemperaturesObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideTemperaturesObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideTemperaturesObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideTemperaturesObservable(Observable, AppState)}. */
  public static Observable<List<TemperatureSensor>> proxyProvideTemperaturesObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideTemperaturesObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
