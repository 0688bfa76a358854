/*
 * Builds StatusSettingsViewModelFactory instances for Dagger, handing each one a
 * StatusSettingsViewModel from the stored provider.
 */
package au.com.valnetor.rvmaster.presentation.settings.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusSettingsViewModelFactory_Factory implements Factory<StatusSettingsViewModelFactory> {
  private final Provider<StatusSettingsViewModel> viewModelProvider;

  public StatusSettingsViewModelFactory_Factory(Provider<StatusSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StatusSettingsViewModelFactory get() {
    // The view model is obtained when the factory is built, not when the factory is later used;
    // each get() makes a new factory.
    return new StatusSettingsViewModelFactory(viewModelProvider.get());
  }

  public static StatusSettingsViewModelFactory_Factory create(
      Provider<StatusSettingsViewModel> viewModelProvider) {
    return new StatusSettingsViewModelFactory_Factory(viewModelProvider);
  }
}
