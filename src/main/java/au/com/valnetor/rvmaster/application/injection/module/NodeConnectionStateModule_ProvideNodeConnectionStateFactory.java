/*
 * Produces the Observable<NodeConnectionState> from two inputs, a single AppState and an
 * Observable<AppState>, both resolved from providers at get time and passed in that order to the
 * module's provideNodeConnectionState. Several other factories in this package take an
 * Observable<NodeConnectionState> as input, which this type can supply.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.appstate.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeConnectionStateModule_ProvideNodeConnectionStateFactory implements Factory<Observable<NodeConnectionState>> {
  private final NodeConnectionStateModule module;

  /**
   * Supplies a single AppState object, separate from the stream held in appStatePublisherProvider.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Supplies the AppState stream; because it is its own binding, the object and the stream are
   * resolved independently on each get.
   */
  private final Provider<Observable<AppState>> appStatePublisherProvider;

  public NodeConnectionStateModule_ProvideNodeConnectionStateFactory(NodeConnectionStateModule module,
      Provider<AppState> appStateProvider, Provider<Observable<AppState>> appStatePublisherProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.appStatePublisherProvider = appStatePublisherProvider;
  }

  @Override
  public Observable<NodeConnectionState> get() {
    // Java evaluates arguments left to right, so appStateProvider is read before
    // appStatePublisherProvider, matching the module method's parameter order.
    return provideNodeConnectionState(module, appStateProvider.get(), appStatePublisherProvider.get());
  }

  public static NodeConnectionStateModule_ProvideNodeConnectionStateFactory create(
      NodeConnectionStateModule module, Provider<AppState> appStateProvider,
      Provider<Observable<AppState>> appStatePublisherProvider) {
    return new NodeConnectionStateModule_ProvideNodeConnectionStateFactory(module, appStateProvider, appStatePublisherProvider);
  }

  public static Observable<NodeConnectionState> provideNodeConnectionState(
      NodeConnectionStateModule instance, AppState appState,
      Observable<AppState> appStatePublisher) {
    // Rejects a null stream from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeConnectionState(appState, appStatePublisher));
  }
}
