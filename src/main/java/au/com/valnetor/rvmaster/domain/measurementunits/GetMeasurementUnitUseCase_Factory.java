/*
 * Creates GetMeasurementUnitUseCase instances whose sole dependency, a UserSettingsRepository, is
 * taken from one provider at each get() call. create() and newInstance() offer the deferred and
 * direct construction routes.
 */
package au.com.valnetor.rvmaster.domain.measurementunits;

import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMeasurementUnitUseCase_Factory implements Factory<GetMeasurementUnitUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetMeasurementUnitUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetMeasurementUnitUseCase get() {
    // Nothing is cached here: every call asks the provider again and constructs a new use case, so
    // repeated get() calls return distinct objects.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetMeasurementUnitUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetMeasurementUnitUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static GetMeasurementUnitUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new GetMeasurementUnitUseCase(userSettingsRepository);
  }
}
