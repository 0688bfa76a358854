/*
 * Supplies PhoneFirmwareUpgradeViewModelFactory objects, which need no inputs; get() builds a new
 * one on every call.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade;

import dagger.internal.Factory;

public final class PhoneFirmwareUpgradeViewModelFactory_Factory implements Factory<PhoneFirmwareUpgradeViewModelFactory> {
  @Override
  public PhoneFirmwareUpgradeViewModelFactory get() {
    return new PhoneFirmwareUpgradeViewModelFactory();
  }

  public static PhoneFirmwareUpgradeViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder class only on first use, so create() shares one lazily made
   * instance across all callers.
   */
  private static final class InstanceHolder {
    private static final PhoneFirmwareUpgradeViewModelFactory_Factory INSTANCE = new PhoneFirmwareUpgradeViewModelFactory_Factory();
  }
}
