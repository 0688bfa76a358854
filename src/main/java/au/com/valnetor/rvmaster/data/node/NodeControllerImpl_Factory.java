/*
 * Builds NodeControllerImpl for Dagger from a McuMgrProvider and a
 * BluetoothConnectionStateObserver, each reached through a javax.inject Provider. The constructor
 * stores the providers, and get resolves them in constructor-argument order before newInstance
 * calls the controller's constructor.
 */
package au.com.valnetor.rvmaster.data.node;

import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeControllerImpl_Factory implements Factory<NodeControllerImpl> {
  private final Provider<McuMgrProvider> mcuMgrProvider;

  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  public NodeControllerImpl_Factory(Provider<McuMgrProvider> mcuMgrProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    this.mcuMgrProvider = mcuMgrProvider;
    this.connectionStateObserverProvider = connectionStateObserverProvider;
  }

  @Override
  public NodeControllerImpl get() {
    // Both providers are queried on every call, and the factory keeps no controller, so any reuse
    // comes from the providers' own scoping.
    return newInstance(mcuMgrProvider.get(), connectionStateObserverProvider.get());
  }

  public static NodeControllerImpl_Factory create(Provider<McuMgrProvider> mcuMgrProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    return new NodeControllerImpl_Factory(mcuMgrProvider, connectionStateObserverProvider);
  }

  /**
   * Takes already-resolved dependencies, so a controller can be built without going through any
   * provider.
   */
  public static NodeControllerImpl newInstance(McuMgrProvider mcuMgrProvider,
      BluetoothConnectionStateObserver connectionStateObserver) {
    return new NodeControllerImpl(mcuMgrProvider, connectionStateObserver);
  }
}
