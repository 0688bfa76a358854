/*
 * Supplies an Observable<Boolean> from the module's provideNodeVerificationComplete, fed with the
 * NodeConnectionState stream its provider returns. create wraps the module and provider, get
 * resolves the stream when called, and the static method runs the module call and guards against a
 * null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeConnectionStateModule_ProvideNodeVerificationCompleteFactory implements Factory<Observable<Boolean>> {
  private final NodeConnectionStateModule module;

  /**
   * Provider of the connection-state stream; read on every get, so this factory holds no stream
   * itself.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider;

  public NodeConnectionStateModule_ProvideNodeVerificationCompleteFactory(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    this.module = module;
    this.nodeConnectionStateObservableProvider = nodeConnectionStateObservableProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // One provider lookup and one module call per invocation; reuse of the stream depends on the
    // provider's scope.
    return provideNodeVerificationComplete(module, nodeConnectionStateObservableProvider.get());
  }

  public static NodeConnectionStateModule_ProvideNodeVerificationCompleteFactory create(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    return new NodeConnectionStateModule_ProvideNodeVerificationCompleteFactory(module, nodeConnectionStateObservableProvider);
  }

  public static Observable<Boolean> provideNodeVerificationComplete(
      NodeConnectionStateModule instance,
      Observable<NodeConnectionState> nodeConnectionStateObservable) {
    // Throws NullPointerException when the module yields null instead of a stream.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeVerificationComplete(nodeConnectionStateObservable));
  }
}
