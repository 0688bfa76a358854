/*
 * Builds UnpairUnconfiguredDeviceUseCase for Dagger by pairing a ClearSavedDeviceDetailsUseCase
 * with a BluetoothConnectable transport. The constructor stores both providers, get() resolves
 * them and forwards the results to newInstance, and newInstance calls the use case constructor.
 * The static newInstance can therefore also build the use case when the dependencies are already
 * in hand.
 */
package au.com.valnetor.rvmaster.domain.bluetooth;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpairUnconfiguredDeviceUseCase_Factory implements Factory<UnpairUnconfiguredDeviceUseCase> {
  private final Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider;

  private final Provider<BluetoothConnectable> bluetoothTransportProvider;

  public UnpairUnconfiguredDeviceUseCase_Factory(
      Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectable> bluetoothTransportProvider) {
    this.clearSavedDeviceDetailsUseCaseProvider = clearSavedDeviceDetailsUseCaseProvider;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
  }

  @Override
  public UnpairUnconfiguredDeviceUseCase get() {
    // Both providers are resolved anew on each get(), so this factory never reuses a use case
    // instance. The clear-details dependency is passed first and the transport second.
    return newInstance(clearSavedDeviceDetailsUseCaseProvider.get(), bluetoothTransportProvider.get());
  }

  public static UnpairUnconfiguredDeviceUseCase_Factory create(
      Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectable> bluetoothTransportProvider) {
    return new UnpairUnconfiguredDeviceUseCase_Factory(clearSavedDeviceDetailsUseCaseProvider, bluetoothTransportProvider);
  }

  public static UnpairUnconfiguredDeviceUseCase newInstance(
      ClearSavedDeviceDetailsUseCase clearSavedDeviceDetailsUseCase,
      BluetoothConnectable bluetoothTransport) {
    return new UnpairUnconfiguredDeviceUseCase(clearSavedDeviceDetailsUseCase, bluetoothTransport);
  }
}
