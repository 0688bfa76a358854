/*
 * Supplies a Boolean Observable for the slideout lockout binding by passing a NodeState stream and
 * a single NodeState to NodeStateModule.provideSlideoutLockoutActiveObservable. Like the
 * over-voltage factory it yields Observable<Boolean>, so the two bindings share a type and differ
 * only in the module method they call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory implements Factory<Observable<Boolean>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream. It is read only when get() runs.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives one NodeState value alongside the stream.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Arguments are evaluated left to right, so the stream comes first. Each call yields whatever
    // new Observable the module method returns.
    return provideSlideoutLockoutActiveObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<Boolean> provideSlideoutLockoutActiveObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // A null from the module throws a NullPointerException rather than reaching subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideSlideoutLockoutActiveObservable(nodeStateObservable, nodeState));
  }
}
