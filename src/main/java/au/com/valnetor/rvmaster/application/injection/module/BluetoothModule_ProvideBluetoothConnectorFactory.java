/*
 * Provides BluetoothConnectable by reading a BluetoothTransport from its provider on each get and
 * passing it to BluetoothModule.provideBluetoothConnector.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothConnectorFactory implements Factory<BluetoothConnectable> {
  private final BluetoothModule module;

  private final Provider<BluetoothTransport> bluetoothTransportProvider;

  public BluetoothModule_ProvideBluetoothConnectorFactory(BluetoothModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    this.module = module;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
  }

  @Override
  public BluetoothConnectable get() {
    // Nothing is cached here: each call reads the transport provider and runs the module method
    // again. Whether the transport is shared depends on how that provider is bound.
    return provideBluetoothConnector(module, bluetoothTransportProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothConnectorFactory create(BluetoothModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    return new BluetoothModule_ProvideBluetoothConnectorFactory(module, bluetoothTransportProvider);
  }

  /**
   * This is a static entry point for callers that already have a transport in hand. A null result
   * throws NullPointerException.
   */
  public static BluetoothConnectable provideBluetoothConnector(BluetoothModule instance,
      BluetoothTransport bluetoothTransport) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothConnector(bluetoothTransport));
  }
}
