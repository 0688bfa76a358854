/*
 * Builds GetTemperatureScaleUseCase objects, pulling a UserSettingsRepository from the stored
 * provider each time get() is called rather than when the factory is made.
 */
package au.com.valnetor.rvmaster.domain.savedTemperatureScale;

import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemperatureScaleUseCase_Factory implements Factory<GetTemperatureScaleUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetTemperatureScaleUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetTemperatureScaleUseCase get() {
    // Returns a new use case per call; any sharing of the repository between calls comes only from
    // the provider's own binding, not from this factory.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetTemperatureScaleUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetTemperatureScaleUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static GetTemperatureScaleUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new GetTemperatureScaleUseCase(userSettingsRepository);
  }
}
