/*
 * Builds StatusSettingsViewModel instances for Dagger. Three use-case providers are stored, for
 * the pressure scale, tire sensor settings and temperature scale. Each get() call pulls one value
 * from every provider and passes them to the view model's constructor.
 */
package au.com.valnetor.rvmaster.presentation.settings.status;

import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusSettingsViewModel_Factory implements Factory<StatusSettingsViewModel> {
  private final Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

  private final Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public StatusSettingsViewModel_Factory(
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider) {
    this.getPressureScaleUseCaseProvider = getPressureScaleUseCaseProvider;
    this.tireSensorSettingsUseCaseProvider = tireSensorSettingsUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
  }

  @Override
  public StatusSettingsViewModel get() {
    // Each provider is called once per get(), in the order pressure scale, tire sensor settings,
    // then temperature scale, which is the order the StatusSettingsViewModel constructor takes
    // them. Whether the use cases are shared between view models depends on how each provider is
    // bound.
    return new StatusSettingsViewModel(getPressureScaleUseCaseProvider.get(), tireSensorSettingsUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards the three providers to the constructor in the same order.
   */
  public static StatusSettingsViewModel_Factory create(
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider) {
    return new StatusSettingsViewModel_Factory(getPressureScaleUseCaseProvider, tireSensorSettingsUseCaseProvider, getTemperatureScaleUseCaseProvider);
  }
}
