/*
 * Builds the AndroidWifiManager binding from an InternetConnectionManager. get() first resolves
 * the manager through its Provider, then hands it to ConnectionModule.providesInternetProtocol and
 * rejects a null result. A Provider is held rather than a resolved manager, so the manager is not
 * resolved until get() is called.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager;
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesInternetProtocolFactory implements Factory<AndroidWifiManager> {
  private final ConnectionModule module;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  public ConnectionModule_ProvidesInternetProtocolFactory(
      ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    this.module = module;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  @Override
  public AndroidWifiManager get() {
    // The provider is asked again on every get(), so whether the same manager comes back depends
    // on how that provider is scoped.
    return providesInternetProtocol(module, internetConnectionManagerProvider.get());
  }

  public static ConnectionModule_ProvidesInternetProtocolFactory create(
      ConnectionModule module,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    return new ConnectionModule_ProvidesInternetProtocolFactory(module, internetConnectionManagerProvider);
  }

  public static AndroidWifiManager providesInternetProtocol(
      ConnectionModule instance, InternetConnectionManager manager) {
    // A null from the module raises NullPointerException here, before any caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.providesInternetProtocol(manager));
  }
}
