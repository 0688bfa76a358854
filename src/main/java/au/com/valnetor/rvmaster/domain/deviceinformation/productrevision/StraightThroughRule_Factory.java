/*
 * Supplies StraightThroughRule objects through one shared factory whose get builds a new rule on
 * each call, with no dependencies to resolve.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation.productrevision;

import dagger.internal.Factory;

public final class StraightThroughRule_Factory implements Factory<StraightThroughRule> {
  @Override
  public StraightThroughRule get() {
    return newInstance();
  }

  public static StraightThroughRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StraightThroughRule newInstance() {
    return new StraightThroughRule();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this when InstanceHolder first initializes, and class initialization makes
     * that step thread-safe.
     */
    private static final StraightThroughRule_Factory INSTANCE = new StraightThroughRule_Factory();
  }
}
