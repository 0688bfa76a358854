/*
 * Supplies RefreshSolarDeviceInformationUseCase objects built from a TransportActionable, a
 * BluetoothConnectionStateObserver and EnabledFeatures. The factory keeps one provider for each.
 * get() reads them in that order and forwards the values to newInstance, which calls the use case
 * constructor. create() is a static route to the factory constructor.
 */
package au.com.valnetor.rvmaster.domain.solar;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSolarDeviceInformationUseCase_Factory implements Factory<RefreshSolarDeviceInformationUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * The observer type lives in the presentation.common package, and this factory is where it is
   * handed to the domain-level use case.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshSolarDeviceInformationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshSolarDeviceInformationUseCase get() {
    // All three providers are queried again on every call, and a new use case object is returned
    // each time, because the factory keeps no instance.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothConnectionStateObserverProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshSolarDeviceInformationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshSolarDeviceInformationUseCase_Factory(transportActionUseCaseProvider, bluetoothConnectionStateObserverProvider, enabledFeaturesProvider);
  }

  /**
   * Builds the use case without providers, from three concrete dependencies in constructor order.
   */
  public static RefreshSolarDeviceInformationUseCase newInstance(
      TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      EnabledFeatures enabledFeatures) {
    return new RefreshSolarDeviceInformationUseCase(transportActionUseCase, bluetoothConnectionStateObserver, enabledFeatures);
  }
}
