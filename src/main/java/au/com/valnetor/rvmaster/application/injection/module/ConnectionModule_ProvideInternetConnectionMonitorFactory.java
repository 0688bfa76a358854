/*
 * Supplies an InternetConnectionMonitor from ConnectionModule.provideInternetConnectionMonitor.
 * The module is passed an InternetConnectionManager that is fetched eagerly on each get(), not
 * wrapped in a Lazy. The same manager type also feeds
 * ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory, which returns a
 * SimpleConnectionMonitor instead.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideInternetConnectionMonitorFactory implements Factory<InternetConnectionMonitor> {
  private final ConnectionModule module;

  /**
   * Called once per get(); the manager is resolved before the module method runs.
   */
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  public ConnectionModule_ProvideInternetConnectionMonitorFactory(ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    this.module = module;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  @Override
  public InternetConnectionMonitor get() {
    return provideInternetConnectionMonitor(module, internetConnectionManagerProvider.get());
  }

  public static ConnectionModule_ProvideInternetConnectionMonitorFactory create(
      ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    return new ConnectionModule_ProvideInternetConnectionMonitorFactory(module, internetConnectionManagerProvider);
  }

  public static InternetConnectionMonitor provideInternetConnectionMonitor(ConnectionModule module,
      InternetConnectionManager internetConnectionManager) {
    // A null result from the module makes this call throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInternetConnectionMonitor(internetConnectionManager));
  }
}
