/*
 * Supplies a FileTransmitter by giving CommonModule.provideFileTransmitter the BluetoothTransport
 * resolved from bluetoothTransportProvider. The module decides how the transmitter uses that
 * transport. This class only wires the two together and checks the result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.file.FileTransmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFileTransmitterFactory implements Factory<FileTransmitter> {
  private final CommonModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the transport is only requested when
   * a transmitter is needed.
   */
  private final Provider<BluetoothTransport> bluetoothTransportProvider;

  public CommonModule_ProvideFileTransmitterFactory(CommonModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    this.module = module;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
  }

  @Override
  public FileTransmitter get() {
    return provideFileTransmitter(module, bluetoothTransportProvider.get());
  }

  public static CommonModule_ProvideFileTransmitterFactory create(CommonModule module,
      Provider<BluetoothTransport> bluetoothTransportProvider) {
    return new CommonModule_ProvideFileTransmitterFactory(module, bluetoothTransportProvider);
  }

  public static FileTransmitter provideFileTransmitter(CommonModule instance,
      BluetoothTransport bluetoothTransport) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileTransmitter(bluetoothTransport));
  }
}
