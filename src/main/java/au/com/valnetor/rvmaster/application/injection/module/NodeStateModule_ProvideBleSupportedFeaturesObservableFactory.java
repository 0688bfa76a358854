/*
 * Supplies an Observable<BleProtocolSupportedFeatures> from the module's
 * provideBleSupportedFeaturesObservable, which takes the NodeState stream followed by a single
 * NodeState. The static create builds the factory, get resolves both inputs when called, and the
 * static method forwards them to the module and refuses a null Observable.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideBleSupportedFeaturesObservableFactory implements Factory<Observable<BleProtocolSupportedFeatures>> {
  private final NodeStateModule module;

  /**
   * Source of the NodeState stream; read afresh on every get rather than held as a resolved value.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Source of a single NodeState object, resolved separately from the stream and given to the
   * module second.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideBleSupportedFeaturesObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<BleProtocolSupportedFeatures> get() {
    // Java's left-to-right argument evaluation reads the stream provider before the NodeState
    // provider; each call repeats both lookups and the module call.
    return provideBleSupportedFeaturesObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideBleSupportedFeaturesObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideBleSupportedFeaturesObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<BleProtocolSupportedFeatures> provideBleSupportedFeaturesObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // Throws NullPointerException if the module returns null; the feature values emitted later are
    // not inspected.
    return Preconditions.checkNotNullFromProvides(instance.provideBleSupportedFeaturesObservable(nodeStateObservable, nodeState));
  }
}
