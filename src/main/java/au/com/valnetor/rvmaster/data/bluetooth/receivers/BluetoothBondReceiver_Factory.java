/*
 * Supplies BluetoothBondReceiver objects by resolving the single UpdateBluetoothBondStateUseCase
 * dependency from its provider and passing it to the receiver's constructor.
 */
package au.com.valnetor.rvmaster.data.bluetooth.receivers;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothBondStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothBondReceiver_Factory implements Factory<BluetoothBondReceiver> {
  private final Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider;

  public BluetoothBondReceiver_Factory(
      Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider) {
    this.updateBluetoothBondStateUseCaseProvider = updateBluetoothBondStateUseCaseProvider;
  }

  @Override
  public BluetoothBondReceiver get() {
    // A new receiver is built on every call; whether receivers share one use case depends only on
    // what the provider returns.
    return newInstance(updateBluetoothBondStateUseCaseProvider.get());
  }

  public static BluetoothBondReceiver_Factory create(
      Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider) {
    return new BluetoothBondReceiver_Factory(updateBluetoothBondStateUseCaseProvider);
  }

  public static BluetoothBondReceiver newInstance(
      UpdateBluetoothBondStateUseCase updateBluetoothBondStateUseCase) {
    // Static entry for callers that already hold the use case and want to skip the provider.
    return new BluetoothBondReceiver(updateBluetoothBondStateUseCase);
  }
}
