/*
 * Builds DeviceSettingsStore objects for Dagger. A Context from the stored provider is passed to
 * the store's constructor each time get is called.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsStore_Factory implements Factory<DeviceSettingsStore> {
  private final Provider<Context> contextProvider;

  public DeviceSettingsStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceSettingsStore get() {
    // Each call builds a fresh store, so keeping one shared instance has to be arranged outside
    // this class.
    return newInstance(contextProvider.get());
  }

  public static DeviceSettingsStore_Factory create(Provider<Context> contextProvider) {
    return new DeviceSettingsStore_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly; get routes through here so both paths build the store the same
   * way.
   */
  public static DeviceSettingsStore newInstance(Context context) {
    return new DeviceSettingsStore(context);
  }
}
