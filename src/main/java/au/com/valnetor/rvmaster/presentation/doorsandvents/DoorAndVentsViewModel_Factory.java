/*
 * Supplies DoorAndVentsViewModel objects needing no inputs; create() returns one shared factory
 * held by a lazily initialised holder, while get() builds a new view model each call.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents;

import dagger.internal.Factory;

public final class DoorAndVentsViewModel_Factory implements Factory<DoorAndVentsViewModel> {
  @Override
  public DoorAndVentsViewModel get() {
    return new DoorAndVentsViewModel();
  }

  public static DoorAndVentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DoorAndVentsViewModel_Factory INSTANCE = new DoorAndVentsViewModel_Factory();
  }
}
