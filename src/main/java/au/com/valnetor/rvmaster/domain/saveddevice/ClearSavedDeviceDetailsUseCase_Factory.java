/*
 * Builds ClearSavedDeviceDetailsUseCase objects for Dagger: the constructor or create stores one
 * Provider for the Bluetooth device repository. Each get call asks that Provider for a repository
 * and passes it to newInstance, which runs the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.saveddevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSavedDeviceDetailsUseCase_Factory implements Factory<ClearSavedDeviceDetailsUseCase> {
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  public ClearSavedDeviceDetailsUseCase_Factory(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
  }

  @Override
  public ClearSavedDeviceDetailsUseCase get() {
    // A new use case object is made on every call, while whether the repository is shared depends
    // on the Provider supplied.
    return newInstance(bluetoothDeviceRepositoryProvider.get());
  }

  public static ClearSavedDeviceDetailsUseCase_Factory create(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    return new ClearSavedDeviceDetailsUseCase_Factory(bluetoothDeviceRepositoryProvider);
  }

  public static ClearSavedDeviceDetailsUseCase newInstance(
      BluetoothDeviceRepository bluetoothDeviceRepository) {
    return new ClearSavedDeviceDetailsUseCase(bluetoothDeviceRepository);
  }
}
