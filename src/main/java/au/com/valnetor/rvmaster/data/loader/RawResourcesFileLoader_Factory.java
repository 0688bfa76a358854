/*
 * Creates RawResourcesFileLoader instances for Dagger from a Context provider. create wraps that
 * provider, get resolves it on each call, and newInstance builds the loader, so every get returns
 * a new object.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawResourcesFileLoader_Factory implements Factory<RawResourcesFileLoader> {
  private final Provider<Context> contextProvider;

  public RawResourcesFileLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RawResourcesFileLoader get() {
    return newInstance(contextProvider.get());
  }

  public static RawResourcesFileLoader_Factory create(Provider<Context> contextProvider) {
    return new RawResourcesFileLoader_Factory(contextProvider);
  }

  public static RawResourcesFileLoader newInstance(Context context) {
    return new RawResourcesFileLoader(context);
  }
}
