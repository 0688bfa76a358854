/*
 * Builds a BatteryLevelsViewModelFactory around one BatteryLevelsViewModel. Each get pulls a view
 * model from the stored provider and passes it to the factory constructor through newInstance.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryLevelsViewModelFactory_Factory implements Factory<BatteryLevelsViewModelFactory> {
  private final Provider<BatteryLevelsViewModel> batteryLevelsViewModelProvider;

  public BatteryLevelsViewModelFactory_Factory(
      Provider<BatteryLevelsViewModel> batteryLevelsViewModelProvider) {
    this.batteryLevelsViewModelProvider = batteryLevelsViewModelProvider;
  }

  @Override
  public BatteryLevelsViewModelFactory get() {
    return newInstance(batteryLevelsViewModelProvider.get());
  }

  public static BatteryLevelsViewModelFactory_Factory create(
      Provider<BatteryLevelsViewModel> batteryLevelsViewModelProvider) {
    return new BatteryLevelsViewModelFactory_Factory(batteryLevelsViewModelProvider);
  }

  /**
   * Lets a caller that already holds a view model build the factory without going through any
   * provider.
   */
  public static BatteryLevelsViewModelFactory newInstance(
      BatteryLevelsViewModel batteryLevelsViewModel) {
    return new BatteryLevelsViewModelFactory(batteryLevelsViewModel);
  }
}
