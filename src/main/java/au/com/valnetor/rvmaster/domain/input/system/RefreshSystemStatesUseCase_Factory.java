/*
 * Produces RefreshSystemStatesUseCase objects for Dagger from two providers, one for
 * TransportActionable and one for the BluetoothConnectionStateObserver from the presentation
 * layer. Neither is resolved when the factory is built. Instead get() resolves both, transport
 * first, and passes them to newInstance, which can also be called on its own when both values are
 * already at hand.
 */
package au.com.valnetor.rvmaster.domain.input.system;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSystemStatesUseCase_Factory implements Factory<RefreshSystemStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * Supplies the Bluetooth observer passed as the use case's second constructor argument.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothProvider;

  public RefreshSystemStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public RefreshSystemStatesUseCase get() {
    // Java evaluates these arguments left to right, so the transport provider is always resolved
    // before the Bluetooth provider, and a new use case is built on each call.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothProvider.get());
  }

  public static RefreshSystemStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothProvider) {
    return new RefreshSystemStatesUseCase_Factory(transportActionUseCaseProvider, bluetoothProvider);
  }

  public static RefreshSystemStatesUseCase newInstance(TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new RefreshSystemStatesUseCase(transportActionUseCase, bluetoothConnectionStateObserver);
  }
}
