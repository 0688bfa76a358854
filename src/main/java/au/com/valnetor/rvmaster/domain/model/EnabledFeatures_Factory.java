/*
 * Assembles EnabledFeatures from a NodeState and a FeatureToggleRepository, both resolved from
 * providers whenever get() is called. create() holds the providers for later use. newInstance()
 * builds the object from values already obtained.
 */
package au.com.valnetor.rvmaster.domain.model;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledFeatures_Factory implements Factory<EnabledFeatures> {
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public EnabledFeatures_Factory(Provider<NodeState> nodeStateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public EnabledFeatures get() {
    // NodeState is fetched at call time. If the provider's result changes between calls, an
    // EnabledFeatures built later receives a different node state object than one built earlier.
    return newInstance(nodeStateProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static EnabledFeatures_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new EnabledFeatures_Factory(nodeStateProvider, featureToggleRepositoryProvider);
  }

  public static EnabledFeatures newInstance(NodeState nodeState,
      FeatureToggleRepository featureToggleRepository) {
    return new EnabledFeatures(nodeState, featureToggleRepository);
  }
}
