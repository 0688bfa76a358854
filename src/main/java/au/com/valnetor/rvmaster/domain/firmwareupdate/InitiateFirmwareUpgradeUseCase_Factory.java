/*
 * Builds InitiateFirmwareUpgradeUseCase from a FirmwareUpdater and a FirmwareLoader. Each is
 * fetched from its provider only when get() runs, so the factory can be wired before either
 * dependency is made.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiateFirmwareUpgradeUseCase_Factory implements Factory<InitiateFirmwareUpgradeUseCase> {
  private final Provider<FirmwareUpdater> updaterProvider;

  private final Provider<FirmwareLoader> loaderProvider;

  public InitiateFirmwareUpgradeUseCase_Factory(Provider<FirmwareUpdater> updaterProvider,
      Provider<FirmwareLoader> loaderProvider) {
    this.updaterProvider = updaterProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public InitiateFirmwareUpgradeUseCase get() {
    // Arguments follow the use case constructor: updater first, loader second. Each call yields a
    // new use case.
    return new InitiateFirmwareUpgradeUseCase(updaterProvider.get(), loaderProvider.get());
  }

  public static InitiateFirmwareUpgradeUseCase_Factory create(
      Provider<FirmwareUpdater> updaterProvider, Provider<FirmwareLoader> loaderProvider) {
    return new InitiateFirmwareUpgradeUseCase_Factory(updaterProvider, loaderProvider);
  }
}
