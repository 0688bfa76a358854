/*
 * Supplies Observable<WinegardConnectionState> to Dagger by passing the BehaviorSubject from its
 * provider, named a publisher here, to ConnectionModule's providesWinegardConnectionObservable.
 * Subscribers see only the states pushed into the subject instance this provider hands back.
 * create builds the factory, and the static proxy makes the module call with a subject the caller
 * supplies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWinegardConnectionObservableFactory
    implements Factory<Observable<WinegardConnectionState>> {
  private final ConnectionModule module;

  /**
   * Holds the subject source; its get() runs once for each call of this factory's get().
   */
  private final Provider<BehaviorSubject<WinegardConnectionState>>
      winegardConnectionStatePublisherProvider;

  public ConnectionModule_ProvidesWinegardConnectionObservableFactory(
      ConnectionModule module,
      Provider<BehaviorSubject<WinegardConnectionState>> winegardConnectionStatePublisherProvider) {
    this.module = module;
    this.winegardConnectionStatePublisherProvider = winegardConnectionStatePublisherProvider;
  }

  @Override
  public Observable<WinegardConnectionState> get() {
    // A null Observable from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providesWinegardConnectionObservable(winegardConnectionStatePublisherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWinegardConnectionObservableFactory create(
      ConnectionModule module,
      Provider<BehaviorSubject<WinegardConnectionState>> winegardConnectionStatePublisherProvider) {
    return new ConnectionModule_ProvidesWinegardConnectionObservableFactory(
        module, winegardConnectionStatePublisherProvider);
  }

  public static Observable<WinegardConnectionState> proxyProvidesWinegardConnectionObservable(
      ConnectionModule instance,
      BehaviorSubject<WinegardConnectionState> winegardConnectionStatePublisher) {
    return Preconditions.checkNotNull(
        instance.providesWinegardConnectionObservable(winegardConnectionStatePublisher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
