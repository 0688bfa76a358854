/*
 * Creates a WaterViewModelFactory around the WaterViewModel provider itself rather than one
 * resolved view model, so the factory decides when to call get and build view models.
 */
package au.com.valnetor.rvmaster.presentation.water;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterViewModelFactory_Factory implements Factory<WaterViewModelFactory> {
  private final Provider<WaterViewModel> waterViewModelProvider;

  public WaterViewModelFactory_Factory(Provider<WaterViewModel> waterViewModelProvider) {
    this.waterViewModelProvider = waterViewModelProvider;
  }

  @Override
  public WaterViewModelFactory get() {
    return new WaterViewModelFactory(waterViewModelProvider);
  }

  public static WaterViewModelFactory_Factory create(
      Provider<WaterViewModel> waterViewModelProvider) {
    return new WaterViewModelFactory_Factory(waterViewModelProvider);
  }

  /**
   * Same construction as get, for callers that already hold the provider and need no Dagger
   * factory wrapper.
   */
  public static WaterViewModelFactory newInstance(
      Provider<WaterViewModel> waterViewModelProvider) {
    return new WaterViewModelFactory(waterViewModelProvider);
  }
}
