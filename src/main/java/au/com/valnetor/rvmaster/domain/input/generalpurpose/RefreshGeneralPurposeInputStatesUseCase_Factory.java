/*
 * Gives Dagger a Factory for RefreshGeneralPurposeInputStatesUseCase, keeping a Provider of
 * TransportActionable that is resolved only when get() runs. The create method wraps a provider in
 * a new factory, and newInstance calls the constructor directly with a resolved
 * TransportActionable.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshGeneralPurposeInputStatesUseCase_Factory implements Factory<RefreshGeneralPurposeInputStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshGeneralPurposeInputStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public RefreshGeneralPurposeInputStatesUseCase get() {
    // The provider is queried on every call, so two get() calls yield two distinct use case
    // objects.
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static RefreshGeneralPurposeInputStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshGeneralPurposeInputStatesUseCase_Factory(transportActionUseCaseProvider);
  }

  public static RefreshGeneralPurposeInputStatesUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new RefreshGeneralPurposeInputStatesUseCase(transportActionUseCase);
  }
}
