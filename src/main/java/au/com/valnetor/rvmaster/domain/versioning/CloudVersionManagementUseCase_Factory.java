/*
 * Builds CloudVersionManagementUseCase for Dagger from two providers: a stream of cloud schema
 * version strings and a publisher of transport version state. Each get() reads both providers and
 * passes the values to newInstance, which calls the constructor directly.
 */
package au.com.valnetor.rvmaster.domain.versioning;

import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class CloudVersionManagementUseCase_Factory implements Factory<CloudVersionManagementUseCase> {
  private final Provider<Observable<String>> cloudSchemaVersionObserverProvider;

  /**
   * This has the same type as the publisher provider in BleVersionManagementUseCase_Factory, so
   * one binding can feed both use cases.
   */
  private final Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider;

  public CloudVersionManagementUseCase_Factory(
      Provider<Observable<String>> cloudSchemaVersionObserverProvider,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider) {
    this.cloudSchemaVersionObserverProvider = cloudSchemaVersionObserverProvider;
    this.transportVersionStatePublisherProvider = transportVersionStatePublisherProvider;
  }

  @Override
  public CloudVersionManagementUseCase get() {
    // Each provider is read once per call, so every call yields a separate use case built from the
    // providers' current output.
    return newInstance(cloudSchemaVersionObserverProvider.get(), transportVersionStatePublisherProvider.get());
  }

  public static CloudVersionManagementUseCase_Factory create(
      Provider<Observable<String>> cloudSchemaVersionObserverProvider,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider) {
    return new CloudVersionManagementUseCase_Factory(cloudSchemaVersionObserverProvider, transportVersionStatePublisherProvider);
  }

  /**
   * Takes values rather than providers, so nothing is resolved here and the caller controls both
   * instances.
   */
  public static CloudVersionManagementUseCase newInstance(
      Observable<String> cloudSchemaVersionObserver,
      PublishProcessor<TransportVersionState> transportVersionStatePublisher) {
    return new CloudVersionManagementUseCase(cloudSchemaVersionObserver, transportVersionStatePublisher);
  }
}
