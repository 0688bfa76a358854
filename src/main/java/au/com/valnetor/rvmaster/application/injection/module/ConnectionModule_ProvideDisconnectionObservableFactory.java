/*
 * Supplies an Observable of BluetoothConnectionState by passing a BluetoothConnectionStateObserver
 * to ConnectionModule.provideDisconnectionObservable. The observer type comes from the
 * presentation package and the state type from the domain package, so this factory is where the
 * two meet in the injection graph. get() and the static helper run the same path: fetch the
 * observer, call the module, check the result for null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionModule_ProvideDisconnectionObservableFactory implements Factory<Observable<BluetoothConnectionState>> {
  private final ConnectionModule module;

  /**
   * Asked for a fresh value on each get(); this factory adds no caching of its own.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  public ConnectionModule_ProvideDisconnectionObservableFactory(ConnectionModule module,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.module = module;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public Observable<BluetoothConnectionState> get() {
    return provideDisconnectionObservable(module, bluetoothConnectionStateObserverProvider.get());
  }

  public static ConnectionModule_ProvideDisconnectionObservableFactory create(
      ConnectionModule module,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new ConnectionModule_ProvideDisconnectionObservableFactory(module, bluetoothConnectionStateObserverProvider);
  }

  public static Observable<BluetoothConnectionState> provideDisconnectionObservable(
      ConnectionModule module, BluetoothConnectionStateObserver connectionStateObserver) {
    // Throws NullPointerException if the module returns null, so injection sites never receive a
    // null stream from here.
    return Preconditions.checkNotNullFromProvides(module.provideDisconnectionObservable(connectionStateObserver));
  }
}
