/*
 * Supplies an Observable<Boolean> by taking a ClientConnectionObserver from its provider and
 * passing it to ConnectionModule.provideDisableNonCloudControlsObservable. The observer is
 * resolved eagerly on every get(), unlike the Lazy-based monitor factories in this package. What
 * the flag emits is decided by the module method.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionModule_ProvideDisableNonCloudControlsObservableFactory implements Factory<Observable<Boolean>> {
  private final ConnectionModule module;

  /**
   * No Lazy wrapper is used, so the observer exists before the module method runs.
   */
  private final Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  public ConnectionModule_ProvideDisableNonCloudControlsObservableFactory(ConnectionModule module,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider) {
    this.module = module;
    this.clientConnectionObserverProvider = clientConnectionObserverProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideDisableNonCloudControlsObservable(module, clientConnectionObserverProvider.get());
  }

  public static ConnectionModule_ProvideDisableNonCloudControlsObservableFactory create(
      ConnectionModule module,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider) {
    return new ConnectionModule_ProvideDisableNonCloudControlsObservableFactory(module, clientConnectionObserverProvider);
  }

  public static Observable<Boolean> provideDisableNonCloudControlsObservable(
      ConnectionModule module, ClientConnectionObserver clientConnectionObserver) {
    // A null return from the module triggers a NullPointerException here, rather than injecting a
    // null Observable.
    return Preconditions.checkNotNullFromProvides(module.provideDisableNonCloudControlsObservable(clientConnectionObserver));
  }
}
