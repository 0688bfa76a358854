/*
 * Exposes the concrete BluetoothEnablingManager as the BluetoothEnabler interface. get takes the
 * manager from its provider and returns whatever BluetoothModule.provideBluetoothEnablingManager
 * makes of it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothEnablingManagerFactory implements Factory<BluetoothEnabler> {
  private final BluetoothModule module;

  /**
   * The provider is typed to the concrete class, while the factory's output is the
   * BluetoothEnabler interface; the module method performs the conversion.
   */
  private final Provider<BluetoothEnablingManager> bluetoothEnablingManagerProvider;

  public BluetoothModule_ProvideBluetoothEnablingManagerFactory(BluetoothModule module,
      Provider<BluetoothEnablingManager> bluetoothEnablingManagerProvider) {
    this.module = module;
    this.bluetoothEnablingManagerProvider = bluetoothEnablingManagerProvider;
  }

  @Override
  public BluetoothEnabler get() {
    return provideBluetoothEnablingManager(module, bluetoothEnablingManagerProvider.get());
  }

  /**
   * create holds the provider unread; the manager is first requested inside get.
   */
  public static BluetoothModule_ProvideBluetoothEnablingManagerFactory create(
      BluetoothModule module, Provider<BluetoothEnablingManager> bluetoothEnablingManagerProvider) {
    return new BluetoothModule_ProvideBluetoothEnablingManagerFactory(module, bluetoothEnablingManagerProvider);
  }

  public static BluetoothEnabler provideBluetoothEnablingManager(BluetoothModule instance,
      BluetoothEnablingManager bluetoothEnablingManager) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothEnablingManager(bluetoothEnablingManager));
  }
}
