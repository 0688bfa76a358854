/*
 * Supplies FeatureToggleStore objects to Dagger without any dependencies, so one shared factory
 * instance serves every caller.
 */
package au.com.valnetor.rvmaster.data.store;

import dagger.internal.Factory;

public final class FeatureToggleStore_Factory implements Factory<FeatureToggleStore> {
  @Override
  public FeatureToggleStore get() {
    // The factory is shared, but each call still builds a new store.
    return newInstance();
  }

  public static FeatureToggleStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureToggleStore newInstance() {
    return new FeatureToggleStore();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it, and the JVM's
   * class initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final FeatureToggleStore_Factory INSTANCE = new FeatureToggleStore_Factory();
  }
}
