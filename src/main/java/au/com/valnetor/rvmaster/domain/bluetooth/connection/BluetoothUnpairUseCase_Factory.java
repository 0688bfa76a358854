/*
 * Assembles BluetoothUnpairUseCase for Dagger from three dependencies: the use case that clears
 * saved device details, the scan-and-connect use case and the firmware upgrade use case. The
 * factory keeps one provider for each. get() resolves all three and passes them to newInstance,
 * which calls the constructor, and create() is the static way to wire a factory from providers.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection;

import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothUnpairUseCase_Factory implements Factory<BluetoothUnpairUseCase> {
  private final Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider;

  private final Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider;

  private final Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider;

  public BluetoothUnpairUseCase_Factory(
      Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider) {
    this.clearSavedDeviceDetailsUseCaseProvider = clearSavedDeviceDetailsUseCaseProvider;
    this.scanAndConnectUseCaseProvider = scanAndConnectUseCaseProvider;
    this.upgradeFirmwareUseCaseProvider = upgradeFirmwareUseCaseProvider;
  }

  @Override
  public BluetoothUnpairUseCase get() {
    // Providers are resolved in the constructor's parameter order: clear-details, then
    // scan-and-connect, then firmware upgrade. Each argument has a distinct type, so they cannot
    // be silently swapped, and a change to the constructor signature shows up as a compile error
    // here.
    return newInstance(clearSavedDeviceDetailsUseCaseProvider.get(), scanAndConnectUseCaseProvider.get(), upgradeFirmwareUseCaseProvider.get());
  }

  public static BluetoothUnpairUseCase_Factory create(
      Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider) {
    return new BluetoothUnpairUseCase_Factory(clearSavedDeviceDetailsUseCaseProvider, scanAndConnectUseCaseProvider, upgradeFirmwareUseCaseProvider);
  }

  public static BluetoothUnpairUseCase newInstance(
      ClearSavedDeviceDetailsUseCase clearSavedDeviceDetailsUseCase,
      ScanAndConnectUseCase scanAndConnectUseCase,
      UpgradeFirmwareUseCase upgradeFirmwareUseCase) {
    return new BluetoothUnpairUseCase(clearSavedDeviceDetailsUseCase, scanAndConnectUseCase, upgradeFirmwareUseCase);
  }
}
