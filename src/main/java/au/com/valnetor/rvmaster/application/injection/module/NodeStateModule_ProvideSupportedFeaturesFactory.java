/*
 * Supplies BleProtocolSupportedFeatures by passing a single NodeState to
 * NodeStateModule.provideSupportedFeatures. Unlike the stream factories here, it takes no
 * NodeState Observable, only one NodeState value.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeStateModule_ProvideSupportedFeaturesFactory implements Factory<BleProtocolSupportedFeatures> {
  private final NodeStateModule module;

  /**
   * The only input besides the module. No NodeState stream is involved.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideSupportedFeaturesFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public BleProtocolSupportedFeatures get() {
    // The NodeState is fetched and the module method rerun on every call. The result depends on
    // the NodeState the provider gives at that moment.
    return provideSupportedFeatures(module, nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideSupportedFeaturesFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideSupportedFeaturesFactory(module, nodeStateProvider);
  }

  public static BleProtocolSupportedFeatures provideSupportedFeatures(NodeStateModule instance,
      NodeState nodeState) {
    // A null features object from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportedFeatures(nodeState));
  }
}
