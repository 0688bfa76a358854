/*
 * Builds DiagnosticsViewModel instances from eleven providers: five observable streams (output
 * error state, GoPower, climate zones, inverters and supported BLE features) and six use cases,
 * repositories and observers. Each get() resolves every provider at once and hands the values
 * through newInstance to the view model constructor, so every call produces a separate view model.
 * The set of dependency types is the same as in DiagnosticsViewModelFactory_Factory, but supported
 * features and the Bluetooth observer come earlier in the order here.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics;

import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.diagnostics.ProvideDiagnosticPinListUseCase;
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.model.OutputErrorState;
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory extends Provider, so this class can serve wherever a Provider<DiagnosticsViewModel> is
 * expected.
 */
public final class DiagnosticsViewModel_Factory implements Factory<DiagnosticsViewModel> {
  private final Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider;

  private final Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider;

  private final Provider<Observable<List<Inverter>>> inverterObserverProvider;

  private final Provider<ProvideDiagnosticPinListUseCase> provideDiagnosticPinListUseCaseProvider;

  /**
   * Sits sixth in this class's order, right after the pin list use case; in
   * DiagnosticsViewModelFactory_Factory the same type comes eighth.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<ResetNodeUseCase> resetNodeUseCaseProvider;

  private final Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

  /**
   * Stores the providers without calling them; the same parameter order is used by create, get and
   * newInstance.
   */
  public DiagnosticsViewModel_Factory(
      Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<Inverter>>> inverterObserverProvider,
      Provider<ProvideDiagnosticPinListUseCase> provideDiagnosticPinListUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider) {
    this.outputErrorStateObserverProvider = outputErrorStateObserverProvider;
    this.goPowerObserverProvider = goPowerObserverProvider;
    this.climateZonesObserverProvider = climateZonesObserverProvider;
    this.inverterObserverProvider = inverterObserverProvider;
    this.provideDiagnosticPinListUseCaseProvider = provideDiagnosticPinListUseCaseProvider;
    this.supportedFeaturesProvider = supportedFeaturesProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.motorFaultsEnabledUseCaseProvider = motorFaultsEnabledUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.resetNodeUseCaseProvider = resetNodeUseCaseProvider;
    this.goPowerEnabledUseCaseProvider = goPowerEnabledUseCaseProvider;
  }

  @Override
  public DiagnosticsViewModel get() {
    // Resolves all eleven providers left to right on each call, none through a Lazy, so every
    // binding is hit even for values the view model may not read. A failing provider stops the
    // build, and the providers after it are not called.
    return newInstance(outputErrorStateObserverProvider.get(), goPowerObserverProvider.get(), climateZonesObserverProvider.get(), inverterObserverProvider.get(), provideDiagnosticPinListUseCaseProvider.get(), supportedFeaturesProvider.get(), bluetoothConnectionStateObserverProvider.get(), motorFaultsEnabledUseCaseProvider.get(), userSettingsRepositoryProvider.get(), resetNodeUseCaseProvider.get(), goPowerEnabledUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call, with no
   * caching.
   */
  public static DiagnosticsViewModel_Factory create(
      Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<Inverter>>> inverterObserverProvider,
      Provider<ProvideDiagnosticPinListUseCase> provideDiagnosticPinListUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider) {
    return new DiagnosticsViewModel_Factory(outputErrorStateObserverProvider, goPowerObserverProvider, climateZonesObserverProvider, inverterObserverProvider, provideDiagnosticPinListUseCaseProvider, supportedFeaturesProvider, bluetoothConnectionStateObserverProvider, motorFaultsEnabledUseCaseProvider, userSettingsRepositoryProvider, resetNodeUseCaseProvider, goPowerEnabledUseCaseProvider);
  }

  /**
   * Here the order after the pin list use case is supported features, the Bluetooth observer,
   * motor faults, user settings, reset node, then GoPower enabled. The diagnostics view model
   * factory's newInstance places motor faults and user settings before supported features. Since
   * no two of the eleven types are the same, a misordered call fails to compile rather than
   * passing a value to the wrong parameter.
   */
  public static DiagnosticsViewModel newInstance(
      Observable<OutputErrorState> outputErrorStateObservable,
      Observable<NullableWrapper<GoPower>> goPowerObservable,
      Observable<List<ClimateZone>> climateZonesObservable,
      Observable<List<Inverter>> invertersObservable,
      ProvideDiagnosticPinListUseCase provideDiagnosticPinListUseCase,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase,
      UserSettingsRepository userSettingsRepository, ResetNodeUseCase resetNodeUseCase,
      GoPowerEnabledUseCase goPowerEnabledUseCase) {
    // Passes the arguments straight to the DiagnosticsViewModel constructor in the order above;
    // that constructor's parameter list must keep the same order.
    return new DiagnosticsViewModel(outputErrorStateObservable, goPowerObservable, climateZonesObservable, invertersObservable, provideDiagnosticPinListUseCase, supportedFeaturesObservable, bluetoothConnectionStateObserver, motorFaultsEnabledUseCase, userSettingsRepository, resetNodeUseCase, goPowerEnabledUseCase);
  }
}
