package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorSettingsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorsFragment;
import au.com.valnetor.rvmaster.data.node.NodeControllerImpl;
import au.com.valnetor.rvmaster.data.store.NodeStateStore;
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender;
import au.com.valnetor.rvmaster.domain.LocalTransport;
import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.analytics.AnalyticsProtocol;
import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration;
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothSetupManager;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.BluetoothScannable;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone;
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer;
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity;
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.diagnostics.ProvideDiagnosticPinListUseCase;
import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.domain.file.FileTransmitter;
import au.com.valnetor.rvmaster.domain.file.RawFileLoader;
import au.com.valnetor.rvmaster.domain.file.StringLoader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationReceiver;
import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor;
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage;
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank;
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower;
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState;
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;
import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.model.OutputErrorState;
import au.com.valnetor.rvmaster.domain.node.NodeController;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.ProcessResponseUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase;
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan;
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump;
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.remote.RemoteUserCreator;
import au.com.valnetor.rvmaster.domain.remote.RemoteUserDeleter;
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport;
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayCommandsProxy;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayVehicleUpdater;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier;
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion;
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation;
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;
import au.com.valnetor.rvmaster.presentation.common.Analytics;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.firebase.firestore.FirebaseFirestore;
import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.moshi.Moshi;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Single application-wide component implementing ApplicationComponent. It is final, so it cannot
 * be subclassed to swap in other bindings; replacements go through the modules instead. Every
 * field holds a javax.inject.Provider, and consumers obtain instances through get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * None of these fields is final or initialised here, so each is null until assigned. Calling
   * get() through a field that is still null throws NullPointerException.
   */
  private Provider<FirebaseFirestore> provideFirestoreProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * A PublishSubject delivers only items emitted after subscription, so a subscriber that joins
   * late never sees an earlier validity result.
   */
  private Provider<PublishSubject<VehicleCodeValidity>> provideConfigurationValiditySubjectProvider;

  private Provider<Boolean> provideUseLegacyScanProvider;

  private Provider<RxBleClient> provideRxBleClientProvider;

  /**
   * A BehaviorSubject replays its latest item to each new subscriber, so a late subscriber still
   * learns the current backgrounded flag. Until the first onNext, nothing is delivered.
   */
  private Provider<BehaviorSubject<Boolean>> provideAppBackgroundedSubjectProvider;

  private Provider<BehaviorSubject<NodeVerificationAction>> provideNodeTransitionEventSubjectProvider;

  private Provider<NodeInformationReceiver> provideNodeInformationReceiverProvider;

  /**
   * RxJava 2 rejects null items, so an absent answer travels as an empty NullableWrapper. A
   * PublishProcessor keeps no buffer: an item pushed to a subscriber that has not requested one
   * ends that subscriber with MissingBackpressureException.
   */
  private Provider<PublishProcessor<NullableWrapper<Boolean>>> provideFirmwareUpgradeRequiredPublisherProvider;

  private Provider<PublishProcessor<TransportVersionState>> provideTransportVersionStatePublisherProvider;

  private Provider<PublishProcessor<NodeState>> provideNodeStatePublishProcessorProvider;

  private Provider<LocalTransport> provideLocalTransportProvider;

  private Provider<VehicleDeserializer> provideVehicleFetcherProvider;

  private Provider<ClientConnectionMonitor> provideClientConnectionMonitorProvider;

  private Provider<NodeInformationProvider> provideFirmwareVersionProvider;

  private Provider<PublishProcessor<RvmBleDevice>> provideRvmBleDevicePublisherProvider;

  private Provider<BluetoothScannable> provideBluetoothScannerProvider;

  /**
   * The last found-networks list is replayed to new subscribers. An empty list is a real emission
   * and differs from nothing having been emitted yet.
   */
  private Provider<BehaviorSubject<List<WifiNetwork>>> providesFoundWifiNetworksPublisherProvider;

  private Provider<BehaviorSubject<InternetConnection>> providesInternetStatePublisherProvider;

  /**
   * Each get() on a subcomponent factory provider yields a Factory, and that Factory builds one
   * subcomponent per fragment instance it is asked to inject.
   */
  private Provider<FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory> motorSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.Factory> motorsFragmentSubcomponentFactoryProvider;

  private Provider<NodeControllerImpl> nodeControllerImplProvider;

  private Provider<NodeInformationProcessor> nodeInformationProcessorProvider;

  private Provider<NodeStatePublisher> nodeStatePublisherProvider;

  private Provider<NodeStateStore> nodeStateStoreProvider;

  private Provider<NodeVerificationUseCase> nodeVerificationUseCaseProvider;

  /**
   * The nested factory type is referenced by its exact class name, including the
   * $app_jaycoByoRelease suffix. Renaming that class breaks this declaration.
   */
  private Provider<ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent.Factory> ownDevicePairingSelectionActivitySubcomponentFactoryProvider;

  private Provider<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCaseProvider;

  private Provider<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCaseProvider;

  private Provider<ProcessResponseUseCase> processResponseUseCaseProvider;

  private Provider<AnalyticsProtocol> provideAnalyticsGatewayProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<Observable<Boolean>> provideAppBackgroundedObservableProvider;

  private Provider<Observable<AppState>> provideAppStateObservableProvider;

  private Provider<AppState> provideAppStateProvider;

  private Provider<Observable<AutoGenEnabledState>> provideAutogenEnabledObservableProvider;

  private Provider<Observable<AutoGenSmartStartStatus>> provideAutogenSmartStartStatusObservableProvider;

  /**
   * The atomic type lets holders read and flip the flag from different threads without a lock.
   * Sharing the value works only while every holder gets the same instance.
   */
  private Provider<AtomicBoolean> provideBackgroundingAtomicBooleanProvider;

  /**
   * Observables of NullableWrapper signal that a device or feature is absent without emitting
   * null, which RxJava 2 forbids.
   */
  private Provider<Observable<NullableWrapper<BleExtender>>> provideBleExtenderObservableProvider;

  private Provider<Observable<BleProtocolSupportedFeatures>> provideBleSupportedFeaturesObservableProvider;

  private Provider<BluetoothBondable> provideBluetoothBonderProvider;

  private Provider<BluetoothConnectable> provideBluetoothConnectorProvider;

  private Provider<BluetoothEnabler> provideBluetoothEnablingManagerProvider;

  private Provider<BluetoothSetupManager> provideBluetoothPermissionManagerProvider;

  private Provider<Observable<BluetoothRequirement>> provideBluetoothRequirementObservableProvider;

  private Provider<Observable<BluetoothRequirementResult>> provideBluetoothRequirementResultObservableProvider;

  /**
   * The publisher and the matching Observable below are distinct fields of distinct types. Pushing
   * into one reaches subscribers of the other only if they are wired to the same source.
   */
  private Provider<PublishProcessor<BluetoothRequirementResult>> provideBluetoothRequirementResultPublisherProvider;

  private Provider<Observable<BluetoothSetupFailureCause>> provideBluetoothSetupFailureCauseObservableProvider;

  private Provider<PublishProcessor<BluetoothSetupFailureCause>> provideBluetoothSetupFailureCausePublisherProvider;

  private Provider<Boolean> provideCanConfigureVehicleProvider;

  private Provider<ClientTransport> provideClientTransportProvider;

  private Provider<Observable<List<ClimateZone>>> provideClimateZonesObservableProvider;

  private Provider<List<ClimateZone>> provideClimateZonesProvider;

  private Provider<Observable<String>> provideCloudSchemaVersionObserverProvider;

  private Provider<Observable<CommonAppSettings>> provideCommonAppSettingsObservableProvider;

  /**
   * This Scheduler and provideIoSchedulerProvider have the same type and are told apart only by
   * field. The RxJava computation scheduler has a thread count bounded by the CPU count, so
   * blocking work placed on it can starve other computation tasks.
   */
  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Boolean> provideConfigSupportsVehicleLevellingProvider;

  private Provider<PublishProcessor<ConfigurationChangeEvent>> provideConfigurationChangePublisherProvider;

  private Provider<Observable<ConfigurationChangeEvent>> provideConfigurationChangedObservableProvider;

  private Provider<Observable<Boolean>> provideConfigurationCorruptedFlagObservableProvider;

  private Provider<Observable<Boolean>> provideConfigurationWriteExceptionObservableProvider;

  private Provider<Observable<ValidatedVersion>> provideCurrentConfigurationIoVersionProvider;

  private Provider<VehicleModelInfo> provideCurrentVehicleModelInfoProvider;

  private Provider<Observable<DeviceInformation>> provideDeviceInformationObservableProvider;

  /**
   * Two bindings share the type Observable<DeviceInformation>. Swapping these two fields silently
   * changes which device-information stream each consumer receives.
   */
  private Provider<Observable<DeviceInformation>> provideDeviceInformationObservableProvider2;

  private Provider<Observable<Integer>> provideDevicesConnectedViaBluetoothObservableProvider;

  private Provider<ProvideDiagnosticPinListUseCase> provideDiagnosticPinListUseCaseProvider;

  private Provider<Observable<OutputErrorState>> provideDiagnosticsObservableProvider;

  /**
   * Provider needs a reference type, so this value is a boxed Long. The unit is stated only in the
   * field name, not in the type.
   */
  private Provider<Long> provideDimScreenTimeInSecondsProvider;

  private Provider<Observable<Boolean>> provideDisableNonCloudControlsObservableProvider;

  private Provider<Observable<Boolean>> provideDisableWaterPumpRemoteCommandsProvider;

  /**
   * The coroutine dispatcher is held separately from the Rx schedulers. Coroutine code and Rx code
   * therefore pick their threads independently.
   */
  private Provider<CoroutineDispatcher> provideDispatcherIOProvider;

  private Provider<Observable<NullableWrapper<ElectricWaterHeater>>> provideElectricWaterHeaterObservableProvider;

  private Provider<Observable<List<Fan>>> provideFansObservableProvider;

  private Provider<FileTransmitter> provideFileTransmitterProvider;

  private Provider<RemoteUserCreator> provideFirebaseUserCreatorProvider;

  private Provider<RemoteUserDeleter> provideFirebaseUserDeleterProvider;

  private Provider<RemoteUser> provideFirebaseUserProvider;

  private Provider<FirmwareLoader> provideFirmwareLoaderProvider;

  private Provider<FirmwareUploader> provideFirmwareUpdaterProvider;

  private Provider<Observable<ValidatedVersion>> provideFloorPlanIoVersionProvider;

  private Provider<Observable<List<FuelTank>>> provideFuelTanksObservableProvider;

  private Provider<Observable<NullableWrapper<GasWaterHeater>>> provideGasWaterHeaterObservableProvider;

  private Provider<Observable<NullableWrapper<GatewayVersionInformation>>> provideGateWayIoVersionProvider;

  private Provider<GatewayCommandsProxy> provideGatewayCommandsProxyProvider;

  private Provider<GatewayConnectionMonitor> provideGatewayConnectionMonitorProvider;

  private Provider<GatewayVehicleUpdater> provideGatewayVehicleUpdaterProvider;

  private Provider<Observable<NullableWrapper<Generator>>> provideGeneratorObservableProvider;

  private Provider<Generator> provideGeneratorProvider;

  private Provider<Observable<Boolean>> provideGoPowerSupportedObservableProvider;

  private Provider<Boolean> provideHasGeneratorProvider;

  private Provider<Observable<Boolean>> provideHasInvertersObservableProvider;

  private Provider<Boolean> provideHasMotorSettingsProvider;

  private Provider<InternetConnectionMonitor> provideInternetConnectionMonitorProvider;

  private Provider<Observable<List<Inverter>>> provideInvertersObservableProvider;

  /**
   * The RxJava io scheduler grows its thread pool on demand, which suits blocking calls but not
   * tight CPU loops.
   */
  private Provider<Scheduler> provideIoSchedulerProvider;

  /**
   * A Preference reads the stored SharedPreferences value on each get(), and a set() persists the
   * change across app restarts.
   */
  private Provider<Preference<Boolean>> provideIsExtendedConfigProvider;

  private Provider<Boolean> provideIsTabletProvider;

  private Provider<Boolean> provideIsTapAndHoldGeneratorProvider;

  private Provider<Boolean> provideIsWallUnitProvider;

  private Provider<Observable<List<Light>>> provideLightsObservableProvider;

  private Provider<Observable<NullableWrapper<LineWaterHeaters>>> provideLineWaterHeatersObservableProvider;

  /**
   * Three bindings share the type FileLoader: local, raw-resource and remote. Only the field keeps
   * them apart, so mixing them up changes where files are read from.
   */
  private Provider<FileLoader> provideLocalFileLoaderProvider;

  /**
   * The two AtomicLong providers and the locked-screen AtomicBoolean hold mutable motor-lock
   * state. Updates are visible across threads only if readers and writers hold the same instances.
   */
  private Provider<AtomicLong> provideMotorLockRemainingCountDownTimeProvider;

  private Provider<AtomicLong> provideMotorLockoutTimeProvider;

  private Provider<AtomicBoolean> provideMotorScreenIsLockedAtomicBooleanProvider;

  private Provider<Observable<Boolean>> provideMotorsControlDisabledObservableProvider;

  private Provider<Observable<List<Motor>>> provideMotorsObservableProvider;

  private Provider<Observable<NodeConnectionState>> provideNodeConnectionStateProvider;

  private Provider<NodeController> provideNodeControllerProvider;

  private Provider<Observable<NodeRunningState>> provideNodeRunningStateObserverProvider;

  private Provider<Observable<NodeState>> provideNodeStateObservableProvider;

  private Provider<NodeState> provideNodeStateProvider;

  private Provider<Observable<Boolean>> provideNodeSupportsWritingToConfigurationProvider;

  private Provider<BleVersionDependentFeaturesLoader> provideOptionalFeaturesLoaderProvider;

  private Provider<Observable<Boolean>> provideOverVoltageObservableProvider;

  private Provider<RawFileLoader> provideRawFileLoaderProvider;

  private Provider<FileLoader> provideRawResourceFileLoaderProvider;

  /**
   * The remote and internet connection monitors share the type SimpleConnectionMonitor and are
   * distinguished only by field.
   */
  private Provider<SimpleConnectionMonitor> provideRemoteConnectionMonitorProvider;

  private Provider<FileLoader> provideRemoteFileLoaderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Boolean> provideRvNodeUserSelectionRequiredProvider;

  /**
   * Preference objects such as the extended-config flag are created from RxSharedPreferences.
   * Their change streams emit whenever the underlying key is written.
   */
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<Observable<Boolean>> provideScanAllObservableProvider;

  private Provider<ScanAndConnectUseCase> provideScanAndConnectUseCaseProvider;

  private Provider<Observable<NullableWrapper<ShorePower>>> provideShorePowerObservableProvider;

  private Provider<SimpleConnectionMonitor> provideSimpleInternetConnectionMonitorProvider;

  private Provider<Boolean> provideStartWithRawJsonProvider;

  private Provider<StringLoader> provideStringLoaderProvider;

  private Provider<BleProtocolSupportedFeatures> provideSupportedFeaturesProvider;

  private Provider<SystemNotifier> provideSystemNotifierProvider;

  private Provider<Observable<List<OutsideTemperatureSensor>>> provideTemperaturesObservableProvider;

  /**
   * This Long is boxed like the other Long providers. A null from get() would throw
   * NullPointerException when unboxed into a long.
   */
  private Provider<Long> provideThrottleIntervalProvider;

  private Provider<TransportActionable> provideTransportActionUseCaseProvider;

  private Provider<Observable<Transport.Mode>> provideTransportModeObservableProvider;

  private Provider<Observable<TransportVersionState>> provideTransportVersionStateObserverProvider;

  private Provider<Long> provideUpdateRvmnTimeObservableProvider;

  private Provider<Long> provideUpgradeFloorplanDelayProvider;

  private Provider<Observable<VehicleCodeValidity>> provideVehicleConfigurationValidityObservableProvider;

  private Provider<Observable<NullableWrapper<Levelling>>> provideVehicleLevellingObservableProvider;

  private Provider<Observable<NullableWrapper<VehicleModel>>> provideVehicleModelObservableProvider;

  private Provider<Observable<NullableWrapper<GoPower>>> provideVehicleSolarObservableProvider;

  /**
   * Wrapping a Boolean yields three states: empty, true and false. Consumers must handle the empty
   * case separately rather than treating it as false.
   */
  private Provider<Observable<NullableWrapper<Boolean>>> provideVehicleSupportsAutogenObservableProvider;

  private Provider<Observable<List<Voltage>>> provideVoltagesObservableProvider;

  private Provider<Long> provideWallSwitchBatteryInfoRefreshIntervalProvider;

  private Provider<Observable<List<WallSwitch>>> provideWallSwitchesObservableProvider;

  private Provider<List<WallSwitch>> provideWallSwitchesProvider;

  private Provider<Observable<NullableWrapper<WaterPump>>> provideWaterPumpObservableProvider;

  private Provider<Observable<List<WaterTank>>> provideWaterTanksObservableProvider;

  private Provider<Observable<AutoGenConfiguration>> providesAutoGenConfigurationObservableProvider;

  private Provider<Observable<List<WifiNetwork>>> providesFoundWifiNetworksObservableProvider;

  private Provider<AndroidWifiManager> providesInternetProtocolProvider;

  private Provider<Observable<InternetConnection>> providesInternetStateObservableProvider;

  private Provider<Observable<NullableWrapper<FuelStation>>> providesIsFuelingObservableProvider;

  /**
   * The list type here is RvmnSensor.PropaneSensor, a nested type, so only that sensor kind is
   * carried. An empty list still counts as an emission.
   */
  private Provider<Observable<List<RvmnSensor.PropaneSensor>>> providesPropaneSensorsObservableProvider;
}
