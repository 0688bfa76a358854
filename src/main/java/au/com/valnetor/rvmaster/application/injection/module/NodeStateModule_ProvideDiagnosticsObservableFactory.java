/*
 * Supplies an Observable of OutputErrorState by handing the node-state stream and the current node
 * state to NodeStateModule.provideDiagnosticsObservable. Both inputs come from injected providers.
 * get() resolves them and uses the static helper, which throws if the module returns null;
 * create() assembles the factory from the module and the two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.OutputErrorState;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideDiagnosticsObservableFactory implements Factory<Observable<OutputErrorState>> {
  private final NodeStateModule module;

  /**
   * Gives the node-state stream that the module builds the diagnostics stream from.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideDiagnosticsObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Nothing is memoised: each call fetches both inputs, stream first and then current state, and
   * builds a new result through the module.
   */
  @Override
  public Observable<OutputErrorState> get() {
    return provideDiagnosticsObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideDiagnosticsObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideDiagnosticsObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static Observable<OutputErrorState> provideDiagnosticsObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticsObservable(nodeStateObservable, currentNodeState));
  }
}
