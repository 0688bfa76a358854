/*
 * Supplies the stream of Voltage lists by delegating to AppStateModule.provideVoltagesObservable.
 * The constructor captures the module and two providers without calling them. Each get() then
 * obtains the AppState stream and the current AppState and passes them on in that order. A null
 * from the module is converted into a NullPointerException. The static proxy repeats the module
 * call and null check using values handed to it rather than the stored providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideVoltagesObservableFactory
    implements Factory<Observable<List<Voltage>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Stores the three dependencies only; resolution is deferred until get().
   */
  public AppStateModule_ProvideVoltagesObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Returns the module's stream as is when non-null; repeated calls repeat both lookups and the
   * module call.
   */
  @Override
  public Observable<List<Voltage>> get() {
    return Preconditions.checkNotNull(
        module.provideVoltagesObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideVoltagesObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideVoltagesObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideVoltagesObservable(Observable, AppState)}. */
  public static Observable<List<Voltage>> proxyProvideVoltagesObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Same contract as get(), but the caller chooses the module instance and the two values.
    return Preconditions.checkNotNull(
        instance.provideVoltagesObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
