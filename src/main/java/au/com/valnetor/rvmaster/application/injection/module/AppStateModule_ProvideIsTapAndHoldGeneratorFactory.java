/*
 * Supplies a Boolean to a Dagger graph from AppStateModule.provideIsTapAndHoldGenerator. It draws
 * an AppState and a FeatureToggleRepository from two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateModule_ProvideIsTapAndHoldGeneratorFactory implements Factory<Boolean> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  /**
   * Source of the FeatureToggleRepository, passed to the module as its second argument after
   * AppState.
   */
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public AppStateModule_ProvideIsTapAndHoldGeneratorFactory(
      AppStateModule module,
      Provider<AppState> appStateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  /**
   * Each call reads both providers, AppState first and then the repository, and recomputes the
   * answer. The result is not null-checked.
   */
  @Override
  public Boolean get() {
    return module.provideIsTapAndHoldGenerator(
        appStateProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same dependency order.
   */
  public static AppStateModule_ProvideIsTapAndHoldGeneratorFactory create(
      AppStateModule module,
      Provider<AppState> appStateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new AppStateModule_ProvideIsTapAndHoldGeneratorFactory(
        module, appStateProvider, featureToggleRepositoryProvider);
  }
}
