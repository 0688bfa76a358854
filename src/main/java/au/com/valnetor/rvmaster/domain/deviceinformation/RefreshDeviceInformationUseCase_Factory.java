/*
 * Builds RefreshDeviceInformationUseCase objects from providers of a TransportActionable, a
 * BluetoothConnectionStateObserver and EnabledFeatures. The providers stay unresolved until get(),
 * which reads each once and passes the values to newInstance, yielding a new use case per call.
 * newInstance also serves callers that already hold the three dependencies.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshDeviceInformationUseCase_Factory implements Factory<RefreshDeviceInformationUseCase> {
  /**
   * Typed by the TransportActionable interface, so the use case receives whatever implementation
   * the graph binds for it.
   */
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshDeviceInformationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshDeviceInformationUseCase get() {
    // Follows the use case constructor's order of transport, Bluetooth observer, then enabled
    // features, asking each provider once per call.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothConnectionProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshDeviceInformationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshDeviceInformationUseCase_Factory(transportActionUseCaseProvider, bluetoothConnectionProvider, enabledFeaturesProvider);
  }

  /**
   * Constructs the use case directly; this factory's fields and providers are not touched.
   */
  public static RefreshDeviceInformationUseCase newInstance(
      TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnection, EnabledFeatures enabledFeatures) {
    return new RefreshDeviceInformationUseCase(transportActionUseCase, bluetoothConnection, enabledFeatures);
  }
}
