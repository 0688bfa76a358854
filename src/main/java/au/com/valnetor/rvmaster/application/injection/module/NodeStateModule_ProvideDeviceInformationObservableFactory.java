/*
 * Supplies an Observable of DeviceInformation to Dagger. It asks its two providers for the
 * node-state stream and the current node state, then passes both to
 * NodeStateModule.provideDeviceInformationObservable through the static helper. The helper rejects
 * a null result, and create() builds the factory from the module and both providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideDeviceInformationObservableFactory implements Factory<Observable<DeviceInformation>> {
  private final NodeStateModule module;

  /**
   * Gives the node-state stream; each get() asks it again, so the stream received depends on this
   * provider's scope.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideDeviceInformationObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * No result is cached. Left-to-right argument evaluation asks for the stream before the current
   * state, and the module is called anew on every invocation.
   */
  @Override
  public Observable<DeviceInformation> get() {
    return provideDeviceInformationObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideDeviceInformationObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideDeviceInformationObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * stream never escapes.
   */
  public static Observable<DeviceInformation> provideDeviceInformationObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInformationObservable(nodeStateObservable, currentNodeState));
  }
}
