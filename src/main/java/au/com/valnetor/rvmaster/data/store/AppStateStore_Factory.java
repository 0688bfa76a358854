/*
 * Supplies AppStateStore instances through Dagger's Factory interface, reading the Context
 * provider only when get() runs.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateStore_Factory implements Factory<AppStateStore> {
  private final Provider<Context> contextProvider;

  public AppStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStateStore get() {
    // A null provider passed to create() fails here with a NullPointerException, not when the
    // factory is constructed.
    return new AppStateStore(contextProvider.get());
  }

  public static AppStateStore_Factory create(Provider<Context> contextProvider) {
    return new AppStateStore_Factory(contextProvider);
  }
}
