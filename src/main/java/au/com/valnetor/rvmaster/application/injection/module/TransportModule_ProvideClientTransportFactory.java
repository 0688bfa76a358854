package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.client.FirestoreClientTransport;
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideClientTransportFactory implements Factory<ClientTransport> {
  private final TransportModule module;

  private final Provider<FirestoreClientTransport> clientTransportProvider;

  public TransportModule_ProvideClientTransportFactory(TransportModule module,
      Provider<FirestoreClientTransport> clientTransportProvider) {
    this.module = module;
    this.clientTransportProvider = clientTransportProvider;
  }

  @Override
  public ClientTransport get() {
    // Each call wraps the provider in a new DoubleCheck.lazy. One Lazy caches its first value, but
    // two get calls here share no cache unless the provider itself is scoped.
    return provideClientTransport(module, DoubleCheck.lazy(clientTransportProvider));
  }

  public static TransportModule_ProvideClientTransportFactory create(TransportModule module,
      Provider<FirestoreClientTransport> clientTransportProvider) {
    return new TransportModule_ProvideClientTransportFactory(module, clientTransportProvider);
  }

  public static ClientTransport provideClientTransport(TransportModule instance,
      Lazy<FirestoreClientTransport> clientTransport) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null transport.
    return Preconditions.checkNotNullFromProvides(instance.provideClientTransport(clientTransport));
  }
}
