/*
 * Supplies the PublishProcessor<List<WifiNetwork>> through which available network lists are
 * emitted, obtained from ConnectionModule.providesWinegardAvailableWifiNetworksPublisher on each
 * get(). Emitters and the Observable factory in this package only share lists when they receive
 * the same processor instance, and this class does not ensure that because it caches nothing.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import java.util.List;

public final class ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory implements Factory<PublishProcessor<List<WifiNetwork>>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory(
      ConnectionModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<List<WifiNetwork>> get() {
    return providesWinegardAvailableWifiNetworksPublisher(module);
  }

  public static ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory(module);
  }

  public static PublishProcessor<List<WifiNetwork>> providesWinegardAvailableWifiNetworksPublisher(
      ConnectionModule instance) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesWinegardAvailableWifiNetworksPublisher());
  }
}
