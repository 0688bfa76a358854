/*
 * Produces BluetoothEnabledStateObserver objects for Dagger, each wrapping an
 * UpdateBluetoothEnabledStateUseCase. The provider is stored at construction and resolved only
 * when get runs. The resulting use case then goes to newInstance, which constructs the observer.
 */
package au.com.valnetor.rvmaster.presentation.common;

import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothEnabledStateObserver_Factory implements Factory<BluetoothEnabledStateObserver> {
  private final Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledStateUseCaseProvider;

  public BluetoothEnabledStateObserver_Factory(Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledStateUseCaseProvider) {
    this.updateBluetoothEnabledStateUseCaseProvider = updateBluetoothEnabledStateUseCaseProvider;
  }

  @Override
  public BluetoothEnabledStateObserver get() {
    // Resolves the provider anew on every call, so each observer receives whatever the provider
    // returns at that moment.
    return newInstance(updateBluetoothEnabledStateUseCaseProvider.get());
  }

  public static BluetoothEnabledStateObserver_Factory create(Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledStateUseCaseProvider) {
    return new BluetoothEnabledStateObserver_Factory(updateBluetoothEnabledStateUseCaseProvider);
  }

  /**
   * Skips the provider entirely, for callers that already have the use case.
   */
  public static BluetoothEnabledStateObserver newInstance(UpdateBluetoothEnabledStateUseCase updateBluetoothEnabledStateUseCase) {
    return new BluetoothEnabledStateObserver(updateBluetoothEnabledStateUseCase);
  }
}
