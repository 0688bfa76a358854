/*
 * Builds VehicleInitializationUseCase objects for Dagger's injection graph from fourteen
 * dependency providers. The constructor and create only store the providers, so nothing is
 * resolved until get() runs. get() then asks each provider for a value in a fixed order and hands
 * them to newInstance, which calls the use case constructor. Every get() call yields a new use
 * case object; whether its dependencies are shared depends on how each provider is bound. Code
 * that already holds the dependencies can call newInstance directly and skip the providers.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VehicleInitializationUseCase_Factory implements Factory<VehicleInitializationUseCase> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Has the same FileLoader type as remoteFileLoaderProvider, so the two are told apart only by
   * position. Swapping them in the constructor, in create or in newInstance still compiles but
   * gives the use case the wrong loader.
   */
  private final Provider<FileLoader> rawFileLoaderProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<FileLoader> remoteFileLoaderProvider;

  private final Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  /**
   * The subject goes to the use case exactly as the provider returns it. This factory creates no
   * subject, so any sharing of node verification actions between use cases comes from the
   * provider's binding.
   */
  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  private final Provider<ConfigurationValidityUseCase> configurationValidityUseCaseProvider;

  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  /**
   * Although typed as ConfigurationRepository, this provider feeds the use case's
   * configurationStore parameter, the twelfth argument in every call below.
   */
  private final Provider<ConfigurationRepository> configurationStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore triggers no
   * dependency creation and cannot fail on a dependency value.
   */
  public VehicleInitializationUseCase_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<FileLoader> rawFileLoaderProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<FileLoader> remoteFileLoaderProvider,
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<ConfigurationValidityUseCase> configurationValidityUseCaseProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider,
      Provider<ConfigurationRepository> configurationStoreProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider, Provider<Moshi> moshiProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.rawFileLoaderProvider = rawFileLoaderProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.remoteFileLoaderProvider = remoteFileLoaderProvider;
    this.configureRvmnUseCaseProvider = configureRvmnUseCaseProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.saveDeviceDetailsUseCaseProvider = saveDeviceDetailsUseCaseProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
    this.configurationValidityUseCaseProvider = configurationValidityUseCaseProvider;
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VehicleInitializationUseCase get() {
    // Calls each provider's get() once, left to right in the use case constructor's order, then
    // builds a fresh use case. For example, two get() calls give two distinct use cases and ask
    // every provider twice. If any provider throws, no use case is built and the exception
    // propagates to the caller.
    return newInstance(appConfigurationProvider.get(), rawFileLoaderProvider.get(), appStateStoreProvider.get(), remoteFileLoaderProvider.get(), configureRvmnUseCaseProvider.get(), getDeviceDetailsUseCaseProvider.get(), saveDeviceDetailsUseCaseProvider.get(), updateErrorStateUseCaseProvider.get(), nodeVerificationActionSubjectProvider.get(), configurationValidityUseCaseProvider.get(), vehicleDeserializerProvider.get(), configurationStoreProvider.get(), dispatcherIOProvider.get(), moshiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call and
   * resolves none of the providers.
   */
  public static VehicleInitializationUseCase_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<FileLoader> rawFileLoaderProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<FileLoader> remoteFileLoaderProvider,
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<ConfigurationValidityUseCase> configurationValidityUseCaseProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider,
      Provider<ConfigurationRepository> configurationStoreProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider, Provider<Moshi> moshiProvider) {
    return new VehicleInitializationUseCase_Factory(appConfigurationProvider, rawFileLoaderProvider, appStateStoreProvider, remoteFileLoaderProvider, configureRvmnUseCaseProvider, getDeviceDetailsUseCaseProvider, saveDeviceDetailsUseCaseProvider, updateErrorStateUseCaseProvider, nodeVerificationActionSubjectProvider, configurationValidityUseCaseProvider, vehicleDeserializerProvider, configurationStoreProvider, dispatcherIOProvider, moshiProvider);
  }

  /**
   * Builds the use case from values that are already available. The argument order must match the
   * constructor exactly, notably rawFileLoader second and remoteFileLoader fourth, since both are
   * FileLoader and a mix-up is not caught by type checking.
   */
  public static VehicleInitializationUseCase newInstance(AppConfiguration appConfiguration,
      FileLoader rawFileLoader, AppStateStore appStateStore, FileLoader remoteFileLoader,
      ConfigureRvmnUseCase configureRvmnUseCase, GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      SaveDeviceDetailsUseCase saveDeviceDetailsUseCase,
      UpdateErrorStateUseCase updateErrorStateUseCase,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject,
      ConfigurationValidityUseCase configurationValidityUseCase,
      VehicleDeserializer vehicleDeserializer, ConfigurationRepository configurationStore,
      CoroutineDispatcher dispatcherIO, Moshi moshi) {
    return new VehicleInitializationUseCase(appConfiguration, rawFileLoader, appStateStore, remoteFileLoader, configureRvmnUseCase, getDeviceDetailsUseCase, saveDeviceDetailsUseCase, updateErrorStateUseCase, nodeVerificationActionSubject, configurationValidityUseCase, vehicleDeserializer, configurationStore, dispatcherIO, moshi);
  }
}
