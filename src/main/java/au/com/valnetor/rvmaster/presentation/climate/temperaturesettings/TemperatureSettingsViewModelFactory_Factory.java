/*
 * Builds TemperatureSettingsViewModelFactory from five use cases that read and save the
 * temperature and pressure scales and update app state. Each use case is drawn from its provider
 * when get() runs, and a new view model factory is made on every call. create() is a static form
 * of the constructor.
 */
package au.com.valnetor.rvmaster.presentation.climate.temperaturesettings;

import au.com.valnetor.rvmaster.domain.UpdateAppStateUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureSettingsViewModelFactory_Factory implements Factory<TemperatureSettingsViewModelFactory> {
  /**
   * Field order matches the constructor order, which interleaves temperature and pressure use
   * cases rather than grouping getters and setters. Keep this order in step when adding a
   * dependency.
   */
  private final Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider;

  private final Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

  private final Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider;

  public TemperatureSettingsViewModelFactory_Factory(
      Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider,
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider) {
    this.setTemperatureScaleUseCaseProvider = setTemperatureScaleUseCaseProvider;
    this.updateAppStateUseCaseProvider = updateAppStateUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.getPressureScaleUseCaseProvider = getPressureScaleUseCaseProvider;
    this.setPressureScaleUseCaseProvider = setPressureScaleUseCaseProvider;
  }

  @Override
  public TemperatureSettingsViewModelFactory get() {
    // Arguments go in the order set temperature, update app state, get temperature, get pressure,
    // set pressure. All five providers are called on each get(), so building one view model
    // factory includes fetching every use case.
    return new TemperatureSettingsViewModelFactory(setTemperatureScaleUseCaseProvider.get(), updateAppStateUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), getPressureScaleUseCaseProvider.get(), setPressureScaleUseCaseProvider.get());
  }

  public static TemperatureSettingsViewModelFactory_Factory create(
      Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider,
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider) {
    // Takes the same five providers in the same order and does nothing beyond calling the
    // constructor.
    return new TemperatureSettingsViewModelFactory_Factory(setTemperatureScaleUseCaseProvider, updateAppStateUseCaseProvider, getTemperatureScaleUseCaseProvider, getPressureScaleUseCaseProvider, setPressureScaleUseCaseProvider);
  }
}
