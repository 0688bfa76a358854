/*
 * Produces LocalTransportActionsQueuer objects for injection. create() always returns the same
 * factory, but get() and newInstance() build a new queuer on every call.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import dagger.internal.Factory;

public final class LocalTransportActionsQueuer_Factory implements Factory<LocalTransportActionsQueuer> {
  @Override
  public LocalTransportActionsQueuer get() {
    return newInstance();
  }

  public static LocalTransportActionsQueuer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalTransportActionsQueuer newInstance() {
    return new LocalTransportActionsQueuer();
  }

  /**
   * The nested holder class delays building the shared factory until create() first runs, and
   * class initialization performs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final LocalTransportActionsQueuer_Factory INSTANCE = new LocalTransportActionsQueuer_Factory();
  }
}
