/*
 * Supplies an Observable of Integer built by
 * NodeStateModule.provideDevicesConnectedViaBluetoothObservable from the node-state stream and the
 * current node state. Both come from injected providers. get() resolves them and delegates to the
 * static helper, which rejects a null result; create() builds the factory from the module and the
 * two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory implements Factory<Observable<Integer>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives the node state at the moment get() runs; the factory never keeps a copy.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Each call resolves the stream provider first and the current-state provider second, following
   * left-to-right argument evaluation, then calls the module again.
   */
  @Override
  public Observable<Integer> get() {
    return provideDevicesConnectedViaBluetoothObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static Observable<Integer> provideDevicesConnectedViaBluetoothObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesConnectedViaBluetoothObservable(nodeStateObservable, currentNodeState));
  }
}
