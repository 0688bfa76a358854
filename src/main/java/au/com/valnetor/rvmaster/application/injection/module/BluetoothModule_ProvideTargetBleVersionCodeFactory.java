/*
 * Supplies the target BLE version code string to Dagger by handing a FirmwareLoader from its
 * provider to BluetoothModule's provideTargetBleVersionCode. create wires the module and provider;
 * proxyProvideTargetBleVersionCode makes the same call with a loader the caller already holds.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideTargetBleVersionCodeFactory implements Factory<String> {
  private final BluetoothModule module;

  private final Provider<FirmwareLoader> firmwareLoaderProvider;

  public BluetoothModule_ProvideTargetBleVersionCodeFactory(
      BluetoothModule module, Provider<FirmwareLoader> firmwareLoaderProvider) {
    this.module = module;
    this.firmwareLoaderProvider = firmwareLoaderProvider;
  }

  @Override
  public String get() {
    // A fresh FirmwareLoader lookup happens on every call; a null string from the module throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideTargetBleVersionCode(firmwareLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BluetoothModule_ProvideTargetBleVersionCodeFactory create(
      BluetoothModule module, Provider<FirmwareLoader> firmwareLoaderProvider) {
    return new BluetoothModule_ProvideTargetBleVersionCodeFactory(module, firmwareLoaderProvider);
  }

  public static String proxyProvideTargetBleVersionCode(
      BluetoothModule instance, FirmwareLoader firmwareLoader) {
    // Only the returned string is checked here; the loader argument is handed to the module as
    // given.
    return Preconditions.checkNotNull(
        instance.provideTargetBleVersionCode(firmwareLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
