/*
 * Turns a PublishProcessor of NodeState into an Observable<NodeState> by passing the processor to
 * NodeStateModule.provideNodeStateObservable. Observable<NodeState> is the input type that the
 * derived-stream factories in this package (motors, over-voltage, shore power, lockout,
 * temperatures, levelling, model, solar) ask for.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class NodeStateModule_ProvideNodeStateObservableFactory implements Factory<Observable<NodeState>> {
  private final NodeStateModule module;

  private final Provider<PublishProcessor<NodeState>> publishProcessorProvider;

  public NodeStateModule_ProvideNodeStateObservableFactory(NodeStateModule module,
      Provider<PublishProcessor<NodeState>> publishProcessorProvider) {
    this.module = module;
    this.publishProcessorProvider = publishProcessorProvider;
  }

  @Override
  public Observable<NodeState> get() {
    // The processor is requested anew on each call. Whether the same processor instance comes back
    // depends on the provider passed in, not on this class.
    return provideNodeStateObservable(module, publishProcessorProvider.get());
  }

  public static NodeStateModule_ProvideNodeStateObservableFactory create(NodeStateModule module,
      Provider<PublishProcessor<NodeState>> publishProcessorProvider) {
    return new NodeStateModule_ProvideNodeStateObservableFactory(module, publishProcessorProvider);
  }

  public static Observable<NodeState> provideNodeStateObservable(NodeStateModule instance,
      PublishProcessor<NodeState> nodeStatePublishProcessor) {
    // The check covers the Observable the module returns, not the values it later emits.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeStateObservable(nodeStatePublishProcessor));
  }
}
