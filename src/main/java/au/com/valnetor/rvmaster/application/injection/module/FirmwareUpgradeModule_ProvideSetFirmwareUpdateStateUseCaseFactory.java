/*
 * Supplies SetFirmwareUpgradeStateUseCase to Dagger by returning the FirmwareUpgradeStateUseCase
 * from its provider as is, without a call into FirmwareUpgradeModule; this compiles only because
 * FirmwareUpgradeStateUseCase is assignable to SetFirmwareUpgradeStateUseCase.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeStateUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.SetFirmwareUpgradeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideSetFirmwareUpdateStateUseCaseFactory
    implements Factory<SetFirmwareUpgradeStateUseCase> {
  private final FirmwareUpgradeModule module;

  /**
   * Source of the single object that get() returns.
   */
  private final Provider<FirmwareUpgradeStateUseCase> useCaseProvider;

  public FirmwareUpgradeModule_ProvideSetFirmwareUpdateStateUseCaseFactory(
      FirmwareUpgradeModule module, Provider<FirmwareUpgradeStateUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SetFirmwareUpgradeStateUseCase get() {
    // The injected object is whatever instance the provider returns; a null from it throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        useCaseProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirmwareUpgradeModule_ProvideSetFirmwareUpdateStateUseCaseFactory create(
      FirmwareUpgradeModule module, Provider<FirmwareUpgradeStateUseCase> useCaseProvider) {
    return new FirmwareUpgradeModule_ProvideSetFirmwareUpdateStateUseCaseFactory(
        module, useCaseProvider);
  }

  public static SetFirmwareUpgradeStateUseCase proxyProvideSetFirmwareUpdateStateUseCase(
      FirmwareUpgradeModule instance, FirmwareUpgradeStateUseCase useCase) {
    // Returns the given use case itself after the null check, the same path get() takes with a
    // provider.
    return Preconditions.checkNotNull(
        useCase,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
