/*
 * Builds RefreshAnalogInputStatesUseCase objects for Dagger through the Factory interface. It
 * holds one Provider of TransportActionable and resolves it only when get() is called. The static
 * create method wraps a provider in a new factory, while newInstance takes an already resolved
 * dependency and calls the constructor directly.
 */
package au.com.valnetor.rvmaster.domain.input.analog;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAnalogInputStatesUseCase_Factory implements Factory<RefreshAnalogInputStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshAnalogInputStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public RefreshAnalogInputStatesUseCase get() {
    // Each call asks the provider again and constructs a separate use case object, since nothing
    // is cached in this factory.
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static RefreshAnalogInputStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshAnalogInputStatesUseCase_Factory(transportActionUseCaseProvider);
  }

  public static RefreshAnalogInputStatesUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new RefreshAnalogInputStatesUseCase(transportActionUseCase);
  }
}
