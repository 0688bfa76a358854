/*
 * Chooses a SimpleConnectionMonitor through ConnectionModule.provideRemoteConnectionMonitor, which
 * receives a boolean flag and two Lazy monitors, one for the gateway and one for the client.
 * Because both monitors are wrapped in Lazy, neither is built until the module calls get() on it,
 * so a module that uses only one never builds the other. The flag is read eagerly on each get(),
 * and the result is null-checked.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideRemoteConnectionMonitorFactory implements Factory<SimpleConnectionMonitor> {
  private final ConnectionModule module;

  /**
   * This is a boxed Boolean that get() unboxes, so a null from this provider throws
   * NullPointerException before the module is called.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider;

  private final Provider<ClientConnectionMonitor> clientConnectionMonitorProvider;

  public ConnectionModule_ProvideRemoteConnectionMonitorFactory(ConnectionModule module,
      Provider<Boolean> isWallUnitProvider,
      Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider,
      Provider<ClientConnectionMonitor> clientConnectionMonitorProvider) {
    this.module = module;
    this.isWallUnitProvider = isWallUnitProvider;
    this.gatewayConnectionMonitorProvider = gatewayConnectionMonitorProvider;
    this.clientConnectionMonitorProvider = clientConnectionMonitorProvider;
  }

  @Override
  public SimpleConnectionMonitor get() {
    // Two separate DoubleCheck Lazy objects are made per call. Each monitor is cached within its
    // own Lazy, but not across get() calls.
    return provideRemoteConnectionMonitor(module, isWallUnitProvider.get(), DoubleCheck.lazy(gatewayConnectionMonitorProvider), DoubleCheck.lazy(clientConnectionMonitorProvider));
  }

  public static ConnectionModule_ProvideRemoteConnectionMonitorFactory create(
      ConnectionModule module, Provider<Boolean> isWallUnitProvider,
      Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider,
      Provider<ClientConnectionMonitor> clientConnectionMonitorProvider) {
    return new ConnectionModule_ProvideRemoteConnectionMonitorFactory(module, isWallUnitProvider, gatewayConnectionMonitorProvider, clientConnectionMonitorProvider);
  }

  public static SimpleConnectionMonitor provideRemoteConnectionMonitor(ConnectionModule module,
      boolean isWallUnit, Lazy<GatewayConnectionMonitor> gatewayConnectionMonitor,
      Lazy<ClientConnectionMonitor> clientConnectionMonitor) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConnectionMonitor(isWallUnit, gatewayConnectionMonitor, clientConnectionMonitor));
  }
}
