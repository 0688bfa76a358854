/*
 * Builds SetDeviceDetailsUseCase around a BluetoothDeviceRepository taken from its provider on
 * each get(), giving a new use case per call. create() only forwards to the constructor.
 */
package au.com.valnetor.rvmaster.domain.saveddevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceDetailsUseCase_Factory implements Factory<SetDeviceDetailsUseCase> {
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  public SetDeviceDetailsUseCase_Factory(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
  }

  @Override
  public SetDeviceDetailsUseCase get() {
    return new SetDeviceDetailsUseCase(bluetoothDeviceRepositoryProvider.get());
  }

  public static SetDeviceDetailsUseCase_Factory create(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    return new SetDeviceDetailsUseCase_Factory(bluetoothDeviceRepositoryProvider);
  }
}
