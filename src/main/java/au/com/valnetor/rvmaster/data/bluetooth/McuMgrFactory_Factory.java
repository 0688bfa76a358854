/*
 * Builds McuMgrFactory objects from a supplied Context, which is read only when get() runs, so
 * each call constructs a new McuMgrFactory.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McuMgrFactory_Factory implements Factory<McuMgrFactory> {
  private final Provider<Context> contextProvider;

  public McuMgrFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public McuMgrFactory get() {
    return newInstance(contextProvider.get());
  }

  public static McuMgrFactory_Factory create(Provider<Context> contextProvider) {
    return new McuMgrFactory_Factory(contextProvider);
  }

  /**
   * A direct path that skips the supplier. The BluetoothTransport and McuMgrProvider factories in
   * this package both take an McuMgrFactory, which this method can supply.
   */
  public static McuMgrFactory newInstance(Context context) {
    return new McuMgrFactory(context);
  }
}
