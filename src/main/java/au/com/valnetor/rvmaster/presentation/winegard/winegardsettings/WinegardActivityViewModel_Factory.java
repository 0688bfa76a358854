/*
 * Creates a WinegardActivityViewModel from a single provider of the internet connection state
 * observable. get resolves that provider on each call, and newInstance passes the observable to
 * the view model constructor.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings;

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class WinegardActivityViewModel_Factory implements Factory<WinegardActivityViewModel> {
  private final Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider;

  public WinegardActivityViewModel_Factory(
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider) {
    this.internetConnectionStateObservableProvider = internetConnectionStateObservableProvider;
  }

  @Override
  public WinegardActivityViewModel get() {
    // The observable is fetched when each view model is built, not when this factory is created,
    // so the provider's binding decides whether view models share one stream.
    return newInstance(internetConnectionStateObservableProvider.get());
  }

  public static WinegardActivityViewModel_Factory create(
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider) {
    return new WinegardActivityViewModel_Factory(internetConnectionStateObservableProvider);
  }

  public static WinegardActivityViewModel newInstance(
      Observable<InternetConnection> internetConnectionStateObservable) {
    return new WinegardActivityViewModel(internetConnectionStateObservable);
  }
}
