/*
 * Builds TireSensorSettingsViewModelFactory objects for dependency injection by taking one
 * TireSensorSettingsViewModel from a Provider each time and passing it to the factory's
 * constructor.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TireSensorSettingsViewModelFactory_Factory implements Factory<TireSensorSettingsViewModelFactory> {
  private final Provider<TireSensorSettingsViewModel> viewModelTireProvider;

  public TireSensorSettingsViewModelFactory_Factory(
      Provider<TireSensorSettingsViewModel> viewModelTireProvider) {
    this.viewModelTireProvider = viewModelTireProvider;
  }

  @Override
  public TireSensorSettingsViewModelFactory get() {
    // Each call asks the provider again, so whether successive factories share a view model
    // depends on how that provider is bound.
    return newInstance(viewModelTireProvider.get());
  }

  public static TireSensorSettingsViewModelFactory_Factory create(
      Provider<TireSensorSettingsViewModel> viewModelTireProvider) {
    return new TireSensorSettingsViewModelFactory_Factory(viewModelTireProvider);
  }

  public static TireSensorSettingsViewModelFactory newInstance(
      TireSensorSettingsViewModel viewModelTire) {
    return new TireSensorSettingsViewModelFactory(viewModelTire);
  }
}
