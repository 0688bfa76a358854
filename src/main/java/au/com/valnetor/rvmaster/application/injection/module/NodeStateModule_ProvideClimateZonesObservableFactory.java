/*
 * Supplies an Observable<List<ClimateZone>> from the module's provideClimateZonesObservable, given
 * the NodeState stream and a single NodeState in that order. create stores the module with both
 * providers, get resolves them whenever it runs, and the static method makes the module call and
 * enforces a non-null Observable.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideClimateZonesObservableFactory implements Factory<Observable<List<ClimateZone>>> {
  private final NodeStateModule module;

  /**
   * Provider of the NodeState stream, passed to the module first.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Provider of one NodeState object, bound separately from the stream and passed second.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideClimateZonesObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<ClimateZone>> get() {
    // Both providers are read, stream first, and the module is called again on every invocation.
    return provideClimateZonesObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideClimateZonesObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideClimateZonesObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<ClimateZone>> provideClimateZonesObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // The check covers the Observable only; the lists it emits, empty or not, are not checked
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideClimateZonesObservable(nodeStateObservable, nodeState));
  }
}
