/*
 * Supplies SendAutoGenConfigurationUseCase objects to Dagger by resolving two providers and
 * handing both results to the use case constructor. One provider gives the TransportActionable and
 * the other gives an Observable stream of AutoGenConfiguration. get() resolves the providers on
 * every call, so whether callers share a transport or a stream depends on how those providers are
 * scoped.
 */
package au.com.valnetor.rvmaster.domain.autogen;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SendAutoGenConfigurationUseCase_Factory implements Factory<SendAutoGenConfigurationUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider;

  public SendAutoGenConfigurationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.autoGenConfigurationObservableProvider = autoGenConfigurationObservableProvider;
  }

  @Override
  public SendAutoGenConfigurationUseCase get() {
    // Providers are read in constructor argument order, transport first and then the configuration
    // stream. No instance is cached here, so two get() calls make two use cases.
    return newInstance(transportActionUseCaseProvider.get(), autoGenConfigurationObservableProvider.get());
  }

  public static SendAutoGenConfigurationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider) {
    return new SendAutoGenConfigurationUseCase_Factory(transportActionUseCaseProvider, autoGenConfigurationObservableProvider);
  }

  public static SendAutoGenConfigurationUseCase newInstance(
      TransportActionable transportActionUseCase,
      Observable<AutoGenConfiguration> autoGenConfigurationObservable) {
    return new SendAutoGenConfigurationUseCase(transportActionUseCase, autoGenConfigurationObservable);
  }
}
