/*
 * Builds GetDeviceDetailsUseCase objects for Dagger from two stored Providers, one for the
 * Bluetooth device repository and one for the cloud device repository. Neither Provider is read
 * until get runs. At that point both are resolved and passed to newInstance, which calls the use
 * case constructor.
 */
package au.com.valnetor.rvmaster.domain.saveddevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceDetailsUseCase_Factory implements Factory<GetDeviceDetailsUseCase> {
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  private final Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider;

  public GetDeviceDetailsUseCase_Factory(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider) {
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
    this.cloudDeviceRepositoryProvider = cloudDeviceRepositoryProvider;
  }

  @Override
  public GetDeviceDetailsUseCase get() {
    // Java evaluates the arguments left to right, so the Bluetooth repository is obtained before
    // the cloud repository, and each call returns a fresh use case.
    return newInstance(bluetoothDeviceRepositoryProvider.get(), cloudDeviceRepositoryProvider.get());
  }

  public static GetDeviceDetailsUseCase_Factory create(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider) {
    return new GetDeviceDetailsUseCase_Factory(bluetoothDeviceRepositoryProvider, cloudDeviceRepositoryProvider);
  }

  /**
   * Lets callers build the use case from objects they already hold, without Providers; the
   * argument order matches the use case constructor.
   */
  public static GetDeviceDetailsUseCase newInstance(
      BluetoothDeviceRepository bluetoothDeviceRepository,
      CloudDeviceRepository cloudDeviceRepository) {
    return new GetDeviceDetailsUseCase(bluetoothDeviceRepository, cloudDeviceRepository);
  }
}
