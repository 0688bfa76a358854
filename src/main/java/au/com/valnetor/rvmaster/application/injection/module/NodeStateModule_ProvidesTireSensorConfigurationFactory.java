/*
 * Gives out a TireSensorConfiguration computed by NodeStateModule from one NodeState value pulled
 * from a provider. No stream is involved and no null check is applied, so the module's return
 * value, null included, is what the requester receives.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesTireSensorConfigurationFactory
    implements Factory<TireSensorConfiguration> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesTireSensorConfigurationFactory(
      NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public TireSensorConfiguration get() {
    // The NodeState is resolved again on each call and the configuration is recomputed; no
    // instance is cached here.
    return providesTireSensorConfiguration(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesTireSensorConfigurationFactory create(
      NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesTireSensorConfigurationFactory(module, nodeStateProvider);
  }

  public static TireSensorConfiguration providesTireSensorConfiguration(
      NodeStateModule instance,
      NodeState nodeState) {
    // Direct pass-through with no null check, so a null configuration from the module is returned
    // as is.
    return instance.providesTireSensorConfiguration(nodeState);
  }
}
