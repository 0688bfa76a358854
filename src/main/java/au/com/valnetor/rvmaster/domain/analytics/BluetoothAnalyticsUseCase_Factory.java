/*
 * Assembles BluetoothAnalyticsUseCase from five dependencies: a wall-unit flag, an
 * AnalyticsProtocol, a BluetoothConnectable, a connection-state observer and
 * SetupBluetoothUseCase. The constructor and create store the five providers without calling them.
 * get resolves all five in one pass and forwards them through newInstance to the use case
 * constructor in the same order. newInstance can also be called with ready-made objects, which
 * skips the providers.
 */
package au.com.valnetor.rvmaster.domain.analytics;

import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothAnalyticsUseCase_Factory implements Factory<BluetoothAnalyticsUseCase> {
  /**
   * This boxed Boolean provider's value is unboxed to the boolean isWallUnit parameter in get. A
   * null from this provider therefore throws NullPointerException before the use case is built.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<AnalyticsProtocol> analyticsProtocolProvider;

  private final Provider<BluetoothConnectable> bluetoothConnectableProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider;

  public BluetoothAnalyticsUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<AnalyticsProtocol> analyticsProtocolProvider,
      Provider<BluetoothConnectable> bluetoothConnectableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.analyticsProtocolProvider = analyticsProtocolProvider;
    this.bluetoothConnectableProvider = bluetoothConnectableProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.setupBluetoothUseCaseProvider = setupBluetoothUseCaseProvider;
  }

  @Override 
  public BluetoothAnalyticsUseCase get() {
    // The providers are read left to right in constructor order. Because every call resolves them
    // anew, two calls may or may not yield use cases that share dependencies; this depends on what
    // each provider returns.
    return newInstance(isWallUnitProvider.get(), analyticsProtocolProvider.get(), bluetoothConnectableProvider.get(), bluetoothConnectionProvider.get(), setupBluetoothUseCaseProvider.get());
  }

  public static BluetoothAnalyticsUseCase_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<AnalyticsProtocol> analyticsProtocolProvider,
      Provider<BluetoothConnectable> bluetoothConnectableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider) {
    return new BluetoothAnalyticsUseCase_Factory(isWallUnitProvider, analyticsProtocolProvider, bluetoothConnectableProvider, bluetoothConnectionProvider, setupBluetoothUseCaseProvider);
  }

  /**
   * The parameter order must stay aligned with both get and the use case constructor. The five
   * types all differ, so a mismatched order fails to compile.
   */
  public static BluetoothAnalyticsUseCase newInstance(boolean isWallUnit,
      AnalyticsProtocol analyticsProtocol, BluetoothConnectable bluetoothConnectable,
      BluetoothConnectionStateObserver bluetoothConnectionObservable,
      SetupBluetoothUseCase setupBluetoothUseCase) {
    return new BluetoothAnalyticsUseCase(isWallUnit, analyticsProtocol, bluetoothConnectable, bluetoothConnectionObservable, setupBluetoothUseCase);
  }
}
