/*
 * Returns a List<SensorSlot> by giving the NodeState from its provider to the module's
 * provideAllSensorsSlots. It takes a NodeState object, not a stream; get resolves it at call time
 * and the static method makes the module call and checks the result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideAllSensorsSlotsFactory implements Factory<List<SensorSlot>> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideAllSensorsSlotsFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public List<SensorSlot> get() {
    // Each call fetches a NodeState and calls the module again; the list is not cached here.
    return provideAllSensorsSlots(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideAllSensorsSlotsFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideAllSensorsSlotsFactory(module, nodeStateProvider);
  }

  public static List<SensorSlot> provideAllSensorsSlots(NodeStateModule instance,
      NodeState nodeState) {
    // A null list from the module causes NullPointerException; an empty list passes.
    return Preconditions.checkNotNullFromProvides(instance.provideAllSensorsSlots(nodeState));
  }
}
