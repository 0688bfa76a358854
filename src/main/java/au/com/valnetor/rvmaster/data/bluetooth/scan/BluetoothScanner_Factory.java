/*
 * Creates BluetoothScanner objects. Each get() pulls a Boolean Observable, an RxBleClient and a
 * GetDeviceDetailsUseCase from the stored providers and passes them, in that order, through
 * newInstance to the scanner constructor.
 */
package au.com.valnetor.rvmaster.data.bluetooth.scan;

import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class BluetoothScanner_Factory implements Factory<BluetoothScanner> {
  /**
   * Supplies the Observable<Boolean> given as the scanner's first argument; the factory never
   * subscribes to it and only passes the reference on.
   */
  private final Provider<Observable<Boolean>> scanAllObserverProvider;

  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  public BluetoothScanner_Factory(Provider<Observable<Boolean>> scanAllObserverProvider,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider) {
    this.scanAllObserverProvider = scanAllObserverProvider;
    this.rxBleClientProvider = rxBleClientProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
  }

  @Override
  public BluetoothScanner get() {
    // Nothing is cached here, so two get() calls give two scanners, each holding whatever the
    // three providers return at that moment.
    return newInstance(scanAllObserverProvider.get(), rxBleClientProvider.get(), getDeviceDetailsUseCaseProvider.get());
  }

  public static BluetoothScanner_Factory create(
      Provider<Observable<Boolean>> scanAllObserverProvider,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider) {
    return new BluetoothScanner_Factory(scanAllObserverProvider, rxBleClientProvider, getDeviceDetailsUseCaseProvider);
  }

  public static BluetoothScanner newInstance(Observable<Boolean> scanAllObserver,
      RxBleClient rxBleClient, GetDeviceDetailsUseCase getDeviceDetailsUseCase) {
    return new BluetoothScanner(scanAllObserver, rxBleClient, getDeviceDetailsUseCase);
  }
}
