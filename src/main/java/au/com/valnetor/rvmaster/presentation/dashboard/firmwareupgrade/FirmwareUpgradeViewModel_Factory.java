/*
 * Creates FirmwareUpgradeViewModel instances: each get() resolves its three providers in order and
 * passes the results through newInstance to the view model constructor, so every call returns a
 * new view model.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade;

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeViewModel_Factory implements Factory<FirmwareUpgradeViewModel> {
  private final Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider;

  /**
   * Its Boolean is unboxed into newInstance's boolean parameter, so a null from this provider
   * throws NullPointerException inside get().
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<CancellableFirmwareUpgradeUseCase> optionalFirmwareUseCaseProvider;

  public FirmwareUpgradeViewModel_Factory(
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<CancellableFirmwareUpgradeUseCase> optionalFirmwareUseCaseProvider) {
    this.upgradeFirmwareUseCaseProvider = upgradeFirmwareUseCaseProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.optionalFirmwareUseCaseProvider = optionalFirmwareUseCaseProvider;
  }

  @Override
  public FirmwareUpgradeViewModel get() {
    // All three providers are called on every get(), none lazily, so each new view model gets
    // whatever instances the bindings behind them hand out at that moment.
    return newInstance(upgradeFirmwareUseCaseProvider.get(), isWallUnitProvider.get(), optionalFirmwareUseCaseProvider.get());
  }

  public static FirmwareUpgradeViewModel_Factory create(
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<CancellableFirmwareUpgradeUseCase> optionalFirmwareUseCaseProvider) {
    return new FirmwareUpgradeViewModel_Factory(upgradeFirmwareUseCaseProvider, isWallUnitProvider, optionalFirmwareUseCaseProvider);
  }

  /**
   * Construction path for values already in hand; its argument order matches the
   * FirmwareUpgradeViewModel constructor exactly.
   */
  public static FirmwareUpgradeViewModel newInstance(
      UpgradeFirmwareUseCase upgradeFirmwareUseCase, boolean isWallUnit,
      CancellableFirmwareUpgradeUseCase optionalFirmwareUseCase) {
    return new FirmwareUpgradeViewModel(upgradeFirmwareUseCase, isWallUnit, optionalFirmwareUseCase);
  }
}
