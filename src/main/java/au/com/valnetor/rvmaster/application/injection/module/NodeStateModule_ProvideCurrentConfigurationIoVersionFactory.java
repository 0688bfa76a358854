/*
 * Supplies an Observable of ValidatedVersion, built by
 * NodeStateModule.provideCurrentConfigurationIoVersion from the current node state and the
 * node-state stream. The other node-state factories here take the stream first, but this one takes
 * the current state first and the stream second in its fields, constructor, create() and helper.
 * Any caller wiring it positionally must follow that order. get() resolves both providers and
 * delegates to the static helper, which rejects a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideCurrentConfigurationIoVersionFactory implements Factory<Observable<ValidatedVersion>> {
  private final NodeStateModule module;

  private final Provider<NodeState> nodeStateProvider;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Parameter order here is state provider, then stream provider; swapping them would not compile,
   * because the two Provider types differ.
   */
  public NodeStateModule_ProvideCurrentConfigurationIoVersionFactory(NodeStateModule module,
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    this.module = module;
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
  }

  /**
   * Because of left-to-right argument evaluation, the current state is resolved before the stream;
   * nothing is cached between calls.
   */
  @Override
  public Observable<ValidatedVersion> get() {
    return provideCurrentConfigurationIoVersion(module, nodeStateProvider.get(), nodeStateObservableProvider.get());
  }

  public static NodeStateModule_ProvideCurrentConfigurationIoVersionFactory create(
      NodeStateModule module, Provider<NodeState> nodeStateProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    return new NodeStateModule_ProvideCurrentConfigurationIoVersionFactory(module, nodeStateProvider, nodeStateObservableProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static Observable<ValidatedVersion> provideCurrentConfigurationIoVersion(
      NodeStateModule instance, NodeState currentNodeState,
      Observable<NodeState> nodeStateObservable) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentConfigurationIoVersion(currentNodeState, nodeStateObservable));
  }
}
