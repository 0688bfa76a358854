/*
 * Hands out new GattCharacteristics objects, which take no arguments, and keeps one factory object
 * that every create() call shares.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import dagger.internal.Factory;

public final class GattCharacteristics_Factory implements Factory<GattCharacteristics> {
  @Override
  public GattCharacteristics get() {
    return newInstance();
  }

  public static GattCharacteristics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GattCharacteristics newInstance() {
    return new GattCharacteristics();
  }

  /**
   * The factory is built on first access to INSTANCE, once, under the JVM's class-initialization
   * lock.
   */
  private static final class InstanceHolder {
    private static final GattCharacteristics_Factory INSTANCE = new GattCharacteristics_Factory();
  }
}
