/*
 * Creates a TempSensorSettingsViewModelFactory for Dagger. Each get() resolves one
 * TempSensorSettingsViewModel from the stored Provider and passes it to the factory's constructor.
 * Every get() therefore yields a new factory around whatever view model the Provider returns.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempSensorSettingsViewModelFactory_Factory
    implements Factory<TempSensorSettingsViewModelFactory> {
  private final Provider<TempSensorSettingsViewModel> viewModelTyreProvider;

  public TempSensorSettingsViewModelFactory_Factory(
      Provider<TempSensorSettingsViewModel> viewModelTyreProvider) {
    this.viewModelTyreProvider = viewModelTyreProvider;
  }

  @Override
  public TempSensorSettingsViewModelFactory get() {
    return newInstance(viewModelTyreProvider.get());
  }

  public static TempSensorSettingsViewModelFactory_Factory create(
      Provider<TempSensorSettingsViewModel> viewModelTyreProvider) {
    return new TempSensorSettingsViewModelFactory_Factory(viewModelTyreProvider);
  }

  public static TempSensorSettingsViewModelFactory newInstance(
      TempSensorSettingsViewModel viewModelTyre) {
    return new TempSensorSettingsViewModelFactory(viewModelTyre);
  }
}
