/*
 * Supplies an Observable<Boolean> by giving the NodeConnectionState stream from its provider to
 * the module's provideNodeSupportsWritingToConfiguration. The static create builds the factory;
 * get fetches the stream at call time and delegates to the static method, which performs the
 * module call and refuses a null return.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory implements Factory<Observable<Boolean>> {
  private final NodeConnectionStateModule module;

  /**
   * The connection-state stream source, looked up again on each get call rather than captured once
   * at construction.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider;

  public NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    this.module = module;
    this.nodeConnectionStateObservableProvider = nodeConnectionStateObservableProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // No caching happens here: repeated calls repeat the provider lookup and the module call.
    return provideNodeSupportsWritingToConfiguration(module, nodeConnectionStateObservableProvider.get());
  }

  public static NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory create(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    return new NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory(module, nodeConnectionStateObservableProvider);
  }

  public static Observable<Boolean> provideNodeSupportsWritingToConfiguration(
      NodeConnectionStateModule instance,
      Observable<NodeConnectionState> nodeConnectionStateObservable) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; it does not
    // inspect the Boolean values the stream emits.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeSupportsWritingToConfiguration(nodeConnectionStateObservable));
  }
}
