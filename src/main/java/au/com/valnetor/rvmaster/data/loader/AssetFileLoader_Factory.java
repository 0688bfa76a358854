/*
 * Lets Dagger create AssetFileLoader from a Context and a Moshi instance held behind providers.
 * get resolves both and passes them to the static newInstance, while create only wraps the given
 * providers in a new factory.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFileLoader_Factory implements Factory<AssetFileLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AssetFileLoader_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AssetFileLoader get() {
    // Context is resolved before Moshi, matching the constructor's parameter order, and both
    // lookups repeat on every call.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static AssetFileLoader_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AssetFileLoader_Factory(contextProvider, moshiProvider);
  }

  public static AssetFileLoader newInstance(Context context, Moshi moshi) {
    return new AssetFileLoader(context, moshi);
  }
}
