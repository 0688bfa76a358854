/*
 * Supplies the BluetoothScannable binding by passing a BluetoothScanner from its provider to the
 * module's provideBluetoothScanner, whose result is typed as the interface.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.BluetoothScannable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothScannerFactory implements Factory<BluetoothScannable> {
  private final BluetoothModule module;

  private final Provider<BluetoothScanner> bluetoothScannerProvider;

  public BluetoothModule_ProvideBluetoothScannerFactory(BluetoothModule module,
      Provider<BluetoothScanner> bluetoothScannerProvider) {
    this.module = module;
    this.bluetoothScannerProvider = bluetoothScannerProvider;
  }

  @Override
  public BluetoothScannable get() {
    // The scanner provider is queried on every get(). Whether callers share one scanner depends on
    // how that provider is scoped, not on this class.
    return provideBluetoothScanner(module, bluetoothScannerProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothScannerFactory create(BluetoothModule module,
      Provider<BluetoothScanner> bluetoothScannerProvider) {
    return new BluetoothModule_ProvideBluetoothScannerFactory(module, bluetoothScannerProvider);
  }

  public static BluetoothScannable provideBluetoothScanner(BluetoothModule instance,
      BluetoothScanner bluetoothScanner) {
    // A null from the module is rejected here with a NullPointerException, so consumers of
    // BluetoothScannable never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothScanner(bluetoothScanner));
  }
}
