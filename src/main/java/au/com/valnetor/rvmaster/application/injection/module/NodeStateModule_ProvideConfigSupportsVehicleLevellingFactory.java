/*
 * Supplies a boolean flag computed by NodeStateModule.provideConfigSupportsVehicleLevelling from
 * the current node state, which comes from the injected provider. get() resolves that provider and
 * delegates to the static helper; the helper's primitive boolean is boxed to Boolean on return.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory implements Factory<Boolean> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Nothing is cached: the node state is fetched and the flag recomputed on every call.
   */
  @Override
  public Boolean get() {
    return provideConfigSupportsVehicleLevelling(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory create(
      NodeStateModule module, Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory(module, nodeStateProvider);
  }

  /**
   * Has no null check because a primitive boolean cannot be null.
   */
  public static boolean provideConfigSupportsVehicleLevelling(NodeStateModule instance,
      NodeState currentNodeState) {
    return instance.provideConfigSupportsVehicleLevelling(currentNodeState);
  }
}
