/*
 * Supplies Android's WifiManager to Dagger by passing a Context from its provider to
 * ConnectionModule's providesWifiManager; the static proxy does the same with a Context in hand.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final ConnectionModule module;

  private final Provider<Context> contextProvider;

  public ConnectionModule_ProvidesWifiManagerFactory(
      ConnectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    // The Context is looked up on each call, and a null manager from the module ends in
    // NullPointerException, so injection fails here rather than later at first use.
    return Preconditions.checkNotNull(
        module.providesWifiManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWifiManagerFactory create(
      ConnectionModule module, Provider<Context> contextProvider) {
    return new ConnectionModule_ProvidesWifiManagerFactory(module, contextProvider);
  }

  public static WifiManager proxyProvidesWifiManager(ConnectionModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesWifiManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
