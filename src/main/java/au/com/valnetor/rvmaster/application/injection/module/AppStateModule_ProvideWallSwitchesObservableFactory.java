/*
 * Supplies the stream of WallSwitch lists by delegating to
 * AppStateModule.provideWallSwitchesObservable. Each get() resolves the AppState stream first and
 * the current AppState second, then forwards both to the module. If the module returns null,
 * checkNotNull throws a NullPointerException. The proxy method gives the same call and null rule
 * to code that passes the module and values explicitly. create constructs the factory from the
 * same three dependencies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideWallSwitchesObservableFactory
    implements Factory<Observable<List<WallSwitch>>> {
  private final AppStateModule module;

  /**
   * Resolved on every get(), not at construction.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Keeps the module and providers without calling them, so constructing the factory has no side
   * effects on AppState.
   */
  public AppStateModule_ProvideWallSwitchesObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Each invocation calls the module again and returns its stream unchanged if non-null.
   */
  @Override
  public Observable<List<WallSwitch>> get() {
    return Preconditions.checkNotNull(
        module.provideWallSwitchesObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideWallSwitchesObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideWallSwitchesObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideWallSwitchesObservable(Observable, AppState)}. */
  public static Observable<List<WallSwitch>> proxyProvideWallSwitchesObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideWallSwitchesObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
