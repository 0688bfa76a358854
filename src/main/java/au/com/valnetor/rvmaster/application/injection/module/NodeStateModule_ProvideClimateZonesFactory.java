/*
 * Returns a List<ClimateZone> by passing the NodeState from its provider to the module's
 * provideClimateZones. It works from a NodeState object rather than a stream; get resolves that
 * object at call time and the static method makes the module call and checks for null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideClimateZonesFactory implements Factory<List<ClimateZone>> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideClimateZonesFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public List<ClimateZone> get() {
    // Each call resolves a NodeState and calls the module again; the resulting list is not stored.
    return provideClimateZones(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideClimateZonesFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideClimateZonesFactory(module, nodeStateProvider);
  }

  public static List<ClimateZone> provideClimateZones(NodeStateModule instance,
      NodeState nodeState) {
    // A null list from the module triggers NullPointerException; an empty list is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideClimateZones(nodeState));
  }
}
