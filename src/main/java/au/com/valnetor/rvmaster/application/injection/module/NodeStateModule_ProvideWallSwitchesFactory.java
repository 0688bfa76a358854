/*
 * Hands out a List<WallSwitch> that NodeStateModule builds from one NodeState value. Unlike the
 * stream-based factories beside it, only a snapshot provider is needed, and get simply forwards
 * that snapshot to the static method.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideWallSwitchesFactory implements Factory<List<WallSwitch>> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideWallSwitchesFactory(
      NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public List<WallSwitch> get() {
    // Each call pulls the NodeState again and asks the module for a new list; nothing is memoised
    // in this factory.
    return provideWallSwitches(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideWallSwitchesFactory create(
      NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideWallSwitchesFactory(module, nodeStateProvider);
  }

  public static List<WallSwitch> provideWallSwitches(NodeStateModule instance, NodeState nodeState) {
    // An empty list passes this check, but a null one makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWallSwitches(nodeState));
  }
}
