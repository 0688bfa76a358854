/*
 * Supplies a FileLoader backed by RawResourcesFileLoader: get() resolves that loader from
 * fileLoaderProvider and hands it to CommonModule.provideRawResourceFileLoader. The return type is
 * FileLoader, the same type that provideLocalFileLoader in CommonModule produces from an
 * AssetFileLoader.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.RawResourcesFileLoader;
import au.com.valnetor.rvmaster.domain.file.FileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRawResourceFileLoaderFactory implements Factory<FileLoader> {
  private final CommonModule module;

  private final Provider<RawResourcesFileLoader> fileLoaderProvider;

  public CommonModule_ProvideRawResourceFileLoaderFactory(CommonModule module,
      Provider<RawResourcesFileLoader> fileLoaderProvider) {
    this.module = module;
    this.fileLoaderProvider = fileLoaderProvider;
  }

  @Override
  public FileLoader get() {
    // The loader is fetched on every call, before the module sees it.
    return provideRawResourceFileLoader(module, fileLoaderProvider.get());
  }

  public static CommonModule_ProvideRawResourceFileLoaderFactory create(CommonModule module,
      Provider<RawResourcesFileLoader> fileLoaderProvider) {
    return new CommonModule_ProvideRawResourceFileLoaderFactory(module, fileLoaderProvider);
  }

  public static FileLoader provideRawResourceFileLoader(CommonModule instance,
      RawResourcesFileLoader fileLoader) {
    // A null FileLoader from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRawResourceFileLoader(fileLoader));
  }
}
