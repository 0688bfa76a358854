/*
 * Supplies SensorsRule objects to Dagger; get builds a fresh rule on every call.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation.productrevision;

import dagger.internal.Factory;

public final class SensorsRule_Factory implements Factory<SensorsRule> {
  @Override
  public SensorsRule get() {
    return newInstance();
  }

  public static SensorsRule_Factory create() {
    // The holder class loads on first use, so this one factory is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static SensorsRule newInstance() {
    return new SensorsRule();
  }

  private static final class InstanceHolder {
    private static final SensorsRule_Factory INSTANCE = new SensorsRule_Factory();
  }
}
