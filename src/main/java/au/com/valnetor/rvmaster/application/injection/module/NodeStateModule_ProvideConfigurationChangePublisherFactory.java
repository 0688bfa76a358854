/*
 * Hands Dagger the PublishProcessor of ConfigurationChangeEvent built by
 * NodeStateModule.provideConfigurationChangePublisher; the factory depends only on the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class NodeStateModule_ProvideConfigurationChangePublisherFactory implements Factory<PublishProcessor<ConfigurationChangeEvent>> {
  private final NodeStateModule module;

  public NodeStateModule_ProvideConfigurationChangePublisherFactory(NodeStateModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so whether every user gets the same processor is decided by
   * the module or the binding scope, not by this class.
   */
  @Override
  public PublishProcessor<ConfigurationChangeEvent> get() {
    return provideConfigurationChangePublisher(module);
  }

  public static NodeStateModule_ProvideConfigurationChangePublisherFactory create(
      NodeStateModule module) {
    return new NodeStateModule_ProvideConfigurationChangePublisherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static PublishProcessor<ConfigurationChangeEvent> provideConfigurationChangePublisher(
      NodeStateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangePublisher());
  }
}
