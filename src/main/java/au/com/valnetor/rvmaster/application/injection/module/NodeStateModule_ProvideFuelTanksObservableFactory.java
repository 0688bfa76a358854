/*
 * Supplies an Observable of List of FuelTank built by NodeStateModule.provideFuelTanksObservable
 * from the node-state stream and the current node state. Both come from injected providers. get()
 * resolves them and routes the call through the static helper, which rejects a null result;
 * create() builds the factory from the module and both providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideFuelTanksObservableFactory implements Factory<Observable<List<FuelTank>>> {
  private final NodeStateModule module;

  /**
   * Gives the node-state stream; each get() asks for it again rather than reusing an earlier one.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideFuelTanksObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * No caching: the stream provider, then the current-state provider, is queried on every call
   * before the module builds the result.
   */
  @Override
  public Observable<List<FuelTank>> get() {
    return provideFuelTanksObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideFuelTanksObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideFuelTanksObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null; the list
   * items themselves are not inspected.
   */
  public static Observable<List<FuelTank>> provideFuelTanksObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelTanksObservable(nodeStateObservable, currentNodeState));
  }
}
