/*
 * Supplies a ClientConnectionMonitor by giving ConnectionModule.provideClientConnectionMonitor a
 * Lazy wrapper around the ClientConnectionManager provider, instead of a manager that is already
 * built. The module therefore controls when, or whether, the manager is created. The monitor it
 * returns is null-checked before it is handed out.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.client.ClientConnectionManager;
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideClientConnectionMonitorFactory implements Factory<ClientConnectionMonitor> {
  private final ConnectionModule module;

  private final Provider<ClientConnectionManager> clientConnectionManagerProvider;

  public ConnectionModule_ProvideClientConnectionMonitorFactory(ConnectionModule module,
      Provider<ClientConnectionManager> clientConnectionManagerProvider) {
    this.module = module;
    this.clientConnectionManagerProvider = clientConnectionManagerProvider;
  }

  @Override
  public ClientConnectionMonitor get() {
    // DoubleCheck.lazy makes a new Lazy on every get(). That Lazy calls the provider at most once
    // and caches the result, but separate get() calls do not share the cache.
    return provideClientConnectionMonitor(module, DoubleCheck.lazy(clientConnectionManagerProvider));
  }

  public static ConnectionModule_ProvideClientConnectionMonitorFactory create(
      ConnectionModule module,
      Provider<ClientConnectionManager> clientConnectionManagerProvider) {
    return new ConnectionModule_ProvideClientConnectionMonitorFactory(module, clientConnectionManagerProvider);
  }

  public static ClientConnectionMonitor provideClientConnectionMonitor(ConnectionModule module,
      Lazy<ClientConnectionManager> clientConnectionManagerLazy) {
    return Preconditions.checkNotNullFromProvides(module.provideClientConnectionMonitor(clientConnectionManagerLazy));
  }
}
