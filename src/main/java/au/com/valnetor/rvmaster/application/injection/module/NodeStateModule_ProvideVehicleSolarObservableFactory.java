/*
 * Supplies an Observable of NullableWrapper<GoPower> by passing a NodeState stream and a single
 * NodeState to NodeStateModule.provideVehicleSolarObservable. It fetches inputs lazily in get(),
 * delegates to the module, and rejects only a null Observable. The GoPower values inside emitted
 * wrappers are left unchecked.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVehicleSolarObservableFactory implements Factory<Observable<NullableWrapper<GoPower>>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream, passed first to the module method.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives one NodeState value, passed second.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideVehicleSolarObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<GoPower>> get() {
    // The stream is fetched before the NodeState on each call, and no result is kept between
    // calls.
    return provideVehicleSolarObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideVehicleSolarObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideVehicleSolarObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Static route shared with get(), so both paths end in the same null check.
   */
  public static Observable<NullableWrapper<GoPower>> provideVehicleSolarObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleSolarObservable(nodeStateObservable, nodeState));
  }
}
