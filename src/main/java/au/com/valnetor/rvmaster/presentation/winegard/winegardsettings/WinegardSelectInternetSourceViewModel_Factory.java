/*
 * Creates WinegardSelectInternetSourceViewModel instances from five providers: an
 * ErrorStateObserver, a WinegardUseCase, and observables for internet connection state, Wi-Fi
 * enabled state and the remote Wi-Fi network list. create builds the factory around the providers.
 * get pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor in the same order. Here the error observer comes first, whereas
 * ConnectToWinegardViewModel_Factory takes the use case first.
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

public final class WinegardSelectInternetSourceViewModel_Factory implements Factory<WinegardSelectInternetSourceViewModel> {
  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<WinegardUseCase> winegardUseCaseProvider;

  private final Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider;

  /**
   * Among the factories in these files, only this one takes a Wi-Fi enabled stream;
   * ConnectToWinegardViewModel receives none.
   */
  private final Provider<Observable<Boolean>> wifiEnabledObservableProvider;

  /**
   * Feeds the remote network list; ConnectToWinegardViewModel_Factory supplies a list of the same
   * type under an available-networks name.
   */
  private final Provider<Observable<List<WifiNetwork>>> remoteWifiNetworksObservableProvider;

  public WinegardSelectInternetSourceViewModel_Factory(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<Observable<Boolean>> wifiEnabledObservableProvider,
      Provider<Observable<List<WifiNetwork>>> remoteWifiNetworksObservableProvider) {
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.winegardUseCaseProvider = winegardUseCaseProvider;
    this.internetConnectionStateObservableProvider = internetConnectionStateObservableProvider;
    this.wifiEnabledObservableProvider = wifiEnabledObservableProvider;
    this.remoteWifiNetworksObservableProvider = remoteWifiNetworksObservableProvider;
  }

  @Override
  public WinegardSelectInternetSourceViewModel get() {
    // Resolution happens on each get call in parameter order, so five provider calls run for every
    // view model made.
    return newInstance(errorStateObserverProvider.get(), winegardUseCaseProvider.get(), internetConnectionStateObservableProvider.get(), wifiEnabledObservableProvider.get(), remoteWifiNetworksObservableProvider.get());
  }

  public static WinegardSelectInternetSourceViewModel_Factory create(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<Observable<Boolean>> wifiEnabledObservableProvider,
      Provider<Observable<List<WifiNetwork>>> remoteWifiNetworksObservableProvider) {
    return new WinegardSelectInternetSourceViewModel_Factory(errorStateObserverProvider, winegardUseCaseProvider, internetConnectionStateObservableProvider, wifiEnabledObservableProvider, remoteWifiNetworksObservableProvider);
  }

  /**
   * The three observables have different element types, so the compiler rejects swapped observable
   * arguments, but the parameter order must still match the constructor.
   */
  public static WinegardSelectInternetSourceViewModel newInstance(
      ErrorStateObserver errorStateObserver, WinegardUseCase winegardUseCase,
      Observable<InternetConnection> internetConnectionStateObservable,
      Observable<Boolean> wifiEnabledObservable,
      Observable<List<WifiNetwork>> remoteWifiNetworksObservable) {
    return new WinegardSelectInternetSourceViewModel(errorStateObserver, winegardUseCase, internetConnectionStateObservable, wifiEnabledObservable, remoteWifiNetworksObservable);
  }
}
