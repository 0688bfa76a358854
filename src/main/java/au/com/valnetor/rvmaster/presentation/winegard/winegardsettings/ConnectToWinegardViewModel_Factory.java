/*
 * Creates ConnectToWinegardViewModel instances from four providers: a WinegardUseCase, an
 * observable list of available Wi-Fi networks, an observable internet connection state, and an
 * ErrorStateObserver. create wraps the providers in a factory, and get resolves each provider at
 * call time. newInstance then passes the resolved values by position to the view model
 * constructor.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings;

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class ConnectToWinegardViewModel_Factory implements Factory<ConnectToWinegardViewModel> {
  private final Provider<WinegardUseCase> winegardUseCaseProvider;

  /**
   * Supplies the stream used as the view model's available-network list; the provider is only
   * stored here and is not called until get runs.
   */
  private final Provider<Observable<List<WifiNetwork>>> availableWifiNetworksObservableProvider;

  private final Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  public ConnectToWinegardViewModel_Factory(Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<List<WifiNetwork>>> availableWifiNetworksObservableProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider) {
    this.winegardUseCaseProvider = winegardUseCaseProvider;
    this.availableWifiNetworksObservableProvider = availableWifiNetworksObservableProvider;
    this.internetConnectionStateObservableProvider = internetConnectionStateObservableProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
  }

  @Override
  public ConnectToWinegardViewModel get() {
    // Calls the providers in constructor-parameter order, one get per dependency per view model.
    // Whether each call yields a shared object or a new one depends on how that provider was
    // bound.
    return newInstance(winegardUseCaseProvider.get(), availableWifiNetworksObservableProvider.get(), internetConnectionStateObservableProvider.get(), errorStateObserverProvider.get());
  }

  public static ConnectToWinegardViewModel_Factory create(
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<List<WifiNetwork>>> availableWifiNetworksObservableProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider) {
    return new ConnectToWinegardViewModel_Factory(winegardUseCaseProvider, availableWifiNetworksObservableProvider, internetConnectionStateObservableProvider, errorStateObserverProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build the view model without providers; the
   * argument order must match the constructor.
   */
  public static ConnectToWinegardViewModel newInstance(WinegardUseCase winegardUseCase,
      Observable<List<WifiNetwork>> availableWifiNetworksObservable,
      Observable<InternetConnection> internetConnectionStateObservable,
      ErrorStateObserver errorStateObserver) {
    return new ConnectToWinegardViewModel(winegardUseCase, availableWifiNetworksObservable, internetConnectionStateObservable, errorStateObserver);
  }
}
