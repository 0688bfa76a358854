/*
 * Supplies WallSwitchesViewModelFactory instances, each wrapping one WallSwitchesViewModel drawn
 * from a provider at the moment get is called.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallSwitchesViewModelFactory_Factory implements Factory<WallSwitchesViewModelFactory> {
  private final Provider<WallSwitchesViewModel> wallSwitchesViewModelProvider;

  public WallSwitchesViewModelFactory_Factory(
      Provider<WallSwitchesViewModel> wallSwitchesViewModelProvider) {
    this.wallSwitchesViewModelProvider = wallSwitchesViewModelProvider;
  }

  @Override
  public WallSwitchesViewModelFactory get() {
    // The view model provider is called once per get, so each factory returned here receives
    // whatever that provider yields on that call.
    return newInstance(wallSwitchesViewModelProvider.get());
  }

  public static WallSwitchesViewModelFactory_Factory create(
      Provider<WallSwitchesViewModel> wallSwitchesViewModelProvider) {
    return new WallSwitchesViewModelFactory_Factory(wallSwitchesViewModelProvider);
  }

  public static WallSwitchesViewModelFactory newInstance(
      WallSwitchesViewModel wallSwitchesViewModel) {
    return new WallSwitchesViewModelFactory(wallSwitchesViewModel);
  }
}
