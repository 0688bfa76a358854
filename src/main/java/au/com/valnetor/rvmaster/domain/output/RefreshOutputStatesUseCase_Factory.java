/*
 * Supplies RefreshOutputStatesUseCase instances to Dagger, each built from the TransportActionable
 * that the stored provider returns when get() is called.
 */
package au.com.valnetor.rvmaster.domain.output;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshOutputStatesUseCase_Factory implements Factory<RefreshOutputStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshOutputStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public RefreshOutputStatesUseCase get() {
    // A new use case is built on every call, even when the provider returns the same
    // TransportActionable.
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static RefreshOutputStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshOutputStatesUseCase_Factory(transportActionUseCaseProvider);
  }

  /**
   * Serves both get() and callers that already hold a TransportActionable.
   */
  public static RefreshOutputStatesUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new RefreshOutputStatesUseCase(transportActionUseCase);
  }
}
