/*
 * Supplies a Boolean to a Dagger graph from AppStateModule.provideHasMotorSettings. It combines a
 * Boolean from one provider with an AppState from another.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvideHasMotorSettingsFactory implements Factory<Boolean> {
  private final AppStateModule module;

  /**
   * Provider of a separately bound Boolean, passed to the module as its first argument.
   */
  private final Provider<Boolean> configSupportsVehicleLevellingProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideHasMotorSettingsFactory(
      AppStateModule module,
      Provider<Boolean> configSupportsVehicleLevellingProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.configSupportsVehicleLevellingProvider = configSupportsVehicleLevellingProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are queried on each call, the Boolean first and then AppState. The module's
   * answer is returned without a null check.
   */
  @Override
  public Boolean get() {
    return module.provideHasMotorSettings(
        configSupportsVehicleLevellingProvider.get(), appStateProvider.get());
  }

  /**
   * Static shortcut taking the same three dependencies as the constructor, in the same order.
   */
  public static AppStateModule_ProvideHasMotorSettingsFactory create(
      AppStateModule module,
      Provider<Boolean> configSupportsVehicleLevellingProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideHasMotorSettingsFactory(
        module, configSupportsVehicleLevellingProvider, appStateProvider);
  }
}
