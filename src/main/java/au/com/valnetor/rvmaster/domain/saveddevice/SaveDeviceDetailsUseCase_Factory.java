/*
 * Builds SaveDeviceDetailsUseCase objects for Dagger, pairing the Bluetooth device repository with
 * SetMiniNodeInformationUseCase from the firmware versioning package. The two Providers are stored
 * by the constructor or create and are only read inside get. get then hands both results to
 * newInstance, which calls the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.saveddevice;

import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceDetailsUseCase_Factory implements Factory<SaveDeviceDetailsUseCase> {
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  private final Provider<SetMiniNodeInformationUseCase> setMiniNodeInformationUseCaseProvider;

  public SaveDeviceDetailsUseCase_Factory(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<SetMiniNodeInformationUseCase> setMiniNodeInformationUseCaseProvider) {
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
    this.setMiniNodeInformationUseCaseProvider = setMiniNodeInformationUseCaseProvider;
  }

  @Override
  public SaveDeviceDetailsUseCase get() {
    // The repository Provider is queried before the mini node use case Provider. A new
    // SaveDeviceDetailsUseCase is returned on each call, so callers wanting one shared object must
    // cache it themselves.
    return newInstance(bluetoothDeviceRepositoryProvider.get(), setMiniNodeInformationUseCaseProvider.get());
  }

  public static SaveDeviceDetailsUseCase_Factory create(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<SetMiniNodeInformationUseCase> setMiniNodeInformationUseCaseProvider) {
    return new SaveDeviceDetailsUseCase_Factory(bluetoothDeviceRepositoryProvider, setMiniNodeInformationUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances, which suits tests; the argument order must
   * stay repository first, then the mini node use case.
   */
  public static SaveDeviceDetailsUseCase newInstance(
      BluetoothDeviceRepository bluetoothDeviceRepository,
      SetMiniNodeInformationUseCase setMiniNodeInformationUseCase) {
    return new SaveDeviceDetailsUseCase(bluetoothDeviceRepository, setMiniNodeInformationUseCase);
  }
}
