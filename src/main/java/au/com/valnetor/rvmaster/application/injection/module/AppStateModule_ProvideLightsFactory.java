/*
 * Supplies a Light list to a Dagger graph by passing an AppState from its provider into
 * AppStateModule.provideLights. get draws a new AppState on each call and turns a null module
 * result into an exception. The static proxy does the same for a caller-supplied AppState.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideLightsFactory implements Factory<List<Light>> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideLightsFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  /**
   * The provider is read and the module called on every request, so the list is rebuilt each time.
   * A null return makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public List<Light> get() {
    return Preconditions.checkNotNull(
        module.provideLights(appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static AppStateModule_ProvideLightsFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideLightsFactory(module, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideLights(AppState)}. */
  public static List<Light> proxyProvideLights(AppStateModule instance, AppState appState) {
    // Same module call and null rule as get, but with an AppState the caller already has.
    return Preconditions.checkNotNull(
        instance.provideLights(appState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
