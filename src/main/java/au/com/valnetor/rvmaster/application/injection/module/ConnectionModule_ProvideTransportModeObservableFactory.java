/*
 * Supplies an Observable of Transport.Mode values by passing a ClientConnectionObserver to
 * ConnectionModule.provideTransportModeObservable. The same observer type also feeds the
 * disable-non-cloud-controls factory, so both streams are built from the same kind of input. get()
 * fetches the observer from its provider on each call, then delegates to the static helper, which
 * null-checks the module's result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionModule_ProvideTransportModeObservableFactory implements Factory<Observable<Transport.Mode>> {
  private final ConnectionModule module;

  private final Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  public ConnectionModule_ProvideTransportModeObservableFactory(ConnectionModule module,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider) {
    this.module = module;
    this.clientConnectionObserverProvider = clientConnectionObserverProvider;
  }

  @Override
  public Observable<Transport.Mode> get() {
    return provideTransportModeObservable(module, clientConnectionObserverProvider.get());
  }

  public static ConnectionModule_ProvideTransportModeObservableFactory create(
      ConnectionModule module,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider) {
    return new ConnectionModule_ProvideTransportModeObservableFactory(module, clientConnectionObserverProvider);
  }

  public static Observable<Transport.Mode> provideTransportModeObservable(ConnectionModule module,
      ClientConnectionObserver clientConnectionObserver) {
    // A null Observable from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTransportModeObservable(clientConnectionObserver));
  }
}
