/*
 * Produces UpdateBluetoothEnabledStateUseCase objects, which need no dependencies. create()
 * therefore returns one shared factory held in a nested holder class that is loaded on first use,
 * while every get() still builds a new use case.
 */
package au.com.valnetor.rvmaster.domain.bluetooth;

import dagger.internal.Factory;

public final class UpdateBluetoothEnabledStateUseCase_Factory implements Factory<UpdateBluetoothEnabledStateUseCase> {
  @Override
  public UpdateBluetoothEnabledStateUseCase get() {
    return newInstance();
  }

  public static UpdateBluetoothEnabledStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateBluetoothEnabledStateUseCase newInstance() {
    return new UpdateBluetoothEnabledStateUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateBluetoothEnabledStateUseCase_Factory INSTANCE = new UpdateBluetoothEnabledStateUseCase_Factory();
  }
}
