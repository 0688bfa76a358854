/*
 * Builds LegacyWallUnitScanAndConnectUseCase objects for Dagger from ten Providers, one per
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider in the declared order and hands
 * them to newInstance(), where the use case is constructed. Because newInstance() is public and
 * static, code outside the graph can build the same object from plain values without any
 * providers.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan;

import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can go wherever a
 * Provider<LegacyWallUnitScanAndConnectUseCase> is expected, including into other factories.
 */
public final class LegacyWallUnitScanAndConnectUseCase_Factory implements Factory<LegacyWallUnitScanAndConnectUseCase> {
  /**
   * This is the first of two Boolean providers, and it shares a type with
   * useLegacyScannerProvider. The compiler cannot catch the two being swapped, so only their
   * position in the constructor and in get() ties each one to the right use-case parameter.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Boolean> useLegacyScannerProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  private final Provider<BluetoothConnectable> bluetoothConnectorProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<ScanAndConnectManager> scanAndConnectManagerProvider;

  private final Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects and no
   * dependency needs to be ready yet.
   */
  public LegacyWallUnitScanAndConnectUseCase_Factory(
      Provider<Boolean> isWallUnitProvider,
      Provider<Boolean> useLegacyScannerProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothConnectable> bluetoothConnectorProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider,
      Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.useLegacyScannerProvider = useLegacyScannerProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
    this.bluetoothConnectorProvider = bluetoothConnectorProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.bluetoothEnabledStateObserverProvider = bluetoothEnabledStateObserverProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.scanAndConnectManagerProvider = scanAndConnectManagerProvider;
    this.wallUnitAutoBootInfoProvider = wallUnitAutoBootInfoProvider;
  }

  @Override
  public LegacyWallUnitScanAndConnectUseCase get() {
    // Each call resolves all ten providers afresh and always constructs a new use case; whether
    // the dependencies themselves are new or shared depends on each provider's scoping. Both
    // Boolean values are unboxed here, so a provider that returns null throws
    // NullPointerException. An exception from any provider stops construction before the later
    // providers are called.
    return newInstance(isWallUnitProvider.get(), useLegacyScannerProvider.get(), getDeviceDetailsUseCaseProvider.get(), bluetoothEnablerProvider.get(), bluetoothConnectorProvider.get(), bluetoothConnectionProvider.get(), bluetoothEnabledStateObserverProvider.get(), errorStateObserverProvider.get(), scanAndConnectManagerProvider.get(), wallUnitAutoBootInfoProvider.get());
  }

  /**
   * Static alternative to the constructor, with the identical parameter order, returning a factory
   * that has resolved nothing yet.
   */
  public static LegacyWallUnitScanAndConnectUseCase_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<Boolean> useLegacyScannerProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothConnectable> bluetoothConnectorProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider,
      Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider) {
    return new LegacyWallUnitScanAndConnectUseCase_Factory(isWallUnitProvider, useLegacyScannerProvider, getDeviceDetailsUseCaseProvider, bluetoothEnablerProvider, bluetoothConnectorProvider, bluetoothConnectionProvider, bluetoothEnabledStateObserverProvider, errorStateObserverProvider, scanAndConnectManagerProvider, wallUnitAutoBootInfoProvider);
  }

  /**
   * Takes primitive booleans, so callers with plain values avoid boxing and the null case that
   * get() can hit. The arguments reach the use-case constructor unchanged and in the same order.
   */
  public static LegacyWallUnitScanAndConnectUseCase newInstance(boolean isWallUnit,
      boolean useLegacyScanner, GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      BluetoothEnabler bluetoothEnabler, BluetoothConnectable bluetoothConnectable,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      BluetoothEnabledStateObserver bluetoothEnabledStateObserver,
      ErrorStateObserver errorStateObserver, ScanAndConnectManager scanAndConnectManager,
      WallUnitAutoBootInfo wallUnitAutoBootInfo) {
    return new LegacyWallUnitScanAndConnectUseCase(isWallUnit, useLegacyScanner, getDeviceDetailsUseCase, bluetoothEnabler, bluetoothConnectable, bluetoothConnectionStateObserver, bluetoothEnabledStateObserver, errorStateObserver, scanAndConnectManager, wallUnitAutoBootInfo);
  }
}
