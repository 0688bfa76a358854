/*
 * Supplies SetPressureScaleUseCase objects, each wrapping the UserSettingsRepository that the
 * stored provider returns at get() time.
 */
package au.com.valnetor.rvmaster.domain.savedPressureScale;

import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPressureScaleUseCase_Factory implements Factory<SetPressureScaleUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public SetPressureScaleUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetPressureScaleUseCase get() {
    // Nothing is cached here: every call builds a new use case, and create() is just another way
    // to make a factory holding the given provider.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static SetPressureScaleUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SetPressureScaleUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static SetPressureScaleUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new SetPressureScaleUseCase(userSettingsRepository);
  }
}
