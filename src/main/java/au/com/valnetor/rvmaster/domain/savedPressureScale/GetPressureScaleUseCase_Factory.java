/*
 * Builds GetPressureScaleUseCase objects around a UserSettingsRepository, which is taken from the
 * stored provider only when get() runs.
 */
package au.com.valnetor.rvmaster.domain.savedPressureScale;

import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPressureScaleUseCase_Factory implements Factory<GetPressureScaleUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetPressureScaleUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetPressureScaleUseCase get() {
    // Each call asks the provider again and returns a new use case, so whether two use cases share
    // one repository depends on how that provider is bound.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetPressureScaleUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetPressureScaleUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static GetPressureScaleUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new GetPressureScaleUseCase(userSettingsRepository);
  }
}
