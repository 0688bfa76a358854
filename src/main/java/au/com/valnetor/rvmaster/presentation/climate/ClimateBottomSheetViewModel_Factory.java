/*
 * Produces a ClimateBottomSheetViewModel directly from a ControlClimateZoneUseCase, the same
 * single input the bottom-sheet view model factory takes. get fetches the use case from the stored
 * provider on each call and builds a new view model from it through newInstance.
 */
package au.com.valnetor.rvmaster.presentation.climate;

import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClimateBottomSheetViewModel_Factory implements Factory<ClimateBottomSheetViewModel> {
  private final Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

  public ClimateBottomSheetViewModel_Factory(
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider) {
    this.controlClimateZoneUseCaseProvider = controlClimateZoneUseCaseProvider;
  }

  @Override
  public ClimateBottomSheetViewModel get() {
    return newInstance(controlClimateZoneUseCaseProvider.get());
  }

  public static ClimateBottomSheetViewModel_Factory create(
      Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider) {
    return new ClimateBottomSheetViewModel_Factory(controlClimateZoneUseCaseProvider);
  }

  /**
   * Calls the view model constructor with a use case the caller already holds, without going
   * through the provider.
   */
  public static ClimateBottomSheetViewModel newInstance(
      ControlClimateZoneUseCase controlClimateZoneUseCase) {
    return new ClimateBottomSheetViewModel(controlClimateZoneUseCase);
  }
}
