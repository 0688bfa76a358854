/*
 * Lets Dagger obtain RawFileLoaderImpl from one Context provider. The Context is looked up inside
 * get rather than at construction, and newInstance is the only place the constructor is called.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawFileLoaderImpl_Factory implements Factory<RawFileLoaderImpl> {
  private final Provider<Context> contextProvider;

  public RawFileLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RawFileLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RawFileLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new RawFileLoaderImpl_Factory(contextProvider);
  }

  public static RawFileLoaderImpl newInstance(Context context) {
    return new RawFileLoaderImpl(context);
  }
}
