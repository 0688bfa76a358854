/*
 * Builds FirebaseUserDeleter objects that need a StringLoader. The factory keeps the StringLoader
 * provider it was given, and each get asks that provider for a loader and passes it to
 * newInstance, so every call yields a new deleter.
 */
package au.com.valnetor.rvmaster.data.remote;

import au.com.valnetor.rvmaster.domain.file.StringLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseUserDeleter_Factory implements Factory<FirebaseUserDeleter> {
  private final Provider<StringLoader> stringLoaderProvider;

  public FirebaseUserDeleter_Factory(Provider<StringLoader> stringLoaderProvider) {
    this.stringLoaderProvider = stringLoaderProvider;
  }

  @Override
  public FirebaseUserDeleter get() {
    return newInstance(stringLoaderProvider.get());
  }

  /**
   * Unlike the factories that take no providers, this returns a new factory on each call instead
   * of a shared one.
   */
  public static FirebaseUserDeleter_Factory create(Provider<StringLoader> stringLoaderProvider) {
    return new FirebaseUserDeleter_Factory(stringLoaderProvider);
  }

  public static FirebaseUserDeleter newInstance(StringLoader stringLoader) {
    return new FirebaseUserDeleter(stringLoader);
  }
}
