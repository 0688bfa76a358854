/*
 * Supplies AppSetupUseCase instances through Dagger's Factory interface from eight providers that
 * the constructor stores without resolving. Each get() reads every provider once, in field order,
 * and passes the results to newInstance, which invokes the use case constructor. Nothing is
 * cached, so every call returns a separate use case.
 */
package au.com.valnetor.rvmaster.domain.appsetup;

import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSetupUseCase_Factory implements Factory<AppSetupUseCase> {
  /**
   * This is the first of three Provider<Boolean> fields. Their types match, so only argument
   * position tells startWithRawJson, isWallUnit and rvNodeSelectionRequired apart, and reordering
   * the parameters would still compile while swapping the flags.
   */
  private final Provider<Boolean> startWithRawJsonProvider;

  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Boolean> rvNodeSelectionRequiredProvider;

  private final Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider;

  private final Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

  /**
   * Other factories in this package also take this provider and appConfigurationProvider. Whether
   * they end up sharing one object depends on the providers passed in, not on this class.
   */
  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  public AppSetupUseCase_Factory(Provider<Boolean> startWithRawJsonProvider,
      Provider<Boolean> isWallUnitProvider, Provider<Boolean> rvNodeSelectionRequiredProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider) {
    this.startWithRawJsonProvider = startWithRawJsonProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.rvNodeSelectionRequiredProvider = rvNodeSelectionRequiredProvider;
    this.scanAndConnectUseCaseProvider = scanAndConnectUseCaseProvider;
    this.deviceConnectionsUseCaseProvider = deviceConnectionsUseCaseProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
  }

  @Override
  public AppSetupUseCase get() {
    // All three Boolean values are unboxed here, so a null from any of those providers throws
    // NullPointerException before the use case is built. The object providers are passed through
    // as returned.
    return newInstance(startWithRawJsonProvider.get(), isWallUnitProvider.get(), rvNodeSelectionRequiredProvider.get(), scanAndConnectUseCaseProvider.get(), deviceConnectionsUseCaseProvider.get(), getDeviceDetailsUseCaseProvider.get(), appConfigurationProvider.get(), bluetoothEnablerProvider.get());
  }

  /**
   * This only stores the providers and calls none of them, so their dependencies are not resolved
   * until get() runs.
   */
  public static AppSetupUseCase_Factory create(Provider<Boolean> startWithRawJsonProvider,
      Provider<Boolean> isWallUnitProvider, Provider<Boolean> rvNodeSelectionRequiredProvider,
      Provider<ScanAndConnectUseCase> scanAndConnectUseCaseProvider,
      Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider) {
    return new AppSetupUseCase_Factory(startWithRawJsonProvider, isWallUnitProvider, rvNodeSelectionRequiredProvider, scanAndConnectUseCaseProvider, deviceConnectionsUseCaseProvider, getDeviceDetailsUseCaseProvider, appConfigurationProvider, bluetoothEnablerProvider);
  }

  /**
   * This takes already-resolved values and forwards them unchanged, so code that holds the
   * dependencies can build the use case without providers.
   */
  public static AppSetupUseCase newInstance(boolean startWithRawJson, boolean isWallUnit,
      boolean rvNodeSelectionRequired, ScanAndConnectUseCase scanAndConnectUseCase,
      DeviceConnectionsUseCase deviceConnectionsUseCase,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase, AppConfiguration appConfiguration,
      BluetoothEnabler bluetoothEnabler) {
    return new AppSetupUseCase(startWithRawJson, isWallUnit, rvNodeSelectionRequired, scanAndConnectUseCase, deviceConnectionsUseCase, getDeviceDetailsUseCase, appConfiguration, bluetoothEnabler);
  }
}
