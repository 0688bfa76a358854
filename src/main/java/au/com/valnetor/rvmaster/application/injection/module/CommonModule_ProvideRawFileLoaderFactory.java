/*
 * Supplies a RawFileLoader by passing a RawFileLoaderImpl from rawFileLoaderProvider into
 * CommonModule.provideRawFileLoader, so consumers see only the RawFileLoader type.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.RawFileLoaderImpl;
import au.com.valnetor.rvmaster.domain.file.RawFileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRawFileLoaderFactory implements Factory<RawFileLoader> {
  private final CommonModule module;

  /**
   * Held as a Provider rather than an instance, so the implementation is only resolved when get()
   * runs.
   */
  private final Provider<RawFileLoaderImpl> rawFileLoaderProvider;

  public CommonModule_ProvideRawFileLoaderFactory(CommonModule module,
      Provider<RawFileLoaderImpl> rawFileLoaderProvider) {
    this.module = module;
    this.rawFileLoaderProvider = rawFileLoaderProvider;
  }

  @Override
  public RawFileLoader get() {
    return provideRawFileLoader(module, rawFileLoaderProvider.get());
  }

  public static CommonModule_ProvideRawFileLoaderFactory create(CommonModule module,
      Provider<RawFileLoaderImpl> rawFileLoaderProvider) {
    return new CommonModule_ProvideRawFileLoaderFactory(module, rawFileLoaderProvider);
  }

  public static RawFileLoader provideRawFileLoader(CommonModule instance,
      RawFileLoaderImpl rawFileLoader) {
    // The module's result is returned as is unless it is null, which makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRawFileLoader(rawFileLoader));
  }
}
