/*
 * Supplies the current Vehicle by reading AppState from its provider on each get and passing it to
 * the module's provideCurrentVehicle.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.Vehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideCurrentVehicle(AppState)}
 */
public final class AppStateModule_ProvideCurrentVehicleFactory implements Factory<Vehicle> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideCurrentVehicleFactory(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Vehicle get() {
    // No null check is made, so the module's result is returned even when it is null.
    return module.provideCurrentVehicle(appStateProvider.get());
  }

  public static AppStateModule_ProvideCurrentVehicleFactory create(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideCurrentVehicleFactory(module, appStateProvider);
  }
}
