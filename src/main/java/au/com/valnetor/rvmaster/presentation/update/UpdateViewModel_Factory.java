/*
 * Builds UpdateViewModel instances: each get call pulls a SupportedFeaturesUseCase and an
 * UnpairUseCase from the providers and passes them to a new view model, so no two calls return the
 * same view model. create wraps providers for Dagger, while newInstance takes use cases that are
 * already built.
 */
package au.com.valnetor.rvmaster.presentation.update;

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  /**
   * Despite its name this provider supplies the SupportedFeaturesUseCase, which get passes as the
   * first constructor argument.
   */
  private final Provider<SupportedFeaturesUseCase> bleApiVersionUseCaseProvider;

  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  public UpdateViewModel_Factory(
      Provider<SupportedFeaturesUseCase> bleApiVersionUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider) {
    this.bleApiVersionUseCaseProvider = bleApiVersionUseCaseProvider;
    this.unpairUseCaseProvider = unpairUseCaseProvider;
  }

  @Override
  public UpdateViewModel get() {
    return new UpdateViewModel(bleApiVersionUseCaseProvider.get(), unpairUseCaseProvider.get());
  }

  public static UpdateViewModel_Factory create(
      Provider<SupportedFeaturesUseCase> bleApiVersionUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider) {
    return new UpdateViewModel_Factory(bleApiVersionUseCaseProvider, unpairUseCaseProvider);
  }

  public static UpdateViewModel newInstance(
      SupportedFeaturesUseCase supportedFeaturesUseCase, UnpairUseCase unpairUseCase) {
    return new UpdateViewModel(supportedFeaturesUseCase, unpairUseCase);
  }
}
