/*
 * Supplies an Observable<NullableWrapper<FuelStation>> from NodeStateModule, given a NodeState
 * stream and a NodeState value fetched from providers on each get. Unlike its neighbours, the
 * static method returns the module's result directly with no Preconditions check, so a null return
 * reaches the requester unchanged.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesIsFuelingObservableFactory
    implements Factory<Observable<NullableWrapper<FuelStation>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesIsFuelingObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<FuelStation>> get() {
    // The stream provider is resolved before the snapshot provider, and both are asked again on
    // every call.
    return providesIsFuelingObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesIsFuelingObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesIsFuelingObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<NullableWrapper<FuelStation>> providesIsFuelingObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // Whatever the module returns, null included, passes straight through. Dependants therefore
    // cannot assume a non-null Observable from this binding.
    return instance.providesIsFuelingObservable(nodeStateObservable, nodeState);
  }
}
