/*
 * Supplies WallpaperLoaderImpl objects to Dagger. Each get call fetches a Context from the held
 * provider and passes it to the loader's constructor.
 */
package au.com.valnetor.rvmaster.data.wallpaper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperLoaderImpl_Factory implements Factory<WallpaperLoaderImpl> {
  private final Provider<Context> contextProvider;

  public WallpaperLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpaperLoaderImpl get() {
    // Nothing is cached: every call builds a new loader from a new provider lookup.
    return newInstance(contextProvider.get());
  }

  public static WallpaperLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new WallpaperLoaderImpl_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a Context can build the loader
   * without the factory.
   */
  public static WallpaperLoaderImpl newInstance(Context context) {
    return new WallpaperLoaderImpl(context);
  }
}
