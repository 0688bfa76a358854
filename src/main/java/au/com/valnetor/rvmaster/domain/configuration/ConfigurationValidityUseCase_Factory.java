/*
 * Supplies ConfigurationValidityUseCase instances by resolving a FileLoader and a
 * UserSelectionRepository from their providers on each get() call and passing both to the use case
 * constructor through newInstance. create is a static equivalent of the constructor.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationValidityUseCase_Factory implements Factory<ConfigurationValidityUseCase> {
  private final Provider<FileLoader> fileLoaderProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  public ConfigurationValidityUseCase_Factory(Provider<FileLoader> fileLoaderProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
  }

  @Override
  public ConfigurationValidityUseCase get() {
    // Both providers are read on every call, so each result is a new use case wired to whatever
    // instances the providers return at that moment.
    return newInstance(fileLoaderProvider.get(), userSelectionRepositoryProvider.get());
  }

  public static ConfigurationValidityUseCase_Factory create(
      Provider<FileLoader> fileLoaderProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider) {
    return new ConfigurationValidityUseCase_Factory(fileLoaderProvider, userSelectionRepositoryProvider);
  }

  public static ConfigurationValidityUseCase newInstance(FileLoader fileLoader,
      UserSelectionRepository userSelectionRepository) {
    return new ConfigurationValidityUseCase(fileLoader, userSelectionRepository);
  }
}
