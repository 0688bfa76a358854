/*
 * Supplies the list of climate zones by reading the current AppState from its provider and passing
 * it to the module's provideClimateZones. The provider is asked again on every get, and a null
 * list from the module is turned into a NullPointerException.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideClimateZones(AppState)}
 */
public final class AppStateModule_ProvideClimateZonesFactory implements Factory<List<ClimateZone>> {
  private final AppStateModule module;

  /**
   * This provider is read once per get call.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideClimateZonesFactory(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public List<ClimateZone> get() {
    return Preconditions.checkNotNull(
        module.provideClimateZones(appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideClimateZonesFactory create(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideClimateZonesFactory(module, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideClimateZones(AppState)}. */
  public static List<ClimateZone> proxyProvideClimateZones(
      AppStateModule instance,
      AppState appState) {
    // Does the same as get for a caller that already holds an AppState, so no provider is used.
    return Preconditions.checkNotNull(
        instance.provideClimateZones(appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
