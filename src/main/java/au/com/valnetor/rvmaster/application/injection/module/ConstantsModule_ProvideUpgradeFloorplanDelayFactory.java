/*
 * Supplies the floorplan upgrade delay as a Long from
 * ConstantsModule.provideUpgradeFloorplanDelay, read on every get() call; the unit is not fixed by
 * this class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConstantsModule_ProvideUpgradeFloorplanDelayFactory implements Factory<Long> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideUpgradeFloorplanDelayFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideUpgradeFloorplanDelay(module);
  }

  public static ConstantsModule_ProvideUpgradeFloorplanDelayFactory create(
      ConstantsModule module) {
    return new ConstantsModule_ProvideUpgradeFloorplanDelayFactory(module);
  }

  /**
   * The long cannot be null, so it is returned without a Preconditions check.
   */
  public static long provideUpgradeFloorplanDelay(ConstantsModule instance) {
    return instance.provideUpgradeFloorplanDelay();
  }
}
