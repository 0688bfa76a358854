/*
 * Returns an Observable<List<WaterTank>> obtained from NodeStateModule, which is given the
 * NodeState stream and a current NodeState. get resolves the two providers and defers to the
 * static method, which performs the call and refuses a null result. The three fields are fixed at
 * construction and never reassigned.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideWaterTanksObservableFactory
    implements Factory<Observable<List<WaterTank>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideWaterTanksObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<WaterTank>> get() {
    // No instance is cached: each invocation resolves the stream provider and then the snapshot
    // provider before calling the module.
    return provideWaterTanksObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideWaterTanksObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideWaterTanksObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<WaterTank>> provideWaterTanksObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // If the module returns null, a NullPointerException is thrown here, so consumers can rely on
    // a non-null Observable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWaterTanksObservable(nodeStateObservable, nodeState));
  }
}
