/*
 * Supplies a TireSensorConfiguration to Dagger by reading the current AppState from its provider
 * and passing it to AppStateModule's providesTireSensorConfiguration.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvidesTireSensorConfigurationFactory implements Factory<TireSensorConfiguration> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvidesTireSensorConfigurationFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public TireSensorConfiguration get() {
    // The AppState is fetched anew on every call, and the module's result is returned without a
    // null check, so a null from the module reaches the caller unchanged.
    return module.providesTireSensorConfiguration(appStateProvider.get());
  }

  public static AppStateModule_ProvidesTireSensorConfigurationFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvidesTireSensorConfigurationFactory(module, appStateProvider);
  }
}
