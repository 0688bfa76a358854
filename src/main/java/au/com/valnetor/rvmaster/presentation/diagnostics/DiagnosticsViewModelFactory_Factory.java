/*
 * Builds DiagnosticsViewModelFactory objects from eleven providers. Five of them supply observable
 * streams (output error state, GoPower, climate zones, inverters and supported BLE features). The
 * other six supply use cases, the user settings repository and the Bluetooth connection observer.
 * Each get() resolves all eleven at once, none lazily, and passes them through newInstance to the
 * constructor, so every call returns a new object. DiagnosticsViewModel_Factory takes the same
 * eleven types in a different order.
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
 * DiagnosticsActivity's injector takes a Provider<DiagnosticsViewModelFactory>, a type this class
 * satisfies because Factory extends Provider.
 */
public final class DiagnosticsViewModelFactory_Factory implements Factory<DiagnosticsViewModelFactory> {
  /**
   * Yields an Observable rather than a value; whether successive get() calls share one stream or
   * receive new ones depends on the binding behind this provider.
   */
  private final Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider;

  private final Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider;

  private final Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider;

  private final Provider<Observable<List<Inverter>>> inverterObserverProvider;

  private final Provider<ProvideDiagnosticPinListUseCase> pinListUseCaseProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider;

  private final Provider<ResetNodeUseCase> resetNodeUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

  /**
   * Only stores the providers; the parameter order here is the order create and newInstance use as
   * well.
   */
  public DiagnosticsViewModelFactory_Factory(
      Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<Inverter>>> inverterObserverProvider,
      Provider<ProvideDiagnosticPinListUseCase> pinListUseCaseProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider) {
    this.outputErrorStateObserverProvider = outputErrorStateObserverProvider;
    this.goPowerObserverProvider = goPowerObserverProvider;
    this.climateZonesObserverProvider = climateZonesObserverProvider;
    this.inverterObserverProvider = inverterObserverProvider;
    this.pinListUseCaseProvider = pinListUseCaseProvider;
    this.motorFaultsEnabledUseCaseProvider = motorFaultsEnabledUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
    this.resetNodeUseCaseProvider = resetNodeUseCaseProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.goPowerEnabledUseCaseProvider = goPowerEnabledUseCaseProvider;
  }

  @Override
  public DiagnosticsViewModelFactory get() {
    // The providers are called left to right in parameter order. An exception from any one aborts
    // the build and leaves the later providers uncalled. Because nothing is deferred, a single
    // get() triggers all eleven bindings even if the built object never uses some of them.
    return newInstance(outputErrorStateObserverProvider.get(), goPowerObserverProvider.get(), climateZonesObserverProvider.get(), inverterObserverProvider.get(), pinListUseCaseProvider.get(), motorFaultsEnabledUseCaseProvider.get(), userSettingsRepositoryProvider.get(), supportedFeaturesObservableProvider.get(), resetNodeUseCaseProvider.get(), bluetoothConnectionStateObserverProvider.get(), goPowerEnabledUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory over the same
   * providers.
   */
  public static DiagnosticsViewModelFactory_Factory create(
      Provider<Observable<OutputErrorState>> outputErrorStateObserverProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<List<ClimateZone>>> climateZonesObserverProvider,
      Provider<Observable<List<Inverter>>> inverterObserverProvider,
      Provider<ProvideDiagnosticPinListUseCase> pinListUseCaseProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider) {
    return new DiagnosticsViewModelFactory_Factory(outputErrorStateObserverProvider, goPowerObserverProvider, climateZonesObserverProvider, inverterObserverProvider, pinListUseCaseProvider, motorFaultsEnabledUseCaseProvider, userSettingsRepositoryProvider, supportedFeaturesObservableProvider, resetNodeUseCaseProvider, bluetoothConnectionStateObserverProvider, goPowerEnabledUseCaseProvider);
  }

  /**
   * In this parameter list, motor faults and user settings come before supported features, with
   * reset node and then the Bluetooth observer last. DiagnosticsViewModel_Factory.newInstance puts
   * supported features and the Bluetooth observer before motor faults instead. All eleven
   * parameter types are distinct, so the compiler rejects an argument list copied across in the
   * wrong order instead of silently mixing values.
   */
  public static DiagnosticsViewModelFactory newInstance(
      Observable<OutputErrorState> outputErrorStateObservable,
      Observable<NullableWrapper<GoPower>> goPowerObservable,
      Observable<List<ClimateZone>> climateZonesObservable,
      Observable<List<Inverter>> invertersObservable, ProvideDiagnosticPinListUseCase pinListUseCase,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase,
      UserSettingsRepository userSettingsRepository,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable,
      ResetNodeUseCase resetNodeUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      GoPowerEnabledUseCase goPowerEnabledUseCase) {
    // Forwards the arguments unchanged to the DiagnosticsViewModelFactory constructor, whose
    // parameter order must match this list.
    return new DiagnosticsViewModelFactory(outputErrorStateObservable, goPowerObservable, climateZonesObservable, invertersObservable, pinListUseCase, motorFaultsEnabledUseCase, userSettingsRepository, supportedFeaturesObservable, resetNodeUseCase, bluetoothConnectionStateObserver, goPowerEnabledUseCase);
  }
}
