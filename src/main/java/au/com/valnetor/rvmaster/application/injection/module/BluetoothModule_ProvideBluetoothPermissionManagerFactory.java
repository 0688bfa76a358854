/*
 * Binds BluetoothSetupManager to the BluetoothSetupManagerImpl that its provider yields, by
 * handing that implementation to BluetoothModule.provideBluetoothPermissionManager on each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothSetupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothPermissionManagerFactory implements Factory<BluetoothSetupManager> {
  private final BluetoothModule module;

  /**
   * Holds the provider of the concrete BluetoothSetupManagerImpl. The output type is the
   * BluetoothSetupManager interface, and the module method returns one for the other.
   */
  private final Provider<BluetoothSetupManagerImpl> bluetoothPermissionManagerProvider;

  public BluetoothModule_ProvideBluetoothPermissionManagerFactory(BluetoothModule module,
      Provider<BluetoothSetupManagerImpl> bluetoothPermissionManagerProvider) {
    this.module = module;
    this.bluetoothPermissionManagerProvider = bluetoothPermissionManagerProvider;
  }

  @Override
  public BluetoothSetupManager get() {
    // Reads the provider on each call; no result is kept between calls.
    return provideBluetoothPermissionManager(module, bluetoothPermissionManagerProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothPermissionManagerFactory create(
      BluetoothModule module,
      Provider<BluetoothSetupManagerImpl> bluetoothPermissionManagerProvider) {
    return new BluetoothModule_ProvideBluetoothPermissionManagerFactory(module, bluetoothPermissionManagerProvider);
  }

  /**
   * Callable without a factory instance. If the module method returns null, NullPointerException
   * is thrown here.
   */
  public static BluetoothSetupManager provideBluetoothPermissionManager(BluetoothModule instance,
      BluetoothSetupManagerImpl bluetoothSetupManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothPermissionManager(bluetoothSetupManagerImpl));
  }
}
