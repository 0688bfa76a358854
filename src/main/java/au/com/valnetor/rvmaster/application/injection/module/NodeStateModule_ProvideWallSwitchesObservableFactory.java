/*
 * Supplies an Observable<List<WallSwitch>> by giving NodeStateModule both the NodeState stream and
 * a current NodeState from two providers. The flow matches the plain wall-switch list factory,
 * except that the stream provider is also consulted and the result is an Observable. get fetches
 * the inputs, and the static method calls the module and checks for null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideWallSwitchesObservableFactory
    implements Factory<Observable<List<WallSwitch>>> {
  private final NodeStateModule module;

  /**
   * Source of the NodeState stream forwarded to the module. It is read on every get, never stored
   * as a value.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideWallSwitchesObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<WallSwitch>> get() {
    // Arguments are evaluated left to right, so the stream provider is asked before the snapshot
    // provider on every call.
    return provideWallSwitchesObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideWallSwitchesObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideWallSwitchesObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<WallSwitch>> provideWallSwitchesObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // Guards the module's return value: a null Observable triggers a NullPointerException from
    // Dagger's Preconditions instead of propagating to the requester.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWallSwitchesObservable(nodeStateObservable, nodeState));
  }
}
