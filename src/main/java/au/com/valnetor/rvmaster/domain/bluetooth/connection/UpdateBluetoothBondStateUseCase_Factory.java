/*
 * Produces UpdateBluetoothBondStateUseCase objects, which have no dependencies. create() hands out
 * a single factory kept in a nested holder class that is initialised on first use, and each get()
 * builds a new use case.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection;

import dagger.internal.Factory;

public final class UpdateBluetoothBondStateUseCase_Factory implements Factory<UpdateBluetoothBondStateUseCase> {
  @Override
  public UpdateBluetoothBondStateUseCase get() {
    return newInstance();
  }

  public static UpdateBluetoothBondStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateBluetoothBondStateUseCase newInstance() {
    return new UpdateBluetoothBondStateUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateBluetoothBondStateUseCase_Factory INSTANCE = new UpdateBluetoothBondStateUseCase_Factory();
  }
}
