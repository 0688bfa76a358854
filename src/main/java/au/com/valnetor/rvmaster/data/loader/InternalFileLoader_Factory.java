/*
 * Builds InternalFileLoader for Dagger from a single Context provider. get fetches the Context on
 * each call and newInstance passes it to the constructor, so the factory itself never caches a
 * loader.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalFileLoader_Factory implements Factory<InternalFileLoader> {
  private final Provider<Context> contextProvider;

  public InternalFileLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternalFileLoader get() {
    return newInstance(contextProvider.get());
  }

  public static InternalFileLoader_Factory create(Provider<Context> contextProvider) {
    return new InternalFileLoader_Factory(contextProvider);
  }

  public static InternalFileLoader newInstance(Context context) {
    return new InternalFileLoader(context);
  }
}
