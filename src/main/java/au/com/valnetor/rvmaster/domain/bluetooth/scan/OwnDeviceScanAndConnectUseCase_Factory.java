/*
 * Supplies OwnDeviceScanAndConnectUseCase for Dagger from four providers: the connection-state
 * observer, the enabled-state observer, the error-state observer and the ScanAndConnectManager.
 * get() resolves them in that order and passes the results to newInstance(), which constructs the
 * use case. create() and the constructor only store the providers.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan;

import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnDeviceScanAndConnectUseCase_Factory implements Factory<OwnDeviceScanAndConnectUseCase> {
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  /**
   * Called once per get(). If this provider is a bare ScanAndConnectManager_Factory, each use case
   * gets its own manager; a scoped provider lets several use cases share one.
   */
  private final Provider<ScanAndConnectManager> scanAndConnectManagerProvider;

  public OwnDeviceScanAndConnectUseCase_Factory(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider) {
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.bluetoothEnabledStateObserverProvider = bluetoothEnabledStateObserverProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.scanAndConnectManagerProvider = scanAndConnectManagerProvider;
  }

  @Override
  public OwnDeviceScanAndConnectUseCase get() {
    // Builds a new use case on every call. An exception from any provider aborts construction and
    // propagates to the caller.
    return newInstance(bluetoothConnectionProvider.get(), bluetoothEnabledStateObserverProvider.get(), errorStateObserverProvider.get(), scanAndConnectManagerProvider.get());
  }

  public static OwnDeviceScanAndConnectUseCase_Factory create(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider) {
    return new OwnDeviceScanAndConnectUseCase_Factory(bluetoothConnectionProvider, bluetoothEnabledStateObserverProvider, errorStateObserverProvider, scanAndConnectManagerProvider);
  }

  /**
   * Lets code outside the graph build the use case from objects it already has, passing them
   * straight to the constructor in the same order.
   */
  public static OwnDeviceScanAndConnectUseCase newInstance(
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      BluetoothEnabledStateObserver bluetoothEnabledStateObserver,
      ErrorStateObserver errorStateObserver, ScanAndConnectManager scanAndConnectManager) {
    return new OwnDeviceScanAndConnectUseCase(bluetoothConnectionStateObserver, bluetoothEnabledStateObserver, errorStateObserver, scanAndConnectManager);
  }
}
