/*
 * Supplies the FirmwareLoader binding by passing an AssetsFirmwareLoader from its provider to the
 * module's provideFirmwareLoader. Consumers therefore ask for the interface and get whatever the
 * module returns for that assets loader.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideFirmwareLoaderFactory implements Factory<FirmwareLoader> {
  private final BluetoothModule module;

  private final Provider<AssetsFirmwareLoader> firmwareLoaderProvider;

  public BluetoothModule_ProvideFirmwareLoaderFactory(BluetoothModule module,
      Provider<AssetsFirmwareLoader> firmwareLoaderProvider) {
    this.module = module;
    this.firmwareLoaderProvider = firmwareLoaderProvider;
  }

  @Override
  public FirmwareLoader get() {
    // The assets loader is fetched anew on each get(). Whether it is shared depends on that
    // provider's scope.
    return provideFirmwareLoader(module, firmwareLoaderProvider.get());
  }

  public static BluetoothModule_ProvideFirmwareLoaderFactory create(BluetoothModule module,
      Provider<AssetsFirmwareLoader> firmwareLoaderProvider) {
    return new BluetoothModule_ProvideFirmwareLoaderFactory(module, firmwareLoaderProvider);
  }

  public static FirmwareLoader provideFirmwareLoader(BluetoothModule instance,
      AssetsFirmwareLoader firmwareLoader) {
    // A null from the module throws a NullPointerException here rather than reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareLoader(firmwareLoader));
  }
}
