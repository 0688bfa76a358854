/*
 * Produces AssetsFirmwareLoader objects for Dagger from a Context provider and a Moshi provider.
 * The fields hold the providers, get resolves them, and newInstance performs the construction.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFirmwareLoader_Factory implements Factory<AssetsFirmwareLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AssetsFirmwareLoader_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AssetsFirmwareLoader get() {
    // Nothing is cached here, so each call gives a new loader unless the providers themselves
    // reuse objects.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static AssetsFirmwareLoader_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AssetsFirmwareLoader_Factory(contextProvider, moshiProvider);
  }

  public static AssetsFirmwareLoader newInstance(Context context, Moshi moshi) {
    return new AssetsFirmwareLoader(context, moshi);
  }
}
