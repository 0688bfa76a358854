/*
 * Builds AuthenticationStore objects for Dagger. It keeps a Context provider, and each get call
 * takes a Context from it and passes it to the store's constructor through newInstance.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationStore_Factory implements Factory<AuthenticationStore> {
  private final Provider<Context> contextProvider;

  public AuthenticationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationStore get() {
    // Each call fetches the Context again and builds a new store, so this factory caches nothing
    // by itself.
    return newInstance(contextProvider.get());
  }

  public static AuthenticationStore_Factory create(Provider<Context> contextProvider) {
    return new AuthenticationStore_Factory(contextProvider);
  }

  public static AuthenticationStore newInstance(Context context) {
    return new AuthenticationStore(context);
  }
}
