/*
 * Builds UserPreferencesSettingsViewModelFactory objects from five use-case providers: two for the
 * temperature scale, two for the pressure scale and one that updates node state. The providers are
 * stored at construction and called only inside get(). get() asks each provider for an instance
 * and hands the five results to newInstance, which calls the constructor. Every get() therefore
 * yields a new factory object. Whether the use cases inside it are new or shared depends on the
 * providers passed in.
 */
package au.com.valnetor.rvmaster.presentation.settings.userpreferences;

import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesSettingsViewModelFactory_Factory implements Factory<UserPreferencesSettingsViewModelFactory> {
  private final Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

  private final Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so building this object resolves no
   * dependency.
   */
  public UserPreferencesSettingsViewModelFactory_Factory(
      Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider) {
    this.setTemperatureScaleUseCaseProvider = setTemperatureScaleUseCaseProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.getPressureScaleUseCaseProvider = getPressureScaleUseCaseProvider;
    this.setPressureScaleUseCaseProvider = setPressureScaleUseCaseProvider;
  }

  @Override
  public UserPreferencesSettingsViewModelFactory get() {
    // Providers are called left to right in constructor-parameter order. If one provider's get()
    // throws, the providers after it are not called and no factory is built.
    return newInstance(setTemperatureScaleUseCaseProvider.get(), updateNodeStateUseCaseProvider.get(), getTemperatureScaleUseCaseProvider.get(), getPressureScaleUseCaseProvider.get(), setPressureScaleUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can build this factory without using new.
   */
  public static UserPreferencesSettingsViewModelFactory_Factory create(
      Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider,
      Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider) {
    return new UserPreferencesSettingsViewModelFactory_Factory(setTemperatureScaleUseCaseProvider, updateNodeStateUseCaseProvider, getTemperatureScaleUseCaseProvider, getPressureScaleUseCaseProvider, setPressureScaleUseCaseProvider);
  }

  /**
   * Parameter order follows the constructor, which is not grouped by get and set: set temperature,
   * update node state, get temperature, get pressure, set pressure. Because all five types differ,
   * a mismatched order fails to compile rather than swapping values.
   */
  public static UserPreferencesSettingsViewModelFactory newInstance(
      SetTemperatureScaleUseCase setTemperatureScaleUseCase,
      UpdateNodeStateUseCase updateNodeStateUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      GetPressureScaleUseCase getPressureScaleUseCase,
      SetPressureScaleUseCase setPressureScaleUseCase) {
    return new UserPreferencesSettingsViewModelFactory(setTemperatureScaleUseCase, updateNodeStateUseCase, getTemperatureScaleUseCase, getPressureScaleUseCase, setPressureScaleUseCase);
  }
}
