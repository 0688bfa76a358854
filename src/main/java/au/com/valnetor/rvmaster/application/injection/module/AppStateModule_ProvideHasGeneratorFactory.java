/*
 * Supplies a Boolean to a Dagger graph by asking AppStateModule.provideHasGenerator about an
 * AppState drawn from its provider.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvideHasGeneratorFactory implements Factory<Boolean> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideHasGeneratorFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  /**
   * A new AppState is fetched and the module is asked again on every call. There is no null check
   * on the returned value.
   */
  @Override
  public Boolean get() {
    return module.provideHasGenerator(appStateProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static AppStateModule_ProvideHasGeneratorFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideHasGeneratorFactory(module, appStateProvider);
  }
}
