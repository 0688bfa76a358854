/*
 * Builds SensorUseCase objects for Dagger from three stored Providers, for NodeState,
 * NodeStatePublisher and TransportActionable. The Providers are captured by the constructor or
 * create and left untouched until get. get reads all three and passes them to newInstance, which
 * calls the use case constructor in that same order.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorUseCase_Factory implements Factory<SensorUseCase> {
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SensorUseCase_Factory(Provider<NodeState> nodeStateProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SensorUseCase get() {
    // Providers are resolved left to right: node state, then publisher, then transport action.
    // Whether the node state and publisher are shared with other use cases is decided by the
    // Providers, not here.
    return newInstance(nodeStateProvider.get(), nodeStatePublisherProvider.get(), transportActionUseCaseProvider.get());
  }

  public static SensorUseCase_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SensorUseCase_Factory(nodeStateProvider, nodeStatePublisherProvider, transportActionUseCaseProvider);
  }

  public static SensorUseCase newInstance(NodeState nodeState,
      NodeStatePublisher nodeStatePublisher, TransportActionable transportActionUseCase) {
    return new SensorUseCase(nodeState, nodeStatePublisher, transportActionUseCase);
  }
}
