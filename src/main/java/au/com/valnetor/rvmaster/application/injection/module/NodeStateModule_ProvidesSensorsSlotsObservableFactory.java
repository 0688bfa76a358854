/*
 * Supplies an Observable<List<SensorSlot>> built by NodeStateModule from a NodeState stream and a
 * NodeState value. Both come from providers resolved on each get. The static
 * providesSensorsSlotsObservable carries the module call and the null guard, so it can also be
 * used directly when the inputs are already at hand.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesSensorsSlotsObservableFactory
    implements Factory<Observable<List<SensorSlot>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesSensorsSlotsObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<SensorSlot>> get() {
    // Providers are read in left-to-right argument order, stream before snapshot, and nothing is
    // memoised between calls.
    return providesSensorsSlotsObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesSensorsSlotsObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesSensorsSlotsObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<SensorSlot>> providesSensorsSlotsObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // whatever subscribes.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSensorsSlotsObservable(nodeStateObservable, nodeState));
  }
}
