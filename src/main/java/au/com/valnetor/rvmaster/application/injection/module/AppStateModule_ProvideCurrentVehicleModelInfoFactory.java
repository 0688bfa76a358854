/*
 * Supplies VehicleModelInfo for the current vehicle by reading AppState from its provider on every
 * get and passing it to the module's provideCurrentVehicleModelInfo.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideCurrentVehicleModelInfo(AppState)}
 */
public final class AppStateModule_ProvideCurrentVehicleModelInfoFactory
    implements Factory<VehicleModelInfo> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideCurrentVehicleModelInfoFactory(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public VehicleModelInfo get() {
    // The result goes out without the null check that the observable factories apply, so a null
    // from the module reaches the caller.
    return module.provideCurrentVehicleModelInfo(appStateProvider.get());
  }

  public static AppStateModule_ProvideCurrentVehicleModelInfoFactory create(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideCurrentVehicleModelInfoFactory(module, appStateProvider);
  }
}
