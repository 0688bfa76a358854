/*
 * Supplies an Observable of NullableWrapper<Levelling> by passing a NodeState stream and a single
 * NodeState to NodeStateModule.provideVehicleLevellingObservable. It has the same two-provider
 * shape and stream-then-value argument order as the shore power and solar factories. The null
 * check covers only the returned Observable, not the wrapped Levelling values it emits.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVehicleLevellingObservableFactory implements Factory<Observable<NullableWrapper<Levelling>>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream, the first module argument.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives one NodeState value, the second module argument.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideVehicleLevellingObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<Levelling>> get() {
    // Java's left-to-right argument evaluation fetches the stream before the NodeState. Every call
    // reruns the module method.
    return provideVehicleLevellingObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideVehicleLevellingObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideVehicleLevellingObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Static route that get() shares, so callers holding both inputs hit the same null check.
   */
  public static Observable<NullableWrapper<Levelling>> provideVehicleLevellingObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // A null Observable from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleLevellingObservable(nodeStateObservable, nodeState));
  }
}
