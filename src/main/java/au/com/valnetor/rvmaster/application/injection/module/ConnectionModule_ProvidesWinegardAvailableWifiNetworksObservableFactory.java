/*
 * Produces the Observable of available WifiNetwork lists from a PublishProcessor of the same
 * lists. get() pulls the processor from its Provider and passes it to
 * ConnectionModule.providesWinegardAvailableWifiNetworksObservable, which returns the Observable
 * form; a null result is rejected. Unlike the BehaviorSubject bindings in this package, a
 * PublishProcessor itself holds no latest value to replay to a new subscriber.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory implements Factory<Observable<List<WifiNetwork>>> {
  private final ConnectionModule module;

  private final Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider;

  public ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory(
      ConnectionModule module,
      Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider) {
    this.module = module;
    this.winegardAvailableWifiNetworksPublisherProvider = winegardAvailableWifiNetworksPublisherProvider;
  }

  @Override
  public Observable<List<WifiNetwork>> get() {
    // The processor is resolved on each get(), so this Observable only sees emitted lists if the
    // provider returns the same processor that emitters push into.
    return providesWinegardAvailableWifiNetworksObservable(module, winegardAvailableWifiNetworksPublisherProvider.get());
  }

  public static ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory create(
      ConnectionModule module,
      Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider) {
    return new ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory(module, winegardAvailableWifiNetworksPublisherProvider);
  }

  public static Observable<List<WifiNetwork>> providesWinegardAvailableWifiNetworksObservable(
      ConnectionModule instance, PublishProcessor<List<WifiNetwork>> publishProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesWinegardAvailableWifiNetworksObservable(publishProcessor));
  }
}
