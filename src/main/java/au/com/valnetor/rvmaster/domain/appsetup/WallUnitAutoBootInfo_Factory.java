/*
 * Creates WallUnitAutoBootInfo objects, which take no dependencies. One shared factory serves
 * every create() caller, while get() still builds a new object per call.
 */
package au.com.valnetor.rvmaster.domain.appsetup;

import dagger.internal.Factory;

public final class WallUnitAutoBootInfo_Factory implements Factory<WallUnitAutoBootInfo> {
  @Override
  public WallUnitAutoBootInfo get() {
    return newInstance();
  }

  public static WallUnitAutoBootInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WallUnitAutoBootInfo newInstance() {
    return new WallUnitAutoBootInfo();
  }

  /**
   * The JVM initialises this holder on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WallUnitAutoBootInfo_Factory INSTANCE = new WallUnitAutoBootInfo_Factory();
  }
}
