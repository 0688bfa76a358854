/*
 * Produces a ClimateBottomSheetViewModelFactory whose single input is a ControlClimateZoneUseCase.
 * Each get fetches the use case from the stored provider and passes it through newInstance to the
 * factory constructor, so every call yields a new factory object.
 */
package au.com.valnetor.rvmaster.presentation.climate;

import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClimateBottomSheetViewModelFactory_Factory implements Factory<ClimateBottomSheetViewModelFactory> {
  private final Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

  public ClimateBottomSheetViewModelFactory_Factory(
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider) {
    this.controlClimateZoneUseCaseProvider = controlClimateZoneUseCaseProvider;
  }

  @Override
  public ClimateBottomSheetViewModelFactory get() {
    return newInstance(controlClimateZoneUseCaseProvider.get());
  }

  public static ClimateBottomSheetViewModelFactory_Factory create(
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider) {
    return new ClimateBottomSheetViewModelFactory_Factory(controlClimateZoneUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the factory directly, bypassing the
   * provider.
   */
  public static ClimateBottomSheetViewModelFactory newInstance(
      ControlClimateZoneUseCase controlClimateZoneUseCase) {
    return new ClimateBottomSheetViewModelFactory(controlClimateZoneUseCase);
  }
}
