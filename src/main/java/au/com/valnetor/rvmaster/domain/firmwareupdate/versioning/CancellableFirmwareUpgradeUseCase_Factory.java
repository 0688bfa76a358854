/*
 * Builds CancellableFirmwareUpgradeUseCase instances for Dagger from two providers: one for a
 * stream of DeviceInformation and one for the Bluetooth device repository. The constructor and
 * create() only store the providers. get() pulls a value from each provider on every call and
 * hands both to newInstance, which calls the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning;

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CancellableFirmwareUpgradeUseCase_Factory implements Factory<CancellableFirmwareUpgradeUseCase> {
  private final Provider<Observable<DeviceInformation>> deviceInformationProvider;

  private final Provider<BluetoothDeviceRepository> deviceRepositoryProvider;

  public CancellableFirmwareUpgradeUseCase_Factory(
      Provider<Observable<DeviceInformation>> deviceInformationProvider,
      Provider<BluetoothDeviceRepository> deviceRepositoryProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CancellableFirmwareUpgradeUseCase get() {
    // Providers are read in constructor-argument order and nothing is cached. Whether each call
    // gets a new stream and repository or shared ones depends on how those providers are bound.
    return newInstance(deviceInformationProvider.get(), deviceRepositoryProvider.get());
  }

  public static CancellableFirmwareUpgradeUseCase_Factory create(
      Provider<Observable<DeviceInformation>> deviceInformationProvider,
      Provider<BluetoothDeviceRepository> deviceRepositoryProvider) {
    return new CancellableFirmwareUpgradeUseCase_Factory(
        deviceInformationProvider, deviceRepositoryProvider);
  }

  public static CancellableFirmwareUpgradeUseCase newInstance(
      Observable<DeviceInformation> deviceInformation, BluetoothDeviceRepository deviceRepository) {
    return new CancellableFirmwareUpgradeUseCase(deviceInformation, deviceRepository);
  }
}
