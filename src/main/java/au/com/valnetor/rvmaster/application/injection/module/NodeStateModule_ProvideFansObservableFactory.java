/*
 * Supplies an Observable of List of Fan by handing the node-state stream and current node state to
 * NodeStateModule.provideFansObservable. Both inputs come from injected providers. get() resolves
 * them and delegates to the static helper, which rejects a null stream; create() builds the
 * factory from the module and both providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideFansObservableFactory implements Factory<Observable<List<Fan>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives the node state current at the time of each get(); no copy is kept here.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideFansObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Each call resolves the stream before the current state, following left-to-right evaluation,
   * and asks the module for a new stream.
   */
  @Override
  public Observable<List<Fan>> get() {
    return provideFansObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideFansObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideFansObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException only for a null stream; what the
   * emitted lists contain is not checked here.
   */
  public static Observable<List<Fan>> provideFansObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideFansObservable(nodeStateObservable, currentNodeState));
  }
}
