/*
 * Supplies an Observable<Boolean> by handing the NodeConnectionState stream from its provider to
 * the module's provideConfigurationCorruptedFlagObservable. get pulls that stream and delegates to
 * the static method, which calls the module and rejects a null result; create only wraps the two
 * inputs in a new factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory implements Factory<Observable<Boolean>> {
  private final NodeConnectionStateModule module;

  /**
   * Holds the source of the connection-state stream; it is read on every get call, not when the
   * factory is constructed.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider;

  public NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    this.module = module;
    this.nodeConnectionStateObservableProvider = nodeConnectionStateObservableProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Each call resolves the provider and invokes the module once more, so any sharing of the
    // resulting stream comes from the provider's own scope.
    return provideConfigurationCorruptedFlagObservable(module, nodeConnectionStateObservableProvider.get());
  }

  public static NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory create(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    return new NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory(module, nodeConnectionStateObservableProvider);
  }

  public static Observable<Boolean> provideConfigurationCorruptedFlagObservable(
      NodeConnectionStateModule instance,
      Observable<NodeConnectionState> nodeConnectionStateObservable) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; the Boolean
    // values the stream emits later are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationCorruptedFlagObservable(nodeConnectionStateObservable));
  }
}
