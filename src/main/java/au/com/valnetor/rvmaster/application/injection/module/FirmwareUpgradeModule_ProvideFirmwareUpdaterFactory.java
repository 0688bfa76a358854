/*
 * Binds the `FirmwareUploader` interface to a `FirmwareUploaderImpl`. Each `get()` pulls an
 * implementation from the injected provider and passes it through
 * `FirmwareUpgradeModule.provideFirmwareUpdater`. The static helper then rejects a null result
 * before it reaches any consumer.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory implements Factory<FirmwareUploader> {
  private final FirmwareUpgradeModule module;

  /**
   * Queried once per `get()` call. Whether that yields a shared or a new `FirmwareUploaderImpl`
   * depends on how this provider is scoped, not on this factory.
   */
  private final Provider<FirmwareUploaderImpl> firmwareUploaderImplProvider;

  public FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory(FirmwareUpgradeModule module,
      Provider<FirmwareUploaderImpl> firmwareUploaderImplProvider) {
    this.module = module;
    this.firmwareUploaderImplProvider = firmwareUploaderImplProvider;
  }

  @Override
  public FirmwareUploader get() {
    // The provider is resolved before the module method runs, so an error constructing the
    // implementation surfaces from this call.
    return provideFirmwareUpdater(module, firmwareUploaderImplProvider.get());
  }

  public static FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory create(
      FirmwareUpgradeModule module, Provider<FirmwareUploaderImpl> firmwareUploaderImplProvider) {
    return new FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory(module, firmwareUploaderImplProvider);
  }

  public static FirmwareUploader provideFirmwareUpdater(FirmwareUpgradeModule instance,
      FirmwareUploaderImpl firmwareUploaderImpl) {
    // `checkNotNullFromProvides` throws a `NullPointerException` if the module method returns
    // null. A null uploader therefore fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareUpdater(firmwareUploaderImpl));
  }
}
