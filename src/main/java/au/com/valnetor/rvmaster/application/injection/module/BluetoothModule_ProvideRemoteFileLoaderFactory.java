/*
 * Supplies the FileLoader binding by passing the BluetoothTransport from its provider to the
 * module's provideRemoteFileLoader. Whatever loader the module returns is built around that
 * transport.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.file.FileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideRemoteFileLoaderFactory implements Factory<FileLoader> {
  private final BluetoothModule module;

  private final Provider<BluetoothTransport> transportProvider;

  public BluetoothModule_ProvideRemoteFileLoaderFactory(BluetoothModule module,
      Provider<BluetoothTransport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public FileLoader get() {
    // The transport is requested on every get(). Whether successive loaders share one transport
    // depends on that provider's scope.
    return provideRemoteFileLoader(module, transportProvider.get());
  }

  public static BluetoothModule_ProvideRemoteFileLoaderFactory create(BluetoothModule module,
      Provider<BluetoothTransport> transportProvider) {
    return new BluetoothModule_ProvideRemoteFileLoaderFactory(module, transportProvider);
  }

  public static FileLoader provideRemoteFileLoader(BluetoothModule instance,
      BluetoothTransport transport) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFileLoader(transport));
  }
}
