/*
 * Supplies CloudDeviceStore objects to Dagger. get fetches a Context from the held provider and
 * builds the store with it through newInstance.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudDeviceStore_Factory implements Factory<CloudDeviceStore> {
  private final Provider<Context> contextProvider;

  public CloudDeviceStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudDeviceStore get() {
    // No caching happens here: two get calls give two separate stores, each built from its own
    // provider lookup.
    return newInstance(contextProvider.get());
  }

  public static CloudDeviceStore_Factory create(Provider<Context> contextProvider) {
    return new CloudDeviceStore_Factory(contextProvider);
  }

  public static CloudDeviceStore newInstance(Context context) {
    return new CloudDeviceStore(context);
  }
}
