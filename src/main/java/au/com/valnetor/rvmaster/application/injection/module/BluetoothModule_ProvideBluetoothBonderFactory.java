/*
 * Supplies the BluetoothBondable binding. get obtains a BluetoothTransport from its provider and
 * lets BluetoothModule.provideBluetoothBonder return the bondable built on it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothBonderFactory implements Factory<BluetoothBondable> {
  private final BluetoothModule module;

  /**
   * The connector factory in this package takes the same Provider<BluetoothTransport>, so bonding
   * and connecting both start from a BluetoothTransport.
   */
  private final Provider<BluetoothTransport> bluetoothTransportProvider;

  public BluetoothModule_ProvideBluetoothBonderFactory(BluetoothModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    this.module = module;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
  }

  @Override
  public BluetoothBondable get() {
    return provideBluetoothBonder(module, bluetoothTransportProvider.get());
  }

  /**
   * create only stores its arguments.
   */
  public static BluetoothModule_ProvideBluetoothBonderFactory create(BluetoothModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    return new BluetoothModule_ProvideBluetoothBonderFactory(module, bluetoothTransportProvider);
  }

  /**
   * A null from the module method raises NullPointerException, so BluetoothBondable is never
   * injected as null.
   */
  public static BluetoothBondable provideBluetoothBonder(BluetoothModule instance,
      BluetoothTransport bluetoothTransport) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothBonder(bluetoothTransport));
  }
}
