/*
 * Supplies a Generator to a Dagger graph by passing an AppState from its provider into
 * AppStateModule.provideGenerator.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvideGeneratorFactory implements Factory<Generator> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideGeneratorFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  /**
   * A fresh AppState is fetched on each call. The module's result is returned with no null check,
   * so a null from the module passes straight through.
   */
  @Override
  public Generator get() {
    return module.provideGenerator(appStateProvider.get());
  }

  public static AppStateModule_ProvideGeneratorFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideGeneratorFactory(module, appStateProvider);
  }
}
