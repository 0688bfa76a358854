/*
 * Supplies a SimpleConnectionMonitor through
 * ConnectionModule.provideSimpleInternetConnectionMonitor, from an InternetConnectionManager
 * fetched on every get(). It shares its input type with
 * ConnectionModule_ProvideInternetConnectionMonitorFactory. Its output type is the same
 * SimpleConnectionMonitor type that ConnectionModule_ProvideRemoteConnectionMonitorFactory
 * returns.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory implements Factory<SimpleConnectionMonitor> {
  private final ConnectionModule module;

  /**
   * Resolved eagerly on each get(); no Lazy wrapper is used here, unlike the remote monitor
   * factory.
   */
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  public ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory(ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    this.module = module;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  @Override
  public SimpleConnectionMonitor get() {
    return provideSimpleInternetConnectionMonitor(module, internetConnectionManagerProvider.get());
  }

  public static ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory create(
      ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    return new ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory(module, internetConnectionManagerProvider);
  }

  public static SimpleConnectionMonitor provideSimpleInternetConnectionMonitor(
      ConnectionModule module, InternetConnectionManager internetConnectionManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSimpleInternetConnectionMonitor(internetConnectionManager));
  }
}
