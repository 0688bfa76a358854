/*
 * Supplies UpdateBluetoothConnectionStateUseCase, which takes no constructor arguments, so the
 * factory has no state. create() returns one shared instance from a holder class initialised on
 * first use, and each get() creates a new use case.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection;

import dagger.internal.Factory;

public final class UpdateBluetoothConnectionStateUseCase_Factory implements Factory<UpdateBluetoothConnectionStateUseCase> {
  @Override
  public UpdateBluetoothConnectionStateUseCase get() {
    return newInstance();
  }

  public static UpdateBluetoothConnectionStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateBluetoothConnectionStateUseCase newInstance() {
    return new UpdateBluetoothConnectionStateUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateBluetoothConnectionStateUseCase_Factory INSTANCE = new UpdateBluetoothConnectionStateUseCase_Factory();
  }
}
