/*
 * Selects the ScanAndConnectUseCase to inject by passing two flags and three lazily built
 * candidate use cases to the module's provideScanAndConnectUseCase. The flags are read eagerly on
 * every get(). Each candidate is wrapped in a fresh DoubleCheck.lazy, so a candidate is only built
 * if the module calls get() on its Lazy. Candidates the module never touches cost nothing.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideScanAndConnectUseCaseFactory implements Factory<ScanAndConnectUseCase> {
  private final BluetoothModule module;

  /**
   * Yields a boxed Boolean that is unboxed into the primitive parameter. A null from this provider
   * would throw a NullPointerException during unboxing, before the module is called.
   */
  private final Provider<Boolean> isWallUnitProvider;

  /**
   * Unboxed the same way as the wall-unit flag, so a null here also throws a NullPointerException
   * before the module call.
   */
  private final Provider<Boolean> useLegacyScanProvider;

  /**
   * Wrapped lazily per get(), so this use case is only built if the module asks for it.
   */
  private final Provider<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCaseProvider;

  private final Provider<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCaseProvider;

  private final Provider<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCaseProvider;

  public BluetoothModule_ProvideScanAndConnectUseCaseFactory(BluetoothModule module,
      Provider<Boolean> isWallUnitProvider, Provider<Boolean> useLegacyScanProvider,
      Provider<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCaseProvider,
      Provider<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCaseProvider,
      Provider<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCaseProvider) {
    this.module = module;
    this.isWallUnitProvider = isWallUnitProvider;
    this.useLegacyScanProvider = useLegacyScanProvider;
    this.wallUnitScanAndConnectUseCaseProvider = wallUnitScanAndConnectUseCaseProvider;
    this.legacyWallUnitScanAndConnectUseCaseProvider = legacyWallUnitScanAndConnectUseCaseProvider;
    this.ownDeviceScanAndConnectUseCaseProvider = ownDeviceScanAndConnectUseCaseProvider;
  }

  @Override
  public ScanAndConnectUseCase get() {
    // Arguments are evaluated left to right. Both flag providers are queried first, then three
    // Lazy wrappers are created. A new set of wrappers is made on each get(). For example, if the
    // module calls get() twice on the wall-unit Lazy within one call, that provider is asked once.
    // A second get() on this factory starts over with new wrappers.
    return provideScanAndConnectUseCase(module, isWallUnitProvider.get(), useLegacyScanProvider.get(), DoubleCheck.lazy(wallUnitScanAndConnectUseCaseProvider), DoubleCheck.lazy(legacyWallUnitScanAndConnectUseCaseProvider), DoubleCheck.lazy(ownDeviceScanAndConnectUseCaseProvider));
  }

  public static BluetoothModule_ProvideScanAndConnectUseCaseFactory create(BluetoothModule module,
      Provider<Boolean> isWallUnitProvider, Provider<Boolean> useLegacyScanProvider,
      Provider<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCaseProvider,
      Provider<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCaseProvider,
      Provider<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCaseProvider) {
    return new BluetoothModule_ProvideScanAndConnectUseCaseFactory(module, isWallUnitProvider, useLegacyScanProvider, wallUnitScanAndConnectUseCaseProvider, legacyWallUnitScanAndConnectUseCaseProvider, ownDeviceScanAndConnectUseCaseProvider);
  }

  /**
   * Takes Lazy values rather than instances, so a caller of the static route decides how and when
   * each candidate is built.
   */
  public static ScanAndConnectUseCase provideScanAndConnectUseCase(BluetoothModule instance,
      boolean isWallUnit, boolean useLegacyScan,
      Lazy<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCase,
      Lazy<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCase,
      Lazy<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCase) {
    // A null from the module throws a NullPointerException here, whichever branch it took.
    return Preconditions.checkNotNullFromProvides(instance.provideScanAndConnectUseCase(isWallUnit, useLegacyScan, wallUnitScanAndConnectUseCase, legacyWallUnitScanAndConnectUseCase, ownDeviceScanAndConnectUseCase));
  }
}
