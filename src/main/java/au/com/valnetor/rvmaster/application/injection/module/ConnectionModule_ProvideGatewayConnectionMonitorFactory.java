/*
 * Supplies a GatewayConnectionMonitor by giving ConnectionModule.provideGatewayConnectionMonitor a
 * Lazy around the GatewayConnectionManager provider. The manager is not built when the factory
 * runs, only when something calls get() on that Lazy. The returned monitor is null-checked before
 * it is handed out.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.gateway.GatewayConnectionManager;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideGatewayConnectionMonitorFactory implements Factory<GatewayConnectionMonitor> {
  private final ConnectionModule module;

  private final Provider<GatewayConnectionManager> gatewayConnectionManagerProvider;

  public ConnectionModule_ProvideGatewayConnectionMonitorFactory(ConnectionModule module,
      Provider<GatewayConnectionManager> gatewayConnectionManagerProvider) {
    this.module = module;
    this.gatewayConnectionManagerProvider = gatewayConnectionManagerProvider;
  }

  @Override
  public GatewayConnectionMonitor get() {
    // Each get() wraps the provider in a fresh DoubleCheck Lazy. Within that Lazy, the manager is
    // created once and reused with thread-safe double-checked locking.
    return provideGatewayConnectionMonitor(module, DoubleCheck.lazy(gatewayConnectionManagerProvider));
  }

  public static ConnectionModule_ProvideGatewayConnectionMonitorFactory create(
      ConnectionModule module,
      Provider<GatewayConnectionManager> gatewayConnectionManagerProvider) {
    return new ConnectionModule_ProvideGatewayConnectionMonitorFactory(module, gatewayConnectionManagerProvider);
  }

  public static GatewayConnectionMonitor provideGatewayConnectionMonitor(ConnectionModule module,
      Lazy<GatewayConnectionManager> gatewayConnectionManagerLazy) {
    return Preconditions.checkNotNullFromProvides(module.provideGatewayConnectionMonitor(gatewayConnectionManagerLazy));
  }
}
