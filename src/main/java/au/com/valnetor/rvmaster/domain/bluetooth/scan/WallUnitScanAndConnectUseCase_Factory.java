/*
 * Supplies WallUnitScanAndConnectUseCase for Dagger from five providers: a BluetoothEnabler, the
 * connection-state, enabled-state and error-state observers, and a ScanAndConnectManager. It
 * matches the own-device factory except for the extra BluetoothEnabler, which comes first in every
 * parameter list. get() resolves the providers in that order and hands the values to
 * newInstance(), which constructs the use case.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan;

import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallUnitScanAndConnectUseCase_Factory implements Factory<WallUnitScanAndConnectUseCase> {
  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  /**
   * This is the last dependency resolved, after the three observers, so a failure in an earlier
   * provider means no manager is requested for that call.
   */
  private final Provider<ScanAndConnectManager> scanAndConnectManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public WallUnitScanAndConnectUseCase_Factory(Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider) {
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.bluetoothEnabledStateObserverProvider = bluetoothEnabledStateObserverProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.scanAndConnectManagerProvider = scanAndConnectManagerProvider;
  }

  @Override
  public WallUnitScanAndConnectUseCase get() {
    // Creates a new use case on each call. The ScanAndConnectManager it receives is shared with
    // other use cases only if that provider is scoped, because ScanAndConnectManager_Factory on
    // its own builds a new manager every time.
    return newInstance(bluetoothEnablerProvider.get(), bluetoothConnectionProvider.get(), bluetoothEnabledStateObserverProvider.get(), errorStateObserverProvider.get(), scanAndConnectManagerProvider.get());
  }

  public static WallUnitScanAndConnectUseCase_Factory create(
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<ScanAndConnectManager> scanAndConnectManagerProvider) {
    return new WallUnitScanAndConnectUseCase_Factory(bluetoothEnablerProvider, bluetoothConnectionProvider, bluetoothEnabledStateObserverProvider, errorStateObserverProvider, scanAndConnectManagerProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order, so the use case can be built
   * without providers.
   */
  public static WallUnitScanAndConnectUseCase newInstance(BluetoothEnabler bluetoothEnabler,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      BluetoothEnabledStateObserver bluetoothEnabledStateObserver,
      ErrorStateObserver errorStateObserver, ScanAndConnectManager scanAndConnectManager) {
    return new WallUnitScanAndConnectUseCase(bluetoothEnabler, bluetoothConnectionStateObserver, bluetoothEnabledStateObserver, errorStateObserver, scanAndConnectManager);
  }
}
