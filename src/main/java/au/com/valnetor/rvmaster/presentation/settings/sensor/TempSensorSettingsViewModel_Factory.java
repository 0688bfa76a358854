/*
 * Creates TempSensorSettingsViewModel instances for Dagger from six Providers. They supply the
 * sensor slot stream, the temperature scale and sensor settings use cases, the Bluetooth
 * connection state use case, the user settings repository and the supported features stream. Each
 * get() resolves all six in constructor order and passes them to newInstance, which calls the
 * constructor. No instance is kept, so each call yields a new view model.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;
import au.com.valnetor.rvmaster.domain.sensor.settings.TempSensorSettingsUseCase;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class TempSensorSettingsViewModel_Factory
    implements Factory<TempSensorSettingsViewModel> {
  /**
   * Passed through as an Observable of slot lists. This class never subscribes to it.
   */
  private final Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<TempSensorSettingsUseCase> tempSensorSettingsUseCaseProvider;

  private final Provider<UpdateBluetoothConnectionStateUseCase>
      updateBluetoothConnectionStateUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>>
      supportedFeaturesObservableProvider;

  /**
   * The parameter order is identical here, in create and in newInstance, and get() relies on it.
   * The two Observables carry different element types, so generics keep them from being swapped.
   */
  public TempSensorSettingsViewModel_Factory(
      Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<TempSensorSettingsUseCase> tempSensorSettingsUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    this.sensorSlotsObservableProvider = sensorSlotsObservableProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.tempSensorSettingsUseCaseProvider = tempSensorSettingsUseCaseProvider;
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
  }

  /**
   * Providers are called in declaration order. If one throws, the later ones are not called and no
   * view model is built.
   */
  @Override
  public TempSensorSettingsViewModel get() {
    return newInstance(
        sensorSlotsObservableProvider.get(),
        getTemperatureScaleUseCaseProvider.get(),
        tempSensorSettingsUseCaseProvider.get(),
        updateBluetoothConnectionStateUseCaseProvider.get(),
        userSettingsRepositoryProvider.get(),
        supportedFeaturesObservableProvider.get());
  }

  public static TempSensorSettingsViewModel_Factory create(
      Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<TempSensorSettingsUseCase> tempSensorSettingsUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    return new TempSensorSettingsViewModel_Factory(
        sensorSlotsObservableProvider,
        getTemperatureScaleUseCaseProvider,
        tempSensorSettingsUseCaseProvider,
        updateBluetoothConnectionStateUseCaseProvider,
        userSettingsRepositoryProvider,
        supportedFeaturesObservableProvider);
  }

  /**
   * Forwards the six arguments in the same order to the constructor without checking them. The two
   * Observables are handed over unsubscribed.
   */
  public static TempSensorSettingsViewModel newInstance(
      Observable<List<SensorSlot>> sensorSlotsObservable,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      TempSensorSettingsUseCase tempSensorSettingsUseCase,
      UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase,
      UserSettingsRepository userSettingsRepository,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable) {
    return new TempSensorSettingsViewModel(
        sensorSlotsObservable,
        getTemperatureScaleUseCase,
        tempSensorSettingsUseCase,
        updateBluetoothConnectionStateUseCase,
        userSettingsRepository,
        supportedFeaturesObservable);
  }
}
