/*
 * Builds BluetoothBondStateObserver for Dagger, injecting the UpdateBluetoothBondStateUseCase
 * resolved from the stored provider. get() resolves the provider and calls newInstance, which
 * calls the observer constructor. create() wraps a provider in a new factory.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothBondStateObserver_Factory implements Factory<BluetoothBondStateObserver> {
  private final Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider;

  public BluetoothBondStateObserver_Factory(
      Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider) {
    this.updateBluetoothBondStateUseCaseProvider = updateBluetoothBondStateUseCaseProvider;
  }

  @Override
  public BluetoothBondStateObserver get() {
    // A new observer is made on each call, and any sharing of the update use case comes from the
    // provider's scope.
    return newInstance(updateBluetoothBondStateUseCaseProvider.get());
  }

  public static BluetoothBondStateObserver_Factory create(
      Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider) {
    return new BluetoothBondStateObserver_Factory(updateBluetoothBondStateUseCaseProvider);
  }

  public static BluetoothBondStateObserver newInstance(
      UpdateBluetoothBondStateUseCase updateBluetoothBondStateUseCase) {
    return new BluetoothBondStateObserver(updateBluetoothBondStateUseCase);
  }
}
