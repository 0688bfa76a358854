/*
 * Supplies BluetoothDeviceStore objects to Dagger. It holds a Context provider and passes a
 * freshly fetched Context into the store's constructor on each get call.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceStore_Factory implements Factory<BluetoothDeviceStore> {
  private final Provider<Context> contextProvider;

  public BluetoothDeviceStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothDeviceStore get() {
    // A new store is returned on every call, and each call asks the provider again.
    return newInstance(contextProvider.get());
  }

  public static BluetoothDeviceStore_Factory create(Provider<Context> contextProvider) {
    return new BluetoothDeviceStore_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the store without this factory or a
   * provider.
   */
  public static BluetoothDeviceStore newInstance(Context context) {
    return new BluetoothDeviceStore(context);
  }
}
