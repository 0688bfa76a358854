/*
 * Exposes NodeStateModule.provideNodeStatePublishProcessor as a Factory with no inputs. Its
 * PublishProcessor type is the input taken by the NodeState observable factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class NodeStateModule_ProvideNodeStatePublishProcessorFactory implements Factory<PublishProcessor<NodeState>> {
  private final NodeStateModule module;

  public NodeStateModule_ProvideNodeStatePublishProcessorFactory(NodeStateModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<NodeState> get() {
    // Only the module is stored here, not the processor, so each call reruns the module method.
    return provideNodeStatePublishProcessor(module);
  }

  public static NodeStateModule_ProvideNodeStatePublishProcessorFactory create(
      NodeStateModule module) {
    return new NodeStateModule_ProvideNodeStatePublishProcessorFactory(module);
  }

  public static PublishProcessor<NodeState> provideNodeStatePublishProcessor(
      NodeStateModule instance) {
    // A null processor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeStatePublishProcessor());
  }
}
