/*
 * Supplies Dagger with the stream of CommonAppSettings. It asks two providers for the node-state
 * stream and the current node state, then passes both to
 * NodeStateModule.provideCommonAppSettingsObservable. get() resolves the providers and hands off
 * to the static helper, which makes the module call and rejects a null result; create() builds the
 * factory from the module and both providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideCommonAppSettingsObservableFactory implements Factory<Observable<CommonAppSettings>> {
  /**
   * The module whose provide method builds the stream; the same instance is used for every get()
   * call.
   */
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideCommonAppSettingsObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Keeps no result, so each call resolves both providers and calls the module again; whether
   * callers share one stream depends on how the providers and binding are scoped. Java evaluates
   * arguments left to right, so the stream provider is asked before the current-state provider.
   */
  @Override
  public Observable<CommonAppSettings> get() {
    return provideCommonAppSettingsObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideCommonAppSettingsObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideCommonAppSettingsObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Needs no factory instance; checkNotNullFromProvides throws a NullPointerException if the
   * module returns null, so callers never receive a null stream.
   */
  public static Observable<CommonAppSettings> provideCommonAppSettingsObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonAppSettingsObservable(nodeStateObservable, currentNodeState));
  }
}
