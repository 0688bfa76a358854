/*
 * Supplies the NodeState binding by resolving a NodeStateRepository and passing it to
 * NodeStateModule.provideNodeState, and rejects a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.NodeStateRepository;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeStateModule_ProvideNodeStateFactory implements Factory<NodeState> {
  private final NodeStateModule module;

  private final Provider<NodeStateRepository> nodeStateRepositoryProvider;

  public NodeStateModule_ProvideNodeStateFactory(NodeStateModule module,
      Provider<NodeStateRepository> nodeStateRepositoryProvider) {
    this.module = module;
    this.nodeStateRepositoryProvider = nodeStateRepositoryProvider;
  }

  @Override
  public NodeState get() {
    // The repository is resolved again and the module method rerun on every call, so this class
    // alone does not hand out one shared NodeState.
    return provideNodeState(module, nodeStateRepositoryProvider.get());
  }

  public static NodeStateModule_ProvideNodeStateFactory create(NodeStateModule module,
      Provider<NodeStateRepository> nodeStateRepositoryProvider) {
    return new NodeStateModule_ProvideNodeStateFactory(module, nodeStateRepositoryProvider);
  }

  public static NodeState provideNodeState(NodeStateModule instance,
      NodeStateRepository nodeStateRepository) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // NodeState consumers reached through here never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeState(nodeStateRepository));
  }
}
