/*
 * Builds OwnDevicePairingSelectionViewModel instances for Dagger; with no dependencies, one shared
 * factory serves every create() call while each get() returns a new viewmodel.
 */
package au.com.valnetor.rvmaster.presentation.splash;

import dagger.internal.Factory;

public final class OwnDevicePairingSelectionViewModel_Factory implements Factory<OwnDevicePairingSelectionViewModel> {
  private static final OwnDevicePairingSelectionViewModel_Factory INSTANCE = new OwnDevicePairingSelectionViewModel_Factory();

  @Override
  public OwnDevicePairingSelectionViewModel get() {
    return new OwnDevicePairingSelectionViewModel();
  }

  public static OwnDevicePairingSelectionViewModel_Factory create() {
    return INSTANCE;
  }
}
