/*
 * Builds FirmareVersionHigherThanExpectedUseCase objects around a BluetoothConnectionStateObserver
 * taken from a provider on each get call. create wraps a provider in a new factory, and
 * newInstance does the construction directly for callers that already hold an observer.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update;

import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmareVersionHigherThanExpectedUseCase_Factory implements Factory<FirmareVersionHigherThanExpectedUseCase> {
  /**
   * Held unresolved so the observer is looked up lazily, once per use case built.
   */
  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  public FirmareVersionHigherThanExpectedUseCase_Factory(
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    this.connectionStateObserverProvider = connectionStateObserverProvider;
  }

  @Override
  public FirmareVersionHigherThanExpectedUseCase get() {
    return newInstance(connectionStateObserverProvider.get());
  }

  public static FirmareVersionHigherThanExpectedUseCase_Factory create(
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    return new FirmareVersionHigherThanExpectedUseCase_Factory(connectionStateObserverProvider);
  }

  /**
   * Takes the observer itself and bypasses any provider, so it can be called with a hand-made
   * observer.
   */
  public static FirmareVersionHigherThanExpectedUseCase newInstance(
      BluetoothConnectionStateObserver connectionStateObserver) {
    return new FirmareVersionHigherThanExpectedUseCase(connectionStateObserver);
  }
}
