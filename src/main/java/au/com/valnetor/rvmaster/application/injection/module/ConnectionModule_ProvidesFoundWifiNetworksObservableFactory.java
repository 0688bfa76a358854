/*
 * Exposes a BehaviorSubject of WifiNetwork lists as an Observable through
 * ConnectionModule.providesFoundWifiNetworksObservable. Consumers are typed against Observable
 * rather than the subject itself. A BehaviorSubject replays its latest list to each new
 * subscriber, so late subscribers still see the most recent scan result that was pushed into it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesFoundWifiNetworksObservableFactory implements Factory<Observable<List<WifiNetwork>>> {
  private final ConnectionModule module;

  /**
   * Read on each get(). Whether publishers and this Observable share one subject instance depends
   * on how this provider is bound.
   */
  private final Provider<BehaviorSubject<List<WifiNetwork>>> wifiNetworksPublisherProvider;

  public ConnectionModule_ProvidesFoundWifiNetworksObservableFactory(ConnectionModule module,
      Provider<BehaviorSubject<List<WifiNetwork>>> wifiNetworksPublisherProvider) {
    this.module = module;
    this.wifiNetworksPublisherProvider = wifiNetworksPublisherProvider;
  }

  @Override
  public Observable<List<WifiNetwork>> get() {
    return providesFoundWifiNetworksObservable(module, wifiNetworksPublisherProvider.get());
  }

  public static ConnectionModule_ProvidesFoundWifiNetworksObservableFactory create(
      ConnectionModule module,
      Provider<BehaviorSubject<List<WifiNetwork>>> wifiNetworksPublisherProvider) {
    return new ConnectionModule_ProvidesFoundWifiNetworksObservableFactory(module, wifiNetworksPublisherProvider);
  }

  public static Observable<List<WifiNetwork>> providesFoundWifiNetworksObservable(
      ConnectionModule module, BehaviorSubject<List<WifiNetwork>> wifiNetworksPublisher) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFoundWifiNetworksObservable(wifiNetworksPublisher));
  }
}
