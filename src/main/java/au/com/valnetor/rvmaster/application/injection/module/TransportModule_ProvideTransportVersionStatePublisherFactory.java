package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class TransportModule_ProvideTransportVersionStatePublisherFactory implements Factory<PublishProcessor<TransportVersionState>> {
  private final TransportModule module;

  public TransportModule_ProvideTransportVersionStatePublisherFactory(TransportModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<TransportVersionState> get() {
    // Each call goes straight to the module method, so a new processor per call would leave
    // earlier subscribers without later values.
    return provideTransportVersionStatePublisher(module);
  }

  public static TransportModule_ProvideTransportVersionStatePublisherFactory create(
      TransportModule module) {
    return new TransportModule_ProvideTransportVersionStatePublisherFactory(module);
  }

  public static PublishProcessor<TransportVersionState> provideTransportVersionStatePublisher(
      TransportModule instance) {
    // A null processor from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportVersionStatePublisher());
  }
}
