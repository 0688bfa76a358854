package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayVehicleUpdater;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayVehicleUpdater;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideGatewayVehicleUpdaterFactory implements Factory<GatewayVehicleUpdater> {
  private final TransportModule module;

  private final Provider<FirestoreGatewayVehicleUpdater> gatewayVehicleUpdaterProvider;

  public TransportModule_ProvideGatewayVehicleUpdaterFactory(TransportModule module,
      Provider<FirestoreGatewayVehicleUpdater> gatewayVehicleUpdaterProvider) {
    this.module = module;
    this.gatewayVehicleUpdaterProvider = gatewayVehicleUpdaterProvider;
  }

  @Override
  public GatewayVehicleUpdater get() {
    // Each call wraps the provider in a new memoizing Lazy, so caching holds within one returned
    // value but not across calls to this get.
    return provideGatewayVehicleUpdater(module, DoubleCheck.lazy(gatewayVehicleUpdaterProvider));
  }

  public static TransportModule_ProvideGatewayVehicleUpdaterFactory create(TransportModule module,
      Provider<FirestoreGatewayVehicleUpdater> gatewayVehicleUpdaterProvider) {
    return new TransportModule_ProvideGatewayVehicleUpdaterFactory(module, gatewayVehicleUpdaterProvider);
  }

  public static GatewayVehicleUpdater provideGatewayVehicleUpdater(TransportModule instance,
      Lazy<FirestoreGatewayVehicleUpdater> gatewayVehicleUpdater) {
    // Converts a null from the module method into a NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayVehicleUpdater(gatewayVehicleUpdater));
  }
}
