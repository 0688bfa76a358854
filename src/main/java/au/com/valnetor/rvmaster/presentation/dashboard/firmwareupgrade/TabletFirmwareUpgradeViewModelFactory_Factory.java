/*
 * Builds TabletFirmwareUpgradeViewModelFactory objects from seven providers: three use cases,
 * three RxJava observables of upgrade state, a Double stream and device information, and a user
 * settings repository. The providers are stored at construction and read only inside get(), which
 * makes a new factory each time and passes one value from each provider in constructor order. The
 * static create method is a plain alternative to the constructor.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade;

import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState;
import au.com.valnetor.rvmaster.domain.firmwareupdate.InitiateFirmwareUpgradeUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.SetFirmwareUpgradeStateUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TabletFirmwareUpgradeViewModelFactory_Factory implements Factory<TabletFirmwareUpgradeViewModelFactory> {
  private final Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private final Provider<InitiateFirmwareUpgradeUseCase> initiateFirmwareUpgradeUseCaseProvider;

  private final Provider<SetFirmwareUpgradeStateUseCase> setFirmwareUpgradeUseCaseProvider;

  /**
   * The three Observable providers differ only by element type: FirmwareUpgradeState fills the
   * fourth constructor argument, Double the fifth and DeviceInformation the sixth.
   */
  private final Provider<Observable<FirmwareUpgradeState>> firmwareUpdateStateObserverProvider;

  private final Provider<Observable<Double>> firmwareUpdatePercentageObserverProvider;

  private final Provider<Observable<DeviceInformation>> deviceInformationObservableProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Only stores the providers; none is read here, so building this object triggers no dependency
   * creation.
   */
  public TabletFirmwareUpgradeViewModelFactory_Factory(
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<InitiateFirmwareUpgradeUseCase> initiateFirmwareUpgradeUseCaseProvider,
      Provider<SetFirmwareUpgradeStateUseCase> setFirmwareUpgradeUseCaseProvider,
      Provider<Observable<FirmwareUpgradeState>> firmwareUpdateStateObserverProvider,
      Provider<Observable<Double>> firmwareUpdatePercentageObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.refreshDeviceInformationUseCaseProvider = refreshDeviceInformationUseCaseProvider;
    this.initiateFirmwareUpgradeUseCaseProvider = initiateFirmwareUpgradeUseCaseProvider;
    this.setFirmwareUpgradeUseCaseProvider = setFirmwareUpgradeUseCaseProvider;
    this.firmwareUpdateStateObserverProvider = firmwareUpdateStateObserverProvider;
    this.firmwareUpdatePercentageObserverProvider = firmwareUpdatePercentageObserverProvider;
    this.deviceInformationObservableProvider = deviceInformationObservableProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public TabletFirmwareUpgradeViewModelFactory get() {
    // Argument order must match the TabletFirmwareUpgradeViewModelFactory constructor: the
    // refresh, initiate and set-state use cases, then the state, Double and device information
    // observables, then the repository. Each provider is read once per get() call, so two calls
    // may receive different values if a provider does not cache. Getting an Observable only
    // obtains it; nothing in this method subscribes to it.
    return new TabletFirmwareUpgradeViewModelFactory(refreshDeviceInformationUseCaseProvider.get(), initiateFirmwareUpgradeUseCaseProvider.get(), setFirmwareUpgradeUseCaseProvider.get(), firmwareUpdateStateObserverProvider.get(), firmwareUpdatePercentageObserverProvider.get(), deviceInformationObservableProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Same as the constructor: returns a fresh instance per call and caches nothing.
   */
  public static TabletFirmwareUpgradeViewModelFactory_Factory create(
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<InitiateFirmwareUpgradeUseCase> initiateFirmwareUpgradeUseCaseProvider,
      Provider<SetFirmwareUpgradeStateUseCase> setFirmwareUpgradeUseCaseProvider,
      Provider<Observable<FirmwareUpgradeState>> firmwareUpdateStateObserverProvider,
      Provider<Observable<Double>> firmwareUpdatePercentageObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new TabletFirmwareUpgradeViewModelFactory_Factory(refreshDeviceInformationUseCaseProvider, initiateFirmwareUpgradeUseCaseProvider, setFirmwareUpgradeUseCaseProvider, firmwareUpdateStateObserverProvider, firmwareUpdatePercentageObserverProvider, deviceInformationObservableProvider, userSettingsRepositoryProvider);
  }
}
