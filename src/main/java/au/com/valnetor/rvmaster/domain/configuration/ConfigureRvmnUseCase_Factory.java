/*
 * Assembles ConfigureRvmnUseCase from eleven dependencies held as providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). Each get() call reads
 * every provider once and forwards the values by position to newInstance, which calls the use case
 * constructor in the same order. Two of the providers share the FileLoader type, so the compiler
 * cannot catch them being swapped. The parameter order in the constructor, create, get and
 * newInstance must therefore stay in step.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.domain.file.SendFileUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.SendOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureRvmnUseCase_Factory implements Factory<ConfigureRvmnUseCase> {
  /**
   * Passed as the first FileLoader argument; it shares its type with rawFileLoaderProvider, so
   * only argument position tells the two apart.
   */
  private final Provider<FileLoader> fileLoaderProvider;

  /**
   * Second FileLoader dependency; keep it after fileLoaderProvider in every parameter list,
   * because exchanging the two still compiles but hands each loader the other's role.
   */
  private final Provider<FileLoader> rawFileLoaderProvider;

  private final Provider<SendFileUseCase> sendFileUseCaseProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<SendOemSpecificSerialNumberUseCase> sendOemSpecificSerialNumberUseCaseProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Of a different type from the two FileLoader providers, so it cannot be confused with them; it
   * is passed tenth.
   */
  private final Provider<InternalFileLoader> internalFileLoaderProvider;

  /**
   * The Moshi instance is handed to the use case as its last constructor argument.
   */
  private final Provider<Moshi> moshiProvider;

  public ConfigureRvmnUseCase_Factory(Provider<FileLoader> fileLoaderProvider,
      Provider<FileLoader> rawFileLoaderProvider, Provider<SendFileUseCase> sendFileUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SendOemSpecificSerialNumberUseCase> sendOemSpecificSerialNumberUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<InternalFileLoader> internalFileLoaderProvider, Provider<Moshi> moshiProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.rawFileLoaderProvider = rawFileLoaderProvider;
    this.sendFileUseCaseProvider = sendFileUseCaseProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.sendOemSpecificSerialNumberUseCaseProvider = sendOemSpecificSerialNumberUseCaseProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.updateExtendedConfigUseCaseProvider = updateExtendedConfigUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.internalFileLoaderProvider = internalFileLoaderProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConfigureRvmnUseCase get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before the later providers are queried. When every provider succeeds, a new
    // ConfigureRvmnUseCase is returned on each call.
    return newInstance(fileLoaderProvider.get(), rawFileLoaderProvider.get(), sendFileUseCaseProvider.get(), updateErrorStateUseCaseProvider.get(), transportActionUseCaseProvider.get(), sendOemSpecificSerialNumberUseCaseProvider.get(), getDeviceDetailsUseCaseProvider.get(), updateExtendedConfigUseCaseProvider.get(), featureToggleRepositoryProvider.get(), internalFileLoaderProvider.get(), moshiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ConfigureRvmnUseCase_Factory create(Provider<FileLoader> fileLoaderProvider,
      Provider<FileLoader> rawFileLoaderProvider, Provider<SendFileUseCase> sendFileUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SendOemSpecificSerialNumberUseCase> sendOemSpecificSerialNumberUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<InternalFileLoader> internalFileLoaderProvider, Provider<Moshi> moshiProvider) {
    return new ConfigureRvmnUseCase_Factory(fileLoaderProvider, rawFileLoaderProvider, sendFileUseCaseProvider, updateErrorStateUseCaseProvider, transportActionUseCaseProvider, sendOemSpecificSerialNumberUseCaseProvider, getDeviceDetailsUseCaseProvider, updateExtendedConfigUseCaseProvider, featureToggleRepositoryProvider, internalFileLoaderProvider, moshiProvider);
  }

  /**
   * Builds the use case from instances the caller already holds, without touching any provider.
   * get() routes through here, and it can be called directly when the dependencies are already
   * built.
   */
  public static ConfigureRvmnUseCase newInstance(FileLoader fileLoader, FileLoader rawFileLoader,
      SendFileUseCase sendFileUseCase, UpdateErrorStateUseCase updateErrorStateUseCase,
      TransportActionable transportActionUseCase,
      SendOemSpecificSerialNumberUseCase sendOemSpecificSerialNumberUseCase,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      UpdateExtendedConfigUseCase updateExtendedConfigUseCase,
      FeatureToggleRepository featureToggleRepository, InternalFileLoader internalFileLoader,
      Moshi moshi) {
    return new ConfigureRvmnUseCase(fileLoader, rawFileLoader, sendFileUseCase, updateErrorStateUseCase, transportActionUseCase, sendOemSpecificSerialNumberUseCase, getDeviceDetailsUseCase, updateExtendedConfigUseCase, featureToggleRepository, internalFileLoader, moshi);
  }
}
