/*
 * Supplies a VehicleConfiguration by passing the String obtained from jsonStringProvider to
 * AppStateModule.provideVehicleConfiguration whenever get() runs.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvideVehicleConfigurationFactory
    implements Factory<VehicleConfiguration> {
  private final AppStateModule module;

  private final Provider<String> jsonStringProvider;

  public AppStateModule_ProvideVehicleConfigurationFactory(
      AppStateModule module, Provider<String> jsonStringProvider) {
    this.module = module;
    this.jsonStringProvider = jsonStringProvider;
  }

  /**
   * No null check wraps this call, so whatever the module returns, null included, reaches the
   * caller; the String is fetched again on each call.
   */
  @Override
  public VehicleConfiguration get() {
    return module.provideVehicleConfiguration(jsonStringProvider.get());
  }

  public static AppStateModule_ProvideVehicleConfigurationFactory create(
      AppStateModule module, Provider<String> jsonStringProvider) {
    return new AppStateModule_ProvideVehicleConfigurationFactory(module, jsonStringProvider);
  }
}
