/*
 * Builds SupportedFeaturesUseCase objects from providers of a BleVersionDependentFeaturesLoader, a
 * NodeState, a NodeStatePublisher and a SupportedFeaturesProductRevisionMapper. The providers are
 * stored unresolved until get() reads each once. get() hands the four values to newInstance, which
 * calls the use case constructor, so each call builds a new use case.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation;

import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportedFeaturesUseCase_Factory implements Factory<SupportedFeaturesUseCase> {
  private final Provider<BleVersionDependentFeaturesLoader> supportedFeaturesLoaderProvider;

  /**
   * NodeState is taken as a value at get() time. A use case therefore holds whatever NodeState the
   * provider returned when the use case was built, not a provider it can query again later.
   */
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  /**
   * Whether several use cases share one mapper is decided by this provider's binding, not by this
   * factory.
   */
  private final Provider<SupportedFeaturesProductRevisionMapper> mapperProvider;

  public SupportedFeaturesUseCase_Factory(
      Provider<BleVersionDependentFeaturesLoader> supportedFeaturesLoaderProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<SupportedFeaturesProductRevisionMapper> mapperProvider) {
    this.supportedFeaturesLoaderProvider = supportedFeaturesLoaderProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SupportedFeaturesUseCase get() {
    // Resolves loader, node state, publisher and mapper in that order, once each; an exception
    // from any of them aborts construction.
    return newInstance(supportedFeaturesLoaderProvider.get(), nodeStateProvider.get(), nodeStatePublisherProvider.get(), mapperProvider.get());
  }

  public static SupportedFeaturesUseCase_Factory create(
      Provider<BleVersionDependentFeaturesLoader> supportedFeaturesLoaderProvider,
      Provider<NodeState> nodeStateProvider, Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<SupportedFeaturesProductRevisionMapper> mapperProvider) {
    return new SupportedFeaturesUseCase_Factory(supportedFeaturesLoaderProvider, nodeStateProvider, nodeStatePublisherProvider, mapperProvider);
  }

  public static SupportedFeaturesUseCase newInstance(
      BleVersionDependentFeaturesLoader supportedFeaturesLoader, NodeState nodeState,
      NodeStatePublisher nodeStatePublisher, SupportedFeaturesProductRevisionMapper mapper) {
    // The argument order must match the use case constructor; this method performs no checks of
    // its own.
    return new SupportedFeaturesUseCase(supportedFeaturesLoader, nodeState, nodeStatePublisher, mapper);
  }
}
