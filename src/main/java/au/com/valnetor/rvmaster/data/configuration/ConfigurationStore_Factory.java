/*
 * Produces ConfigurationStore objects by resolving a Context and a Moshi instance from the stored
 * providers on each get() and passing both through newInstance to the store's constructor.
 */
package au.com.valnetor.rvmaster.data.configuration;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationStore_Factory implements Factory<ConfigurationStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public ConfigurationStore_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConfigurationStore get() {
    // Context is fetched before Moshi. A new store is built on each call, since nothing is cached
    // here.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static ConfigurationStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new ConfigurationStore_Factory(contextProvider, moshiProvider);
  }

  public static ConfigurationStore newInstance(Context context, Moshi moshi) {
    return new ConfigurationStore(context, moshi);
  }
}
