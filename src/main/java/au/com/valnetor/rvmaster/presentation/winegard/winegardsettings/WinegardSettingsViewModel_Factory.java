/*
 * Builds WinegardSettingsViewModel instances for Dagger from four providers: an error-state
 * observer, the Winegard use case, and observables of Winegard and Wi-Fi connection state. The
 * providers are stored once and consulted on every get(), so the constructor arguments are
 * resolved when each viewmodel is created rather than when the factory is built.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings;

import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState;
import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionState;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class WinegardSettingsViewModel_Factory implements Factory<WinegardSettingsViewModel> {
  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<WinegardUseCase> winegardUseCaseProvider;

  private final Provider<Observable<WinegardConnectionState>> winegardConnectionObservableProvider;

  private final Provider<Observable<WifiConnectionState>> wifiConnectionObservableProvider;

  public WinegardSettingsViewModel_Factory(Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<WinegardConnectionState>> winegardConnectionObservableProvider,
      Provider<Observable<WifiConnectionState>> wifiConnectionObservableProvider) {
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.winegardUseCaseProvider = winegardUseCaseProvider;
    this.winegardConnectionObservableProvider = winegardConnectionObservableProvider;
    this.wifiConnectionObservableProvider = wifiConnectionObservableProvider;
  }

  @Override
  public WinegardSettingsViewModel get() {
    // Arguments are fetched in constructor order. Whether two viewmodels share the same use case
    // or observable depends on how those providers are scoped, not on this factory.
    return new WinegardSettingsViewModel(errorStateObserverProvider.get(), winegardUseCaseProvider.get(), winegardConnectionObservableProvider.get(), wifiConnectionObservableProvider.get());
  }

  /**
   * Unlike the shared no-argument factory for the pairing viewmodel, this one holds its providers
   * and so returns a new factory on each call.
   */
  public static WinegardSettingsViewModel_Factory create(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<Observable<WinegardConnectionState>> winegardConnectionObservableProvider,
      Provider<Observable<WifiConnectionState>> wifiConnectionObservableProvider) {
    return new WinegardSettingsViewModel_Factory(errorStateObserverProvider, winegardUseCaseProvider, winegardConnectionObservableProvider, wifiConnectionObservableProvider);
  }
}
