/*
 * Creates SensorViewModelFactory objects, each wrapping one SensorViewModel. get() obtains that
 * view model from the stored provider, and newInstance builds a factory from a view model already
 * in hand.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorViewModelFactory_Factory implements Factory<SensorViewModelFactory> {
  private final Provider<SensorViewModel> sensorViewModelProvider;

  public SensorViewModelFactory_Factory(Provider<SensorViewModel> sensorViewModelProvider) {
    this.sensorViewModelProvider = sensorViewModelProvider;
  }

  @Override
  public SensorViewModelFactory get() {
    // Returns a new factory on every call, bound to whatever view model the provider returns at
    // that moment.
    return newInstance(sensorViewModelProvider.get());
  }

  public static SensorViewModelFactory_Factory create(
      Provider<SensorViewModel> sensorViewModelProvider) {
    return new SensorViewModelFactory_Factory(sensorViewModelProvider);
  }

  public static SensorViewModelFactory newInstance(SensorViewModel sensorViewModel) {
    return new SensorViewModelFactory(sensorViewModel);
  }
}
