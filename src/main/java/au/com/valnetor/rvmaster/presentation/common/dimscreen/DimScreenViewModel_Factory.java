/*
 * Creates a new DimScreenViewModel on every get, passing it the use case the provider yields at
 * that moment. create only wraps the provider and builds no view model yet.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen;

import au.com.valnetor.rvmaster.domain.DimScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimScreenViewModel_Factory implements Factory<DimScreenViewModel> {
  private final Provider<DimScreenUseCase> dimScreenUseCaseProvider;

  public DimScreenViewModel_Factory(Provider<DimScreenUseCase> dimScreenUseCaseProvider) {
    this.dimScreenUseCaseProvider = dimScreenUseCaseProvider;
  }

  @Override
  public DimScreenViewModel get() {
    return newInstance(dimScreenUseCaseProvider.get());
  }

  public static DimScreenViewModel_Factory create(
      Provider<DimScreenUseCase> dimScreenUseCaseProvider) {
    return new DimScreenViewModel_Factory(dimScreenUseCaseProvider);
  }

  /**
   * Lets callers build the view model from a use case they already have, without any provider.
   */
  public static DimScreenViewModel newInstance(DimScreenUseCase dimScreenUseCase) {
    return new DimScreenViewModel(dimScreenUseCase);
  }
}
