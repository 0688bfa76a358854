/*
 * Builds a LocalTransport on demand by passing the BluetoothTransport from its provider to the
 * module's provideLocalTransport method. create constructs the factory, get resolves the
 * dependency, and the static method makes the module call and checks the result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.LocalTransport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalTransportModule_ProvideLocalTransportFactory implements Factory<LocalTransport> {
  private final LocalTransportModule module;

  private final Provider<BluetoothTransport> bluetoothTransportProvider;

  public LocalTransportModule_ProvideLocalTransportFactory(LocalTransportModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    this.module = module;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
  }

  @Override
  public LocalTransport get() {
    // Each call asks the provider again and calls the module again; nothing is cached in this
    // factory.
    return provideLocalTransport(module, bluetoothTransportProvider.get());
  }

  public static LocalTransportModule_ProvideLocalTransportFactory create(LocalTransportModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    return new LocalTransportModule_ProvideLocalTransportFactory(module, bluetoothTransportProvider);
  }

  public static LocalTransport provideLocalTransport(LocalTransportModule instance,
      BluetoothTransport bluetoothTransport) {
    // Throws NullPointerException when the module method returns null, so a null LocalTransport
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTransport(bluetoothTransport));
  }
}
