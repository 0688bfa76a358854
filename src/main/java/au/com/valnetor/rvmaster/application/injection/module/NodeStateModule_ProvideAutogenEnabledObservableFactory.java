/*
 * Supplies an Observable<AutoGenEnabledState> from the module's provideAutogenEnabledObservable,
 * which receives both the NodeState stream and a single NodeState. create stores the module and
 * both providers, get resolves the two inputs at call time, and the static method makes the module
 * call and refuses a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideAutogenEnabledObservableFactory implements Factory<Observable<AutoGenEnabledState>> {
  private final NodeStateModule module;

  /**
   * Source of the NodeState stream, passed to the module as its first argument.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Source of a single NodeState object, passed as the second argument; it is a separate binding
   * from the stream above.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideAutogenEnabledObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<AutoGenEnabledState> get() {
    // Arguments are evaluated left to right, so the stream provider is read before the NodeState
    // provider on every call.
    return provideAutogenEnabledObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideAutogenEnabledObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideAutogenEnabledObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<AutoGenEnabledState> provideAutogenEnabledObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // NullPointerException is thrown if the module returns null; values the stream emits are not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.provideAutogenEnabledObservable(nodeStateObservable, nodeState));
  }
}
