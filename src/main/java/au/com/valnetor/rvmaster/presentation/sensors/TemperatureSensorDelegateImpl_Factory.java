/*
 * Supplies TemperatureSensorDelegateImpl objects from six dependencies: an error-state observer, a
 * stream of sensor-slot lists, a use case for reading the temperature scale, the sensor use case,
 * a boolean stream for disabling non-cloud controls and the user settings repository. Four of
 * these types also feed PropaneSensorDelegateImpl_Factory. In place of the enabled-feature set and
 * the BLE-feature stream, this factory takes the temperature-scale use case and user settings.
 * Construction only stores providers, get() resolves them, and newInstance invokes the
 * constructor.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class TemperatureSensorDelegateImpl_Factory implements Factory<TemperatureSensorDelegateImpl> {
  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<Observable<List<SensorSlot>>> sensorObservableProvider;

  /**
   * The delegate receives the use case object, not a resolved scale value, and reading the scale
   * is left to it.
   */
  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<SensorUseCase> sensorUseCaseProvider;

  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  /**
   * The same UserSettingsRepository type also feeds SensorViewModel_Factory. Whether both receive
   * one instance depends on how the repository is bound.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public TemperatureSensorDelegateImpl_Factory(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.sensorObservableProvider = sensorObservableProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.sensorUseCaseProvider = sensorUseCaseProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Resolves all providers in constructor order on each call and returns a new delegate, with
   * nothing cached here.
   */
  @Override
  public TemperatureSensorDelegateImpl get() {
    return newInstance(errorStateObserverProvider.get(), sensorObservableProvider.get(), getTemperatureScaleUseCaseProvider.get(), sensorUseCaseProvider.get(), disableNonCloudControlsObservableProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static TemperatureSensorDelegateImpl_Factory create(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new TemperatureSensorDelegateImpl_Factory(errorStateObserverProvider, sensorObservableProvider, getTemperatureScaleUseCaseProvider, sensorUseCaseProvider, disableNonCloudControlsObservableProvider, userSettingsRepositoryProvider);
  }

  /**
   * The temperature-scale use case comes before the sensor use case here, while the propane
   * delegate takes SensorUseCase third. The types differ, so a swapped order fails to compile
   * rather than routing a value to the wrong parameter.
   */
  public static TemperatureSensorDelegateImpl newInstance(ErrorStateObserver errorStateObserver,
      Observable<List<SensorSlot>> sensorObservable,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase, SensorUseCase sensorUseCase,
      Observable<Boolean> disableNonCloudControlsObservable,
      UserSettingsRepository userSettingsRepository) {
    return new TemperatureSensorDelegateImpl(errorStateObserver, sensorObservable, getTemperatureScaleUseCase, sensorUseCase, disableNonCloudControlsObservable, userSettingsRepository);
  }
}
