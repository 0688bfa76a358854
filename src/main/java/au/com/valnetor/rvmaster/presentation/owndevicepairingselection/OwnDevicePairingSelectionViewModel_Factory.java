/*
 * Supplies OwnDevicePairingSelectionViewModel objects through the Factory interface. The view
 * model takes no arguments, so the factory holds no providers and get builds a fresh instance on
 * every call.
 */
package au.com.valnetor.rvmaster.presentation.owndevicepairingselection;

import dagger.internal.Factory;

public final class OwnDevicePairingSelectionViewModel_Factory implements Factory<OwnDevicePairingSelectionViewModel> {
  @Override
  public OwnDevicePairingSelectionViewModel get() {
    return newInstance();
  }

  public static OwnDevicePairingSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnDevicePairingSelectionViewModel newInstance() {
    return new OwnDevicePairingSelectionViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OwnDevicePairingSelectionViewModel_Factory INSTANCE = new OwnDevicePairingSelectionViewModel_Factory();
  }
}
