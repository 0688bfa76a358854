/*
 * Supplies a FileLoader by passing an AssetFileLoader from fileLoaderProvider into
 * CommonModule.provideLocalFileLoader. Consumers depend on the FileLoader type while the module
 * decides what to return for that concrete loader.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.AssetFileLoader;
import au.com.valnetor.rvmaster.domain.file.FileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLocalFileLoaderFactory implements Factory<FileLoader> {
  private final CommonModule module;

  private final Provider<AssetFileLoader> fileLoaderProvider;

  public CommonModule_ProvideLocalFileLoaderFactory(CommonModule module,
      Provider<AssetFileLoader> fileLoaderProvider) {
    this.module = module;
    this.fileLoaderProvider = fileLoaderProvider;
  }

  @Override
  public FileLoader get() {
    // The AssetFileLoader is requested on each call, right before the module turns it into the
    // FileLoader result.
    return provideLocalFileLoader(module, fileLoaderProvider.get());
  }

  public static CommonModule_ProvideLocalFileLoaderFactory create(CommonModule module,
      Provider<AssetFileLoader> fileLoaderProvider) {
    return new CommonModule_ProvideLocalFileLoaderFactory(module, fileLoaderProvider);
  }

  public static FileLoader provideLocalFileLoader(CommonModule instance,
      AssetFileLoader fileLoader) {
    // A null FileLoader from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFileLoader(fileLoader));
  }
}
