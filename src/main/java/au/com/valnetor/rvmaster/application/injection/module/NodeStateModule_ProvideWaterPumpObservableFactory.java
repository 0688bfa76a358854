/*
 * Provides an Observable<NullableWrapper<WaterPump>> by feeding NodeStateModule a NodeState stream
 * plus a NodeState value, both resolved through providers when get runs. The static method holds
 * the module call and the null check, so callers that already have the inputs can skip the factory
 * instance. create and the constructor only keep references.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideWaterPumpObservableFactory
    implements Factory<Observable<NullableWrapper<WaterPump>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideWaterPumpObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<WaterPump>> get() {
    // Both providers are queried on each call, stream first, and the module builds its Observable
    // from those arguments.
    return provideWaterPumpObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideWaterPumpObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideWaterPumpObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<NullableWrapper<WaterPump>> provideWaterPumpObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // The check covers only the Observable reference; it says nothing about the wrapped values the
    // stream later emits.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWaterPumpObservable(nodeStateObservable, nodeState));
  }
}
