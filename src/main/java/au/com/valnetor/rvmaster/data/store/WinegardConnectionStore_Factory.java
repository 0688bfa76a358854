/*
 * Supplies WinegardConnectionStore instances through Dagger's Factory interface. The Context
 * provider is kept as given and read once per get(), which returns a new store each time.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinegardConnectionStore_Factory implements Factory<WinegardConnectionStore> {
  private final Provider<Context> contextProvider;

  public WinegardConnectionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WinegardConnectionStore get() {
    // Nothing is cached, so two calls give two separate stores.
    return new WinegardConnectionStore(contextProvider.get());
  }

  public static WinegardConnectionStore_Factory create(Provider<Context> contextProvider) {
    return new WinegardConnectionStore_Factory(contextProvider);
  }
}
