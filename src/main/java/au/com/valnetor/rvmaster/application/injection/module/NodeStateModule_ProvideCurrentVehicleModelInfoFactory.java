/*
 * Supplies the current VehicleModelInfo. It hands the node state from the injected provider to
 * NodeStateModule.provideCurrentVehicleModelInfo by way of the static helper.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideCurrentVehicleModelInfoFactory implements Factory<VehicleModelInfo> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideCurrentVehicleModelInfoFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Nothing is stored, so each call reads the provider's node state at that time and asks the
   * module again.
   */
  @Override
  public VehicleModelInfo get() {
    return provideCurrentVehicleModelInfo(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideCurrentVehicleModelInfoFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideCurrentVehicleModelInfoFactory(module, nodeStateProvider);
  }

  /**
   * No null check is applied, so a null value from the module is passed through unchanged.
   */
  public static VehicleModelInfo provideCurrentVehicleModelInfo(NodeStateModule instance,
      NodeState nodeState) {
    return instance.provideCurrentVehicleModelInfo(nodeState);
  }
}
