/*
 * Supplies BluetoothEnablingManager objects, which need no dependencies, through one factory
 * object that every create() call shares.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import dagger.internal.Factory;

public final class BluetoothEnablingManager_Factory implements Factory<BluetoothEnablingManager> {
  @Override
  public BluetoothEnablingManager get() {
    return newInstance();
  }

  public static BluetoothEnablingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothEnablingManager newInstance() {
    return new BluetoothEnablingManager();
  }

  /**
   * The holder class delays building the single factory until create() first reads INSTANCE, and
   * JVM class initialization runs that step once, even across threads.
   */
  private static final class InstanceHolder {
    private static final BluetoothEnablingManager_Factory INSTANCE = new BluetoothEnablingManager_Factory();
  }
}
