/*
 * Supplies upgrade progress values as an Observable<Double> to Dagger by asking the
 * FirmwareUpgradeStateUseCase from its provider for observeUpgradePercentage. The static proxy
 * reads the same stream from a use case the caller passes in.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideUpdatePercentageObservableFactory
    implements Factory<Observable<Double>> {
  private final FirmwareUpgradeModule module;

  /**
   * The use case is fetched anew on every get(), so the observable comes from whichever instance
   * the provider returns at that moment.
   */
  private final Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider;

  public FirmwareUpgradeModule_ProvideUpdatePercentageObservableFactory(
      FirmwareUpgradeModule module,
      Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider) {
    this.module = module;
    this.monitorFirmwareUpdateUseCaseProvider = monitorFirmwareUpdateUseCaseProvider;
  }

  @Override
  public Observable<Double> get() {
    // A null stream from observeUpgradePercentage throws NullPointerException with the message
    // below rather than being injected.
    return Preconditions.checkNotNull(
        monitorFirmwareUpdateUseCaseProvider.get().observeUpgradePercentage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirmwareUpgradeModule_ProvideUpdatePercentageObservableFactory create(
      FirmwareUpgradeModule module,
      Provider<FirmwareUpgradeStateUseCase> monitorFirmwareUpdateUseCaseProvider) {
    return new FirmwareUpgradeModule_ProvideUpdatePercentageObservableFactory(
        module, monitorFirmwareUpdateUseCaseProvider);
  }

  public static Observable<Double> proxyProvideUpdatePercentageObservable(
      FirmwareUpgradeModule instance,
      FirmwareUpgradeStateUseCase monitorFirmwareUpdateUseCase) {
    // A null use case fails with NullPointerException from the method call itself, before
    // checkNotNull runs.
    return Preconditions.checkNotNull(
        monitorFirmwareUpdateUseCase.observeUpgradePercentage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
