/*
 * Creates BluetoothConnectionStateObserver objects for Dagger, each built around an
 * UpdateBluetoothConnectionStateUseCase taken from a provider. The constructor and create only
 * keep the provider. get resolves it and passes the use case to newInstance, which calls the
 * observer's constructor.
 */
package au.com.valnetor.rvmaster.presentation.common;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionStateObserver_Factory implements Factory<BluetoothConnectionStateObserver> {
  private final Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  public BluetoothConnectionStateObserver_Factory(Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider) {
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
  }

  @Override
  public BluetoothConnectionStateObserver get() {
    // The use case is fetched on every get, so two observers share one use case only if the
    // provider returns the same object.
    return newInstance(updateBluetoothConnectionStateUseCaseProvider.get());
  }

  public static BluetoothConnectionStateObserver_Factory create(Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider) {
    return new BluetoothConnectionStateObserver_Factory(updateBluetoothConnectionStateUseCaseProvider);
  }

  /**
   * Builds the observer from a use case the caller already holds, bypassing the provider.
   */
  public static BluetoothConnectionStateObserver newInstance(UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase) {
    return new BluetoothConnectionStateObserver(updateBluetoothConnectionStateUseCase);
  }
}
