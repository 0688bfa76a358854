package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayCommandsProxy;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayCommandsProxy;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideGatewayCommandsProxyFactory implements Factory<GatewayCommandsProxy> {
  private final TransportModule module;

  private final Provider<FirestoreGatewayCommandsProxy> firestoreGatewayCommandsProxyProvider;

  public TransportModule_ProvideGatewayCommandsProxyFactory(TransportModule module,
      Provider<FirestoreGatewayCommandsProxy> firestoreGatewayCommandsProxyProvider) {
    this.module = module;
    this.firestoreGatewayCommandsProxyProvider = firestoreGatewayCommandsProxyProvider;
  }

  @Override
  public GatewayCommandsProxy get() {
    // A fresh DoubleCheck.lazy is made per call. Within one Lazy, the first get calls the provider
    // and later gets return the cached proxy, so two separate get calls here can each trigger one
    // provider call.
    return provideGatewayCommandsProxy(module, DoubleCheck.lazy(firestoreGatewayCommandsProxyProvider));
  }

  public static TransportModule_ProvideGatewayCommandsProxyFactory create(TransportModule module,
      Provider<FirestoreGatewayCommandsProxy> firestoreGatewayCommandsProxyProvider) {
    return new TransportModule_ProvideGatewayCommandsProxyFactory(module, firestoreGatewayCommandsProxyProvider);
  }

  public static GatewayCommandsProxy provideGatewayCommandsProxy(TransportModule instance,
      Lazy<FirestoreGatewayCommandsProxy> firestoreGatewayCommandsProxy) {
    // Throws a NullPointerException if provideGatewayCommandsProxy returns null, so a missing
    // proxy surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayCommandsProxy(firestoreGatewayCommandsProxy));
  }
}
