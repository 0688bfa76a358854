/*
 * Builds GlobalReceiversRegistrar objects for Dagger: get() takes an
 * UpdateBluetoothEnabledStateUseCase from the stored provider and hands it to newInstance, which
 * calls the registrar's constructor.
 */
package au.com.valnetor.rvmaster.application.injection;

import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalReceiversRegistrar_Factory implements Factory<GlobalReceiversRegistrar> {
  private final Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledProvider;

  public GlobalReceiversRegistrar_Factory(
      Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledProvider) {
    this.updateBluetoothEnabledProvider = updateBluetoothEnabledProvider;
  }

  @Override
  public GlobalReceiversRegistrar get() {
    // Nothing is cached here, so every call asks the provider again and returns a new registrar.
    return newInstance(updateBluetoothEnabledProvider.get());
  }

  public static GlobalReceiversRegistrar_Factory create(
      Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledProvider) {
    return new GlobalReceiversRegistrar_Factory(updateBluetoothEnabledProvider);
  }

  /**
   * Static so that code already holding a use case can build a registrar without going through any
   * provider.
   */
  public static GlobalReceiversRegistrar newInstance(
      UpdateBluetoothEnabledStateUseCase updateBluetoothEnabled) {
    return new GlobalReceiversRegistrar(updateBluetoothEnabled);
  }
}
