/*
 * Builds VehicleConfigurationViewModelFactory objects for the dependency graph from one stored
 * provider of VehicleConfigurationViewModel.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleConfigurationViewModelFactory_Factory implements Factory<VehicleConfigurationViewModelFactory> {
  private final Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

  public VehicleConfigurationViewModelFactory_Factory(
      Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider) {
    this.vehicleConfigurationViewModelProvider = vehicleConfigurationViewModelProvider;
  }

  @Override
  public VehicleConfigurationViewModelFactory get() {
    // The provider itself, not a single view model, is passed in, so the built factory can ask it
    // for a view model whenever it needs one; each get() returns a new factory.
    return new VehicleConfigurationViewModelFactory(vehicleConfigurationViewModelProvider);
  }

  public static VehicleConfigurationViewModelFactory_Factory create(
      Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider) {
    return new VehicleConfigurationViewModelFactory_Factory(vehicleConfigurationViewModelProvider);
  }
}
