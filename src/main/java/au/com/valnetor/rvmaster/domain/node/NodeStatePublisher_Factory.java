/*
 * Builds NodeStatePublisher objects from a NodeState and a PublishProcessor of NodeState, both
 * obtained from providers each time get() runs. create() stores the providers for deferred use,
 * and newInstance() takes resolved values directly.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class NodeStatePublisher_Factory implements Factory<NodeStatePublisher> {
  private final Provider<NodeState> nodeStateProvider;

  /**
   * The processor is passed by reference, so the publisher works on the very PublishProcessor the
   * provider returns, not a copy.
   */
  private final Provider<PublishProcessor<NodeState>> nodeStatePublishProcessorProvider;

  public NodeStatePublisher_Factory(Provider<NodeState> nodeStateProvider,
      Provider<PublishProcessor<NodeState>> nodeStatePublishProcessorProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStatePublishProcessorProvider = nodeStatePublishProcessorProvider;
  }

  @Override
  public NodeStatePublisher get() {
    // NodeState is resolved before the processor, matching the parameter order of newInstance.
    return newInstance(nodeStateProvider.get(), nodeStatePublishProcessorProvider.get());
  }

  public static NodeStatePublisher_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<PublishProcessor<NodeState>> nodeStatePublishProcessorProvider) {
    return new NodeStatePublisher_Factory(nodeStateProvider, nodeStatePublishProcessorProvider);
  }

  public static NodeStatePublisher newInstance(NodeState nodeState,
      PublishProcessor<NodeState> nodeStatePublishProcessor) {
    return new NodeStatePublisher(nodeState, nodeStatePublishProcessor);
  }
}
