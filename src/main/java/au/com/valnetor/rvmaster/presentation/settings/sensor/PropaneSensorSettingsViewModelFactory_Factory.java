/*
 * Creates a PropaneSensorSettingsViewModelFactory for Dagger. Each get() pulls one
 * PropaneSensorSettingsViewModel from the stored Provider and passes it to the factory's
 * constructor. Because the view model is resolved when the factory is built, each factory holds
 * its own view model unless the Provider caches.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropaneSensorSettingsViewModelFactory_Factory
    implements Factory<PropaneSensorSettingsViewModelFactory> {
  private final Provider<PropaneSensorSettingsViewModel> viewModelProvider;

  public PropaneSensorSettingsViewModelFactory_Factory(
      Provider<PropaneSensorSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PropaneSensorSettingsViewModelFactory get() {
    return newInstance(viewModelProvider.get());
  }

  public static PropaneSensorSettingsViewModelFactory_Factory create(
      Provider<PropaneSensorSettingsViewModel> viewModelProvider) {
    return new PropaneSensorSettingsViewModelFactory_Factory(viewModelProvider);
  }

  public static PropaneSensorSettingsViewModelFactory newInstance(
      PropaneSensorSettingsViewModel viewModel) {
    return new PropaneSensorSettingsViewModelFactory(viewModel);
  }
}
