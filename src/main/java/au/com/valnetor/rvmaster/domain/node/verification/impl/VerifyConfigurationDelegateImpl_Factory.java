/*
 * Builds VerifyConfigurationDelegateImpl objects for Dagger by pulling four dependencies from
 * their providers and passing them, in a fixed order, to the delegate's constructor. The
 * constructor and create() only store providers, so no dependency is fetched until get() runs.
 * get() fetches all four afresh on every call, so whether instances are shared is decided by the
 * providers, not here. newInstance() is the one place where the constructor is called.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository;
import au.com.valnetor.rvmaster.domain.configuration.VehicleInitializationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class VerifyConfigurationDelegateImpl_Factory implements Factory<VerifyConfigurationDelegateImpl> {
  private final Provider<VehicleInitializationUseCase> vehicleInitializationUseCaseProvider;

  /**
   * get() passes on whatever subject this provider returns, so the delegate shares a
   * PublishSubject with other code only if the provider hands back the same one; being a
   * PublishSubject, it does not replay earlier VehicleCodeValidity items to late subscribers.
   */
  private final Provider<PublishSubject<VehicleCodeValidity>> vehicleCodeValiditySubjectProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public VerifyConfigurationDelegateImpl_Factory(
      Provider<VehicleInitializationUseCase> vehicleInitializationUseCaseProvider,
      Provider<PublishSubject<VehicleCodeValidity>> vehicleCodeValiditySubjectProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.vehicleInitializationUseCaseProvider = vehicleInitializationUseCaseProvider;
    this.vehicleCodeValiditySubjectProvider = vehicleCodeValiditySubjectProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public VerifyConfigurationDelegateImpl get() {
    // Java evaluates the four get() calls left to right, so the use-case provider is asked first
    // and the app-state provider last; a provider that throws stops construction before the later
    // ones are asked.
    return newInstance(vehicleInitializationUseCaseProvider.get(), vehicleCodeValiditySubjectProvider.get(), configurationRepositoryProvider.get(), appStateStoreProvider.get());
  }

  public static VerifyConfigurationDelegateImpl_Factory create(
      Provider<VehicleInitializationUseCase> vehicleInitializationUseCaseProvider,
      Provider<PublishSubject<VehicleCodeValidity>> vehicleCodeValiditySubjectProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new VerifyConfigurationDelegateImpl_Factory(vehicleInitializationUseCaseProvider, vehicleCodeValiditySubjectProvider, configurationRepositoryProvider, appStateStoreProvider);
  }

  public static VerifyConfigurationDelegateImpl newInstance(
      VehicleInitializationUseCase vehicleInitializationUseCase,
      PublishSubject<VehicleCodeValidity> vehicleCodeValiditySubject,
      ConfigurationRepository configurationRepository, AppStateStore appStateStore) {
    // All four parameter types differ, so passing them in the wrong order fails to compile rather
    // than mixing up the dependencies.
    return new VerifyConfigurationDelegateImpl(vehicleInitializationUseCase, vehicleCodeValiditySubject, configurationRepository, appStateStore);
  }
}
