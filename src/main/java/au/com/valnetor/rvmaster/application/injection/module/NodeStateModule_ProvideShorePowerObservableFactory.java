/*
 * Supplies an Observable of NullableWrapper<ShorePower> by passing a NodeState stream and a single
 * NodeState to NodeStateModule.provideShorePowerObservable. The factory only fetches inputs,
 * delegates and null-checks the returned Observable. It does not inspect the wrapped ShorePower
 * values the stream emits.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideShorePowerObservableFactory implements Factory<Observable<NullableWrapper<ShorePower>>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream passed as the first argument to the module method.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives one NodeState value, passed as the second argument.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideShorePowerObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<ShorePower>> get() {
    // The stream provider is queried before the NodeState provider, and the module method runs
    // again on every call.
    return provideShorePowerObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideShorePowerObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideShorePowerObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Static route that get() also uses, so callers that already hold both inputs get the same null
   * check without a factory instance.
   */
  public static Observable<NullableWrapper<ShorePower>> provideShorePowerObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // The check applies to the Observable itself. Emitted wrappers pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideShorePowerObservable(nodeStateObservable, nodeState));
  }
}
