/*
 * Supplies SettingsViewModelFactory instances, each wrapping a SettingsViewModel. The view model
 * is taken from the provider when get runs, or passed straight into newInstance by callers that
 * already hold one.
 */
package au.com.valnetor.rvmaster.presentation.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsViewModelFactory_Factory(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    // One provider call for each factory built.
    return newInstance(viewModelProvider.get());
  }

  public static SettingsViewModelFactory_Factory create(
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsViewModelFactory_Factory(viewModelProvider);
  }

  public static SettingsViewModelFactory newInstance(SettingsViewModel viewModel) {
    return new SettingsViewModelFactory(viewModel);
  }
}
