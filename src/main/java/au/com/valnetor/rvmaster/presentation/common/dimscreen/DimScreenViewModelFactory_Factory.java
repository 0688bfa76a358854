/*
 * Builds a new DimScreenViewModelFactory on every get. Each one is given the DimScreenUseCase that
 * the held provider returns at that call, so the use case is not captured when the factory is
 * created.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen;

import au.com.valnetor.rvmaster.domain.DimScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimScreenViewModelFactory_Factory implements Factory<DimScreenViewModelFactory> {
  private final Provider<DimScreenUseCase> dimScreenUseCaseProvider;

  public DimScreenViewModelFactory_Factory(Provider<DimScreenUseCase> dimScreenUseCaseProvider) {
    this.dimScreenUseCaseProvider = dimScreenUseCaseProvider;
  }

  @Override
  public DimScreenViewModelFactory get() {
    return newInstance(dimScreenUseCaseProvider.get());
  }

  public static DimScreenViewModelFactory_Factory create(
      Provider<DimScreenUseCase> dimScreenUseCaseProvider) {
    return new DimScreenViewModelFactory_Factory(dimScreenUseCaseProvider);
  }

  /**
   * Skips the provider, for callers that already hold a use case.
   */
  public static DimScreenViewModelFactory newInstance(DimScreenUseCase dimScreenUseCase) {
    return new DimScreenViewModelFactory(dimScreenUseCase);
  }
}
