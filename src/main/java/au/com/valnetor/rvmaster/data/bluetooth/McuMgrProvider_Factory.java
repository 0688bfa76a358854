/*
 * Creates McuMgrProvider objects for injection by combining an McuMgrFactory, an RxAndroidBle
 * RxBleClient and a BluetoothDeviceStore. The constructor stores the three suppliers, and they are
 * queried only inside get(). get() takes one value from each in order and passes them to
 * newInstance. Each get() call therefore returns a new provider built from whatever the suppliers
 * return at that moment.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McuMgrProvider_Factory implements Factory<McuMgrProvider> {
  private final Provider<McuMgrFactory> mcuMgrFactoryProvider;

  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

  public McuMgrProvider_Factory(Provider<McuMgrFactory> mcuMgrFactoryProvider,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider) {
    this.mcuMgrFactoryProvider = mcuMgrFactoryProvider;
    this.rxBleClientProvider = rxBleClientProvider;
    this.bluetoothDeviceStoreProvider = bluetoothDeviceStoreProvider;
  }

  @Override
  public McuMgrProvider get() {
    return newInstance(mcuMgrFactoryProvider.get(), rxBleClientProvider.get(), bluetoothDeviceStoreProvider.get());
  }

  public static McuMgrProvider_Factory create(Provider<McuMgrFactory> mcuMgrFactoryProvider,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider) {
    return new McuMgrProvider_Factory(mcuMgrFactoryProvider, rxBleClientProvider, bluetoothDeviceStoreProvider);
  }

  /**
   * Static construction path for callers that already hold the three dependencies. The argument
   * order matches McuMgrProvider's constructor, so it must stay in step with get().
   */
  public static McuMgrProvider newInstance(McuMgrFactory mcuMgrFactory, RxBleClient rxBleClient,
      BluetoothDeviceStore bluetoothDeviceStore) {
    return new McuMgrProvider(mcuMgrFactory, rxBleClient, bluetoothDeviceStore);
  }
}
