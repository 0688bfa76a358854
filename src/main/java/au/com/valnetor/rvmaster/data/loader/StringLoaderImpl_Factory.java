/*
 * Provides StringLoaderImpl to Dagger from one Context provider, resolving the Context only when
 * get is called. The loader is built through newInstance, which callers can also use directly with
 * a Context they already have.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringLoaderImpl_Factory implements Factory<StringLoaderImpl> {
  private final Provider<Context> contextProvider;

  public StringLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StringLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new StringLoaderImpl_Factory(contextProvider);
  }

  public static StringLoaderImpl newInstance(Context context) {
    return new StringLoaderImpl(context);
  }
}
