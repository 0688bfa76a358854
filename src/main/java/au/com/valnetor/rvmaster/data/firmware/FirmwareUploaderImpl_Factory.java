/*
 * Wraps a single McuMgrProvider provider so Dagger can build FirmwareUploaderImpl on demand: get
 * resolves the provider and hands the result to newInstance, which calls the constructor.
 */
package au.com.valnetor.rvmaster.data.firmware;

import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUploaderImpl_Factory implements Factory<FirmwareUploaderImpl> {
  private final Provider<McuMgrProvider> mcuMgrProvider;

  public FirmwareUploaderImpl_Factory(Provider<McuMgrProvider> mcuMgrProvider) {
    this.mcuMgrProvider = mcuMgrProvider;
  }

  @Override
  public FirmwareUploaderImpl get() {
    // The provider is queried on each call rather than once at construction, so repeated get calls
    // each build a new uploader.
    return newInstance(mcuMgrProvider.get());
  }

  public static FirmwareUploaderImpl_Factory create(Provider<McuMgrProvider> mcuMgrProvider) {
    return new FirmwareUploaderImpl_Factory(mcuMgrProvider);
  }

  public static FirmwareUploaderImpl newInstance(McuMgrProvider mcuMgrProvider) {
    return new FirmwareUploaderImpl(mcuMgrProvider);
  }
}
