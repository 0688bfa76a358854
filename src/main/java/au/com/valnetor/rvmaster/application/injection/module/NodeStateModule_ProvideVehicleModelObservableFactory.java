/*
 * Supplies an Observable of NullableWrapper<VehicleModel> from a NodeState and a NodeState stream
 * via NodeStateModule.provideVehicleModelObservable. Unlike its sibling factories, it takes the
 * single NodeState first and the stream second, in its fields, constructor, create and static
 * method alike. Swapping the arguments would not compile, since the two types differ.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVehicleModelObservableFactory implements Factory<Observable<NullableWrapper<VehicleModel>>> {
  private final NodeStateModule module;

  /**
   * Listed first to match the module method's parameter order.
   */
  private final Provider<NodeState> nodeStateProvider;

  /**
   * Gives the live NodeState stream, the second module argument here.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  public NodeStateModule_ProvideVehicleModelObservableFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
  }

  @Override
  public Observable<NullableWrapper<VehicleModel>> get() {
    // Here the NodeState provider is queried before the stream provider, the reverse of the other
    // factories. The module method runs again on every call.
    return provideVehicleModelObservable(module, nodeStateProvider.get(), nodeStateObservableProvider.get());
  }

  public static NodeStateModule_ProvideVehicleModelObservableFactory create(NodeStateModule module,
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    return new NodeStateModule_ProvideVehicleModelObservableFactory(module, nodeStateProvider, nodeStateObservableProvider);
  }

  /**
   * Static route that get() shares. Callers must pass the NodeState before the stream.
   */
  public static Observable<NullableWrapper<VehicleModel>> provideVehicleModelObservable(
      NodeStateModule instance, NodeState nodeState,
      Observable<NodeState> nodeStateObservable) {
    // A null Observable from the module throws a NullPointerException. Emitted wrappers are not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleModelObservable(nodeState, nodeStateObservable));
  }
}
