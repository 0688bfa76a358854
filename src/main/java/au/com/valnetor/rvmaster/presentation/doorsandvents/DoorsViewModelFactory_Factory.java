/*
 * Supplies DoorsViewModelFactory objects needing no inputs; get() makes a new one per call, and
 * create() hands out one shared instance built on first use through the holder class.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents;

import dagger.internal.Factory;

public final class DoorsViewModelFactory_Factory implements Factory<DoorsViewModelFactory> {
  @Override
  public DoorsViewModelFactory get() {
    return new DoorsViewModelFactory();
  }

  public static DoorsViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DoorsViewModelFactory_Factory INSTANCE = new DoorsViewModelFactory_Factory();
  }
}
