/*
 * Supplies Observable<FirmwareUpgradeState> to Dagger by asking the FirmwareUpgradeStateUseCase
 * from its provider for observeUpgradeState; the percentage factory reads observeUpgradePercentage
 * from a use case of the same type. create wires the provider, and the static proxy reads the
 * stream from a use case given directly.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState;
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideUpgradeStateObservableFactory
    implements Factory<Observable<FirmwareUpgradeState>> {
  private final FirmwareUpgradeModule module;

  private final Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider;

  public FirmwareUpgradeModule_ProvideUpgradeStateObservableFactory(
      FirmwareUpgradeModule module,
      Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider) {
    this.module = module;
    this.monitorFirmwareUpdateUseCaseProvider = monitorFirmwareUpdateUseCaseProvider;
  }

  @Override
  public Observable<FirmwareUpgradeState> get() {
    // A new provider lookup happens on each call; a null state stream ends in NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        monitorFirmwareUpdateUseCaseProvider.get().observeUpgradeState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirmwareUpgradeModule_ProvideUpgradeStateObservableFactory create(
      FirmwareUpgradeModule module,
      Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider) {
    return new FirmwareUpgradeModule_ProvideUpgradeStateObservableFactory(
        module, monitorFirmwareUpdateUseCaseProvider);
  }

  public static Observable<FirmwareUpgradeState> proxyProvideUpgradeStateObservable(
      FirmwareUpgradeModule instance,
      FirmwareUpgradeStateUseCase monitorFirmwareUpdateUseCase) {
    // Dereferences the use case first, so a null argument throws NullPointerException from the
    // call itself, not from checkNotNull.
    return Preconditions.checkNotNull(
        monitorFirmwareUpdateUseCase.observeUpgradeState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
