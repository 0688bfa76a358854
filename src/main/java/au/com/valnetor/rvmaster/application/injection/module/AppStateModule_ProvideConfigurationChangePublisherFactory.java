/*
 * Hands out the module's PublishProcessor of ConfigurationChangeEvent, and a null from the module
 * throws a NullPointerException. The factory depends on the module alone and keeps no state
 * besides it, so each get simply calls the module method again.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideConfigurationChangePublisher()}
 */
public final class AppStateModule_ProvideConfigurationChangePublisherFactory
    implements Factory<PublishProcessor<ConfigurationChangeEvent>> {
  /**
   * This module is the only dependency, and it is fixed at construction.
   */
  private final AppStateModule module;

  public AppStateModule_ProvideConfigurationChangePublisherFactory(AppStateModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<ConfigurationChangeEvent> get() {
    return Preconditions.checkNotNull(
        module.provideConfigurationChangePublisher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideConfigurationChangePublisherFactory create(AppStateModule module) {
    return new AppStateModule_ProvideConfigurationChangePublisherFactory(module);
  }

  /** Proxies {@link AppStateModule#provideConfigurationChangePublisher()}. */
  public static PublishProcessor<ConfigurationChangeEvent>
      proxyProvideConfigurationChangePublisher(AppStateModule instance) {
    // Static counterpart of get, operating on a module instance supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideConfigurationChangePublisher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
