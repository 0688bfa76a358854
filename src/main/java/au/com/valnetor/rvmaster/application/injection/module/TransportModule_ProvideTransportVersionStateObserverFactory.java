package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class TransportModule_ProvideTransportVersionStateObserverFactory implements Factory<Observable<TransportVersionState>> {
  private final TransportModule module;

  private final Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider;

  public TransportModule_ProvideTransportVersionStateObserverFactory(TransportModule module,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider) {
    this.module = module;
    this.transportVersionStatePublisherProvider = transportVersionStatePublisherProvider;
  }

  @Override
  public Observable<TransportVersionState> get() {
    // The processor is resolved eagerly before the module method runs; no Lazy is involved here.
    return provideTransportVersionStateObserver(module, transportVersionStatePublisherProvider.get());
  }

  public static TransportModule_ProvideTransportVersionStateObserverFactory create(
      TransportModule module,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider) {
    return new TransportModule_ProvideTransportVersionStateObserverFactory(module, transportVersionStatePublisherProvider);
  }

  public static Observable<TransportVersionState> provideTransportVersionStateObserver(
      TransportModule instance,
      PublishProcessor<TransportVersionState> transportVersionStatePublisher) {
    // A null Observable from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportVersionStateObserver(transportVersionStatePublisher));
  }
}
