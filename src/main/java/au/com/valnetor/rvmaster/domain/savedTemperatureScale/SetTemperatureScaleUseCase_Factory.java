/*
 * Supplies SetTemperatureScaleUseCase objects whose UserSettingsRepository comes from the stored
 * provider at the moment get() runs.
 */
package au.com.valnetor.rvmaster.domain.savedTemperatureScale;

import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTemperatureScaleUseCase_Factory implements Factory<SetTemperatureScaleUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public SetTemperatureScaleUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetTemperatureScaleUseCase get() {
    // A fresh use case is built on every call; newInstance below does the same construction from a
    // repository passed in directly, without a provider.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static SetTemperatureScaleUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SetTemperatureScaleUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static SetTemperatureScaleUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new SetTemperatureScaleUseCase(userSettingsRepository);
  }
}
