/*
 * Supplies the AutoGenConfiguration stream by delegating to
 * AppStateModule.providesAutoGenConfigurationObservable. The module instance and two providers are
 * set once at construction. Each get() then obtains the AppState stream and the current AppState
 * and passes them to the module in that order. A null return is replaced by a
 * NullPointerException, so injection sites always receive a stream. The proxy method applies the
 * same call and null rule to values passed in directly, bypassing the providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvidesAutoGenConfigurationObservableFactory
    implements Factory<Observable<AutoGenConfiguration>> {
  private final AppStateModule module;

  /**
   * The first module argument; looked up again on each get() and before appStateProvider.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvidesAutoGenConfigurationObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Does not remember the previous stream, so two calls give two separate module invocations.
   */
  @Override
  public Observable<AutoGenConfiguration> get() {
    return Preconditions.checkNotNull(
        module.providesAutoGenConfigurationObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvidesAutoGenConfigurationObservableFactory
      create(
          AppStateModule module,
          Provider<Observable<AppState>> appStateObservableProvider,
          Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvidesAutoGenConfigurationObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#providesAutoGenConfigurationObservable(Observable,
   * AppState)}.
   */
  public static Observable<AutoGenConfiguration>
      proxyProvidesAutoGenConfigurationObservable(
          AppStateModule instance,
          Observable<AppState> appStateObservable,
          AppState appState) {
    // Same null contract as get(); the module instance comes from the argument, not from the
    // field.
    return Preconditions.checkNotNull(
        instance.providesAutoGenConfigurationObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
