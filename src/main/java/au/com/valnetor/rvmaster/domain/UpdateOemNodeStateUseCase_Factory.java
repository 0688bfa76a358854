/*
 * Builds UpdateOemNodeStateUseCase from one NodeState, which is held as a provider until get
 * resolves it.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOemNodeStateUseCase_Factory
    implements Factory<UpdateOemNodeStateUseCase> {
  private final Provider<NodeState> nodeStateProvider;

  public UpdateOemNodeStateUseCase_Factory(Provider<NodeState> nodeStateProvider) {
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override 
  public UpdateOemNodeStateUseCase get() {
    // Every call resolves the provider again and constructs a fresh use case. Whether use cases
    // share a NodeState depends only on what the provider returns.
    return newInstance(nodeStateProvider.get());
  }

  public static UpdateOemNodeStateUseCase_Factory create(
      Provider<NodeState> nodeStateProvider) {
    return new UpdateOemNodeStateUseCase_Factory(nodeStateProvider);
  }

  public static UpdateOemNodeStateUseCase newInstance(NodeState nodeState) {
    return new UpdateOemNodeStateUseCase(nodeState);
  }
}
