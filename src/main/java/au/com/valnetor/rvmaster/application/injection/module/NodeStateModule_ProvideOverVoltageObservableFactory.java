/*
 * Supplies a Boolean Observable by passing a NodeState stream and a single NodeState to
 * NodeStateModule.provideOverVoltageObservable. It has the same two-provider shape as the motor,
 * shore power, lockout, temperature, levelling and solar factories.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideOverVoltageObservableFactory implements Factory<Observable<Boolean>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream. It is read only inside get(), so constructing this factory
   * resolves nothing.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideOverVoltageObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The stream provider is queried before the NodeState provider on each call. No result is
    // cached here.
    return provideOverVoltageObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideOverVoltageObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideOverVoltageObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Static entry that callers can use without a factory instance. get() routes through it, so both
   * paths share one null check.
   */
  public static Observable<Boolean> provideOverVoltageObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // A null Observable from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOverVoltageObservable(nodeStateObservable, nodeState));
  }
}
