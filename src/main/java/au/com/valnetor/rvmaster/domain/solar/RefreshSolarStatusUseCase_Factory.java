/*
 * Produces RefreshSolarStatusUseCase objects from the same three dependency types as the solar
 * device information factory: TransportActionable, BluetoothConnectionStateObserver and
 * EnabledFeatures. Providers are stored by the constructor or by create(). get() resolves them in
 * order and passes the values to newInstance.
 */
package au.com.valnetor.rvmaster.domain.solar;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSolarStatusUseCase_Factory implements Factory<RefreshSolarStatusUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * Holds a BluetoothConnectionStateObserver provider despite the shorter field name. The
   * newInstance parameter calls the same value bluetoothConnectionState.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshSolarStatusUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshSolarStatusUseCase get() {
    // The values are read in constructor order on each call, and nothing is cached, so every call
    // yields a separate use case.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothConnectionProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshSolarStatusUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshSolarStatusUseCase_Factory(transportActionUseCaseProvider, bluetoothConnectionProvider, enabledFeaturesProvider);
  }

  /**
   * Direct construction for callers holding ready dependencies, skipping the providers.
   */
  public static RefreshSolarStatusUseCase newInstance(
      TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionState,
      EnabledFeatures enabledFeatures) {
    return new RefreshSolarStatusUseCase(transportActionUseCase, bluetoothConnectionState, enabledFeatures);
  }
}
