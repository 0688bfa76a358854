/*
 * Produces DummyFirmwareRule instances from its no-argument constructor. create() hands back a
 * single factory held in a lazily initialised holder class, and each get() returns a new rule.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.warning;

import dagger.internal.Factory;

public final class DummyFirmwareRule_Factory implements Factory<DummyFirmwareRule> {
  @Override
  public DummyFirmwareRule get() {
    return newInstance();
  }

  public static DummyFirmwareRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyFirmwareRule newInstance() {
    return new DummyFirmwareRule();
  }

  private static final class InstanceHolder {
    private static final DummyFirmwareRule_Factory INSTANCE = new DummyFirmwareRule_Factory();
  }
}
