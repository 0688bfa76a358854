/*
 * Supplies the BehaviorSubject that carries lists of found WifiNetwork values by asking
 * ConnectionModule for it on every get() call, with nothing cached in this class. The instance
 * get() and the static providesFoundWifiNetworksPublisher follow the same path, so a caller
 * holding only a module can skip building the factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory implements Factory<BehaviorSubject<List<WifiNetwork>>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<WifiNetwork>> get() {
    return providesFoundWifiNetworksPublisher(module);
  }

  public static ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory(module);
  }

  public static BehaviorSubject<List<WifiNetwork>> providesFoundWifiNetworksPublisher(
      ConnectionModule instance) {
    // Throws NullPointerException if the module method returns null, so a null subject fails here
    // instead of at a later subscribe.
    return Preconditions.checkNotNullFromProvides(instance.providesFoundWifiNetworksPublisher());
  }
}
