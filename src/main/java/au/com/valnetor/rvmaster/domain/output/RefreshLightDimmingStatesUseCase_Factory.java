/*
 * Supplies RefreshLightDimmingStatesUseCase instances to Dagger, pairing a TransportActionable
 * with an Observable of NodeConnectionState. get() pulls one value from each stored provider, in
 * that order, and passes both to newInstance(), which invokes the constructor.
 */
package au.com.valnetor.rvmaster.domain.output;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RefreshLightDimmingStatesUseCase_Factory implements Factory<RefreshLightDimmingStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * The Observable this provider returns is passed through as is, so the provider decides which
   * connection-state stream the use case watches.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateProvider;

  public RefreshLightDimmingStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.nodeConnectionStateProvider = nodeConnectionStateProvider;
  }

  @Override
  public RefreshLightDimmingStatesUseCase get() {
    // A fresh use case is built on every call, even if both providers return the same objects each
    // time.
    return newInstance(transportActionUseCaseProvider.get(), nodeConnectionStateProvider.get());
  }

  /**
   * Does the same as the public constructor; neither reads a provider.
   */
  public static RefreshLightDimmingStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateProvider) {
    return new RefreshLightDimmingStatesUseCase_Factory(transportActionUseCaseProvider, nodeConnectionStateProvider);
  }

  public static RefreshLightDimmingStatesUseCase newInstance(
      TransportActionable transportActionUseCase,
      Observable<NodeConnectionState> nodeConnectionState) {
    return new RefreshLightDimmingStatesUseCase(transportActionUseCase, nodeConnectionState);
  }
}
