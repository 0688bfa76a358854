/*
 * Supplies FirmwareUpgradeStateUseCase objects. The use case needs no dependencies, so every
 * create() call returns the one shared INSTANCE, while get() still builds a new use case each
 * time.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate;

import dagger.internal.Factory;

public final class FirmwareUpgradeStateUseCase_Factory implements Factory<FirmwareUpgradeStateUseCase> {
  private static final FirmwareUpgradeStateUseCase_Factory INSTANCE = new FirmwareUpgradeStateUseCase_Factory();

  @Override
  public FirmwareUpgradeStateUseCase get() {
    return new FirmwareUpgradeStateUseCase();
  }

  public static FirmwareUpgradeStateUseCase_Factory create() {
    return INSTANCE;
  }
}
