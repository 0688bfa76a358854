/*
 * Answers whether the configuration supports vehicle levelling, by reading the current AppState
 * from its provider and asking the module's provideConfigSupportsVehicleLevelling on each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideConfigSupportsVehicleLevelling(AppState)}
 */
public final class AppStateModule_ProvideConfigSupportsVehicleLevellingFactory
    implements Factory<Boolean> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideConfigSupportsVehicleLevellingFactory(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Boolean get() {
    // Unlike the list and observable factories in this package, this one passes the module's
    // answer through without a null check.
    return module.provideConfigSupportsVehicleLevelling(appStateProvider.get());
  }

  public static AppStateModule_ProvideConfigSupportsVehicleLevellingFactory create(
      AppStateModule module,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideConfigSupportsVehicleLevellingFactory(module, appStateProvider);
  }
}
