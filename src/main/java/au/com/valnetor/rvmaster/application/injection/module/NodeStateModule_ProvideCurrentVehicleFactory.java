/*
 * Supplies the current Vehicle by passing the node state from the injected provider to
 * NodeStateModule.provideCurrentVehicle. get() resolves that provider and delegates to the static
 * helper.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.Vehicle;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideCurrentVehicleFactory implements Factory<Vehicle> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideCurrentVehicleFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Computed afresh on each call from whatever node state the provider gives at that moment; no
   * snapshot is held.
   */
  @Override
  public Vehicle get() {
    return provideCurrentVehicle(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideCurrentVehicleFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideCurrentVehicleFactory(module, nodeStateProvider);
  }

  /**
   * Returns the module's result as is, with no null check, so a null vehicle from the module
   * reaches the caller as null.
   */
  public static Vehicle provideCurrentVehicle(NodeStateModule instance,
      NodeState nodeState) {
    return instance.provideCurrentVehicle(nodeState);
  }
}
