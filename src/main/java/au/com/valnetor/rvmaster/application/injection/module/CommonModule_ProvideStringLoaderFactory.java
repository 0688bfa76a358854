/*
 * Supplies a StringLoader by passing a StringLoaderImpl from stringLoaderProvider into
 * CommonModule.provideStringLoader, so consumers depend on the StringLoader type alone.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.StringLoaderImpl;
import au.com.valnetor.rvmaster.domain.file.StringLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideStringLoaderFactory implements Factory<StringLoader> {
  private final CommonModule module;

  private final Provider<StringLoaderImpl> stringLoaderProvider;

  public CommonModule_ProvideStringLoaderFactory(CommonModule module,
      Provider<StringLoaderImpl> stringLoaderProvider) {
    this.module = module;
    this.stringLoaderProvider = stringLoaderProvider;
  }

  @Override
  public StringLoader get() {
    // Each call resolves the implementation first and then lets the module produce the
    // StringLoader from it.
    return provideStringLoader(module, stringLoaderProvider.get());
  }

  public static CommonModule_ProvideStringLoaderFactory create(CommonModule module,
      Provider<StringLoaderImpl> stringLoaderProvider) {
    return new CommonModule_ProvideStringLoaderFactory(module, stringLoaderProvider);
  }

  public static StringLoader provideStringLoader(CommonModule instance,
      StringLoaderImpl stringLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // StringLoader consumer never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideStringLoader(stringLoader));
  }
}
