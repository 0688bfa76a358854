/*
 * Builds HomeClientViewModel instances from a stream of Transport.Mode values and a
 * BluetoothConnectionStateObserver. Each of the two is held behind its own Provider. Every get()
 * pulls one value from each provider and hands both to newInstance, which calls the view model
 * constructor. create is a static alternative to the constructor, and newInstance serves callers
 * that already hold both values.
 */
package au.com.valnetor.rvmaster.presentation.home.client;

import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class HomeClientViewModel_Factory implements Factory<HomeClientViewModel> {
  /**
   * Queried once per get(); whether it returns the same stream each time depends on how the
   * provider was bound.
   */
  private final Provider<Observable<Transport.Mode>> transportModeObservableProvider;

  private final Provider<BluetoothConnectionStateObserver>
      bluetoothConnectionStateObserverProvider;

  public HomeClientViewModel_Factory(
      Provider<Observable<Transport.Mode>> transportModeObservableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.transportModeObservableProvider = transportModeObservableProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public HomeClientViewModel get() {
    // Java evaluates arguments left to right, so the transport stream is fetched before the
    // Bluetooth observer.
    return newInstance(
        transportModeObservableProvider.get(), bluetoothConnectionStateObserverProvider.get());
  }

  public static HomeClientViewModel_Factory create(
      Provider<Observable<Transport.Mode>> transportModeObservableProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new HomeClientViewModel_Factory(
        transportModeObservableProvider, bluetoothConnectionStateObserverProvider);
  }

  public static HomeClientViewModel newInstance(
      Observable<Transport.Mode> transportModeObservable,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new HomeClientViewModel(transportModeObservable, bluetoothConnectionStateObserver);
  }
}
