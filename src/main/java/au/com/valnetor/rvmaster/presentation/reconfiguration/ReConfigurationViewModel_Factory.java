/*
 * Builds ReConfigurationViewModel objects on demand from five providers. The constructor and
 * create only store the providers. Each get call then resolves all five and passes the values to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get
 * yields a new view model object.
 */
package au.com.valnetor.rvmaster.presentation.reconfiguration;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReConfigurationViewModel_Factory implements Factory<ReConfigurationViewModel> {
  /**
   * The provider fields are read only inside get and never at construction, so no dependency is
   * resolved until a view model is requested.
   */
  private final Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  /**
   * Yields a boxed Boolean that get unboxes into newInstance's boolean parameter; if this provider
   * returned null, a NullPointerException would be thrown at that point.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<DeviceSetter> deviceSetterProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public ReConfigurationViewModel_Factory(
      Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.unpairUseCaseProvider = unpairUseCaseProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.deviceSetterProvider = deviceSetterProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public ReConfigurationViewModel get() {
    // The providers are queried left to right in the order of the view model constructor's
    // parameters, once each per call, so any work done during resolution happens in that order.
    return newInstance(appConfigurationUseCaseProvider.get(), unpairUseCaseProvider.get(), isWallUnitProvider.get(), deviceSetterProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order and
   * adding no logic of its own.
   */
  public static ReConfigurationViewModel_Factory create(
      Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<DeviceSetter> deviceSetterProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ReConfigurationViewModel_Factory(appConfigurationUseCaseProvider, unpairUseCaseProvider, isWallUnitProvider, deviceSetterProvider, featureToggleRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies can build the
   * view model without any providers.
   */
  public static ReConfigurationViewModel newInstance(AppConfigurationUseCase acuc,
      UnpairUseCase uuc, boolean isWallUnit, DeviceSetter setter,
      FeatureToggleRepository repository) {
    return new ReConfigurationViewModel(acuc, uuc, isWallUnit, setter, repository);
  }
}
