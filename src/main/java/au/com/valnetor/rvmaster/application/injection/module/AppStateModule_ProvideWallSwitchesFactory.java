/*
 * Supplies the List<WallSwitch> by passing the AppState from appStateProvider to
 * AppStateModule.provideWallSwitches. get() fetches a fresh AppState and calls the module each
 * time it is invoked. The static proxy does the same with an AppState supplied by the caller. Both
 * throw a NullPointerException when the module returns null, so injected lists are never null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideWallSwitchesFactory
    implements Factory<List<WallSwitch>> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideWallSwitchesFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  /**
   * The list comes straight from the module; nothing here copies, filters or caches it.
   */
  @Override
  public List<WallSwitch> get() {
    return Preconditions.checkNotNull(
        module.provideWallSwitches(appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideWallSwitchesFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideWallSwitchesFactory(module, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideWallSwitches(AppState)}. */
  public static List<WallSwitch> proxyProvideWallSwitches(
      AppStateModule instance, AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideWallSwitches(appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
