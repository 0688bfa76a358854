/*
 * Supplies WallSwitchesUseCase instances for injection from two providers, one for the
 * TransportActionable and one for the ErrorStateObserver, which are resolved only when get is
 * called.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallSwitchesUseCase_Factory implements Factory<WallSwitchesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  public WallSwitchesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
  }

  @Override
  public WallSwitchesUseCase get() {
    // Builds a fresh use case on each call. The TransportActionable provider is asked first, then
    // the error observer, and a throw from either stops construction.
    return newInstance(transportActionUseCaseProvider.get(), errorStateObserverProvider.get());
  }

  public static WallSwitchesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider) {
    return new WallSwitchesUseCase_Factory(transportActionUseCaseProvider, errorStateObserverProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static WallSwitchesUseCase newInstance(TransportActionable transportActionUseCase,
      ErrorStateObserver errorStateObserver) {
    return new WallSwitchesUseCase(transportActionUseCase, errorStateObserver);
  }
}
