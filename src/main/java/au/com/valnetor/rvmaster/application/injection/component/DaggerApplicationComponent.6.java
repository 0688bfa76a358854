package au.com.valnetor.rvmaster.application.injection.component;

import android.app.Application;
import android.content.Context;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideAppStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideAppStateObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideFirmwareLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideRemoteFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAnalyticsFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideConfigurationValiditySubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideDispatcherIOFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideFileTransmitterFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideLocalFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideNodeControllerFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideNodeTransitionEventSubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideRawResourceFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideClientConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideGatewayConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideRemoteConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideTransportModeObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesInternetStatePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWifiEnabledPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule_ProvideLocalTransportFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideDeviceInformationObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideNodeConnectionStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCommonAppSettingsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideDeviceInformationObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStateObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideClientTransportFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirestoreFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideGatewayCommandsProxyFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideGatewayVehicleUpdaterFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportActionUseCaseFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportVersionStatePublisherFactory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.LocalTransportActionsQueuer;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrFactory;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrFactory_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider_Factory;
import au.com.valnetor.rvmaster.data.configuration.AppConfigurationManager;
import au.com.valnetor.rvmaster.data.configuration.ConfigurationStore;
import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl;
import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl_Factory;
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader;
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader;
import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader;
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.RawResourcesFileLoader_Factory;
import au.com.valnetor.rvmaster.data.node.NodeControllerImpl;
import au.com.valnetor.rvmaster.data.node.NodeControllerImpl_Factory;
import au.com.valnetor.rvmaster.data.remote.FirebaseUser;
import au.com.valnetor.rvmaster.data.remote.FirebaseUser_Factory;
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager;
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager_Factory;
import au.com.valnetor.rvmaster.data.remote.client.ClientConnectionManager;
import au.com.valnetor.rvmaster.data.remote.client.ClientConnectionManager_Factory;
import au.com.valnetor.rvmaster.data.remote.client.ClientRemoteCommandsQueuer;
import au.com.valnetor.rvmaster.data.remote.client.ClientRemoteCommandsQueuer_Factory;
import au.com.valnetor.rvmaster.data.remote.client.FirestoreClientTransport;
import au.com.valnetor.rvmaster.data.remote.client.FirestoreClientTransport_Factory;
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager;
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager_Factory;
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayCommandsProxy;
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayCommandsProxy_Factory;
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayVehicleUpdater;
import au.com.valnetor.rvmaster.data.remote.gateway.FirestoreGatewayVehicleUpdater_Factory;
import au.com.valnetor.rvmaster.data.remote.gateway.GatewayConnectionManager;
import au.com.valnetor.rvmaster.data.remote.gateway.GatewayConnectionManager_Factory;
import au.com.valnetor.rvmaster.data.store.AuthenticationStore;
import au.com.valnetor.rvmaster.data.store.AuthenticationStore_Factory;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.data.store.WinegardStore_Factory;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationValidityUseCase;
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationValidityUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase;
import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.EmptyConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.EmptyConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase;
import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.VehicleInitializationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper_Factory;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.file.SendFileUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.GetBundledFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.GetBundledFirmwareUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase_Factory;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures_Factory;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.ProcessResponseUseCase;
import au.com.valnetor.rvmaster.domain.node.ProcessResponseUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.UpdateFirmwareDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.impl.RequestRvmnInformationDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.impl.UpdateFirmwareDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyConfigurationDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.SendOemSpecificSerialNumberUseCase_Factory;
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase;
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver_Factory;
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport;
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway;
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway_Factory;
import au.com.valnetor.rvmaster.domain.remote.gateway.IsPublishableToCloudUseCase;
import au.com.valnetor.rvmaster.domain.remote.gateway.IsPublishableToCloudUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TPMSThresholdWatchdogUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase_Factory;
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.Analytics;
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager;
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager_Factory;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver_Factory;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver_Factory;
import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one javax.inject.Provider per binding. A provider
 * wrapped in DoubleCheck.provider builds its object on the first get() and then returns that same
 * object for the life of this component. A provider left unwrapped builds a new object on every
 * get(). So whether a dependency is shared or per-request is decided entirely by whether its line
 * wraps it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> bindApplicationProvider;

  private Provider<Context> bindApplicationContextProvider;

  private Provider<InternalFileLoader> internalFileLoaderProvider;

  private Provider<AssetFileLoader> assetFileLoaderProvider;

  private Provider<AssetsFirmwareLoader> assetsFirmwareLoaderProvider;

  private Provider<LocalTransportActionsQueuer> localTransportActionsQueuerProvider;

  private Provider<ProcessResponseUseCase> processResponseUseCaseProvider;

  private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

  private Provider<EnabledFeatures> enabledFeaturesProvider;

  private Provider<FeatureToggleStore> featureToggleStoreProvider;

  private Provider<AppStateStore> appStateStoreProvider;

  private Provider<AppConfigurationManager> appConfigurationManagerProvider;

  private Provider<AuthenticationStore> authenticationStoreProvider;

  private Provider<BluetoothTransport> bluetoothTransportProvider;

  private Provider<IsPublishableToCloudUseCase> isPublishableToCloudUseCaseProvider;

  private Provider<FirebaseUser> firebaseUserProvider;

  private Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider;

  private Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private Provider<GatewayConnectionManager> gatewayConnectionManagerProvider;

  private Provider<FirestoreGatewayCommandsProxy> firestoreGatewayCommandsProxyProvider;

  private Provider<FirestoreGatewayVehicleUpdater> firestoreGatewayVehicleUpdaterProvider;

  private Provider<ClientConnectionManager> clientConnectionManagerProvider;

  private Provider<ClientConnectionMonitor> provideClientConnectionMonitorProvider;

  private Provider<Gateway> gatewayProvider;

  private Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  private Provider<Observable<ConfigurationChangeEvent>> provideConfigurationChangedObservableProvider;

  private Provider<ClientRemoteCommandsQueuer> clientRemoteCommandsQueuerProvider;

  private Provider<FirestoreClientTransport> firestoreClientTransportProvider;

  private Provider<ClientTransport> provideClientTransportProvider;

  private Provider<CloudDeviceStore> cloudDeviceStoreProvider;

  private Provider<CancellableFirmwareUpgradeUseCase> cancellableFirmwareUpgradeUseCaseProvider;

  private Provider<ConfigurationStore> configurationStoreProvider;

  private Provider<McuMgrFactory> mcuMgrFactoryProvider;

  private Provider<McuMgrProvider> mcuMgrProvider;

  private Provider<NodeControllerImpl> nodeControllerImplProvider;

  private Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider;

  private Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private Provider<NodeStatePublisher> nodeStatePublisherProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private Provider<OwnDeviceTransportActionUseCase> ownDeviceTransportActionUseCaseProvider;

  private Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider;

  private Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider;

  private Provider<Observable<CommonAppSettings>> provideCommonAppSettingsObservableProvider;

  private Provider<ErrorStateObserver> errorStateObserverProvider;

  private Provider<Observable<Boolean>> provideConfigurationWriteExceptionObservableProvider;

  private Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  private Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

  private Provider<AppState> provideAppStateProvider;

  private Provider<Observable<AppState>> provideAppStateObservableProvider;

  private Provider<NodeInformationProcessor> nodeInformationProcessorProvider;

  private Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider;

  private Provider<CompareFirmwareVersionsUseCase> compareFirmwareVersionsUseCaseProvider;

  private Provider<FirmwareUploaderImpl> firmwareUploaderImplProvider;

  private Provider<FirmareVersionHigherThanExpectedUseCase> firmareVersionHigherThanExpectedUseCaseProvider;

  private Provider<UpdateFirmwareDelegate> bindUpgradeNodeVerificationStepDelegateProvider;

  private Provider<ConfigurationValidityUseCase> configurationValidityUseCaseProvider;

  /**
   * Assigns the second batch of provider fields. Each factory's create() receives the provider
   * objects as they stand at the moment of the call. A factory therefore never sees a field that
   * is assigned or reassigned later. Every provider passed on a line must already be set, either
   * on an earlier line here or before this method runs; that includes fields such as
   * provideNodeStateProvider, configurationStoreProvider and featureToggleStoreProvider. Moving a
   * line above the line that assigns one of its inputs hands the factory the old field value
   * instead.
   */
  private void initialize2(final CommonModule commonModuleParam,
      final NodeStateModule nodeStateModuleParam,
      final ConfigJsonModule configJsonModuleParam, final ConstantsModule constantsModuleParam,
      final ConnectionModule connectionModuleParam, final BluetoothModule bluetoothModuleParam,
      final FirmwareUpgradeModule firmwareUpgradeModuleParam, final ScanModule scanModuleParam,
      final LocalTransportModule localTransportModuleParam,
      final TransportModule transportModuleParam, final AppStateModule appStateModuleParam,
      final NodeConnectionStateModule nodeConnectionStateModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // AppStateStore is a single instance. It comes first because at least a dozen later bindings
    // take appStateStoreProvider, among them the mapper, connection, extended-config,
    // running-state, firmware and verification bindings. All of them must share this one store.
    this.appStateStoreProvider = DoubleCheck.provider(AppStateStore_Factory.create(provideNodeStateProvider, (Provider) configurationStoreProvider));
    // Unwrapped, so a new mapper is built per request. SupportedFeaturesUseCase on the next line
    // is a single instance, so it keeps whichever mapper it received when it was constructed.
    this.supportedFeaturesProductRevisionMapperProvider = SupportedFeaturesProductRevisionMapper_Factory.create(setOfRuleProvider, (Provider) appStateStoreProvider);
    this.supportedFeaturesUseCaseProvider = DoubleCheck.provider(SupportedFeaturesUseCase_Factory.create(provideOptionalFeaturesLoaderProvider, provideNodeStateProvider, nodeStatePublisherProvider, supportedFeaturesProductRevisionMapperProvider));
    // AnalyticsManager itself is unwrapped. The DoubleCheck on the next line makes the bound
    // Analytics a single object, so only the first AnalyticsManager built through this path backs
    // it.
    this.analyticsManagerProvider = AnalyticsManager_Factory.create(bindApplicationProvider);
    this.provideAnalyticsProvider = DoubleCheck.provider(CommonModule_ProvideAnalyticsFactory.create(commonModuleParam, analyticsManagerProvider));
    // A single observable over the node-state publish processor. The device-information,
    // common-settings, gateway and floor-plan bindings below all subscribe to this same object.
    this.provideNodeStateObservableProvider = DoubleCheck.provider(NodeStateModule_ProvideNodeStateObservableFactory.create(nodeStateModuleParam, provideNodeStatePublishProcessorProvider));
    // Unwrapped, so each request builds a fresh device-information observable over the shared
    // node-state observable. It comes from NodeStateModule and is a different binding from
    // provideDeviceInformationObservableProvider2 further down.
    this.provideDeviceInformationObservableProvider = NodeStateModule_ProvideDeviceInformationObservableFactory.create(nodeStateModuleParam, provideNodeStateObservableProvider, provideNodeStateProvider);
    this.motorFaultsEnabledUseCaseProvider = DoubleCheck.provider(MotorFaultsEnabledUseCase_Factory.create(provideNodeStateProvider, provideDeviceInformationObservableProvider));
    // This needs fourteen inputs. supportedFeaturesUseCaseProvider, provideAnalyticsProvider and
    // motorFaultsEnabledUseCaseProvider are set just above, so this line must stay below them.
    this.updateNodeStateUseCaseProvider = DoubleCheck.provider(UpdateNodeStateUseCase_Factory.create((Provider) featureToggleStoreProvider, (Provider) appConfigurationManagerProvider, provideNodeStateProvider, nodeStatePublisherProvider, (Provider) transportModeStoreProvider, updateSensorsStateUseCaseProvider, updateOemNodeStateUseCaseProvider, saveDeviceDetailsUseCaseProvider, supportedFeaturesUseCaseProvider, tireSensorNotificationUseCaseProvider, provideAnalyticsProvider, updateErrorStateUseCaseProvider, (Provider) motorFaultsEnabledUseCaseProvider, provideVehicleFetcherProvider));
    // One UpdateBluetoothConnectionStateUseCase for the whole component. The
    // BluetoothConnectionStateObserver on the next line is unwrapped, so the many observer
    // instances handed out below all wrap this one use case.
    this.updateBluetoothConnectionStateUseCaseProvider = DoubleCheck.provider(UpdateBluetoothConnectionStateUseCase_Factory.create());
    this.bluetoothConnectionStateObserverProvider = BluetoothConnectionStateObserver_Factory.create(updateBluetoothConnectionStateUseCaseProvider);
    this.updateNodeConnectionStateUseCaseProvider = DoubleCheck.provider(UpdateNodeConnectionStateUseCase_Factory.create(appStateStoreProvider, bluetoothConnectionStateObserverProvider));
    this.updateExtendedConfigUseCaseProvider = DoubleCheck.provider(UpdateExtendedConfigUseCase_Factory.create(provideIsExtendedConfigProvider, appStateStoreProvider));
    // Unwrapped, so ProcessResponseUseCase and RefreshDeviceInformationUseCase each get their own
    // EnabledFeatures. Both are built from the same node state and feature-toggle store.
    this.enabledFeaturesProvider = EnabledFeatures_Factory.create(provideNodeStateProvider, (Provider) featureToggleStoreProvider);
    this.processResponseUseCaseProvider = DoubleCheck.provider(ProcessResponseUseCase_Factory.create(updateNodeStateUseCaseProvider, updateNodeConnectionStateUseCaseProvider, updateExtendedConfigUseCaseProvider, enabledFeaturesProvider));
    this.authenticationStoreProvider = DoubleCheck.provider(AuthenticationStore_Factory.create(bindApplicationContextProvider));
    this.mcuMgrFactoryProvider = McuMgrFactory_Factory.create(bindApplicationContextProvider);
    // The single BluetoothTransport. The local transport, file transmitter, remote file loader and
    // RVMN-information delegate all take this provider, so they all reach the same transport
    // object. It needs the authentication store and McuMgrFactory assigned on the two lines above.
    this.bluetoothTransportProvider = DoubleCheck.provider(BluetoothTransport_Factory.create(rxBleClientManagerProvider, localTransportActionsQueuerProvider, processResponseUseCaseProvider, updateErrorStateUseCaseProvider, updateBluetoothConnectionStateUseCaseProvider, saveDeviceDetailsUseCaseProvider, bluetoothConnectionStateObserverProvider, (Provider) authenticationStoreProvider, mcuMgrFactoryProvider, supportedFeaturesUseCaseProvider, getDeviceDetailsUseCaseProvider, updateNodeConnectionStateUseCaseProvider));
    // The local transport is a single object built from the single BluetoothTransport. Gateway
    // commands, wall-unit actions and own-device actions all reach the device through it.
    this.provideLocalTransportProvider = DoubleCheck.provider(LocalTransportModule_ProvideLocalTransportFactory.create(localTransportModuleParam, bluetoothTransportProvider));
    this.isPublishableToCloudUseCaseProvider = DoubleCheck.provider(IsPublishableToCloudUseCase_Factory.create());
    // Unwrapped, so the module method runs on each request. FirestoreReferenceManager, the only
    // user on the next lines, is a single instance.
    this.provideFirestoreProvider = TransportModule_ProvideFirestoreFactory.create(transportModuleParam);
    this.firebaseUserProvider = DoubleCheck.provider(FirebaseUser_Factory.create());
    this.firestoreReferenceManagerProvider = DoubleCheck.provider(FirestoreReferenceManager_Factory.create((Provider) featureToggleStoreProvider, provideFirestoreProvider, (Provider) firebaseUserProvider, provideIsWallUnitProvider));
    this.providesInternetStatePublisherProvider = DoubleCheck.provider(ConnectionModule_ProvidesInternetStatePublisherFactory.create(connectionModuleParam));
    this.providesFoundWifiNetworksPublisherProvider = DoubleCheck.provider(ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory.create(connectionModuleParam));
    this.winegardStoreProvider = DoubleCheck.provider(WinegardStore_Factory.create(provideIsWallUnitProvider));
    this.providesWifiEnabledPublisherProvider = DoubleCheck.provider(ConnectionModule_ProvidesWifiEnabledPublisherFactory.create(connectionModuleParam));
    this.internetConnectionManagerProvider = DoubleCheck.provider(InternetConnectionManager_Factory.create(providesInternetStatePublisherProvider, providesFoundWifiNetworksPublisherProvider, (Provider) winegardStoreProvider, (Provider) providesWifiEnabledPublisherProvider, bindApplicationContextProvider));
    // The gateway and client connection managers below both depend on this one internet monitor. A
    // single internet state thus drives both sides.
    this.provideSimpleInternetConnectionMonitorProvider = DoubleCheck.provider(ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory.create(connectionModuleParam, internetConnectionManagerProvider));
    this.gatewayConnectionManagerProvider = DoubleCheck.provider(GatewayConnectionManager_Factory.create((Provider) featureToggleStoreProvider, (Provider) provideSimpleInternetConnectionMonitorProvider, firebaseUserProvider));
    this.provideGatewayConnectionMonitorProvider = DoubleCheck.provider(ConnectionModule_ProvideGatewayConnectionMonitorFactory.create(connectionModuleParam, gatewayConnectionManagerProvider));
    this.firestoreGatewayCommandsProxyProvider = DoubleCheck.provider(FirestoreGatewayCommandsProxy_Factory.create(provideIsWallUnitProvider, (Provider) featureToggleStoreProvider, firestoreReferenceManagerProvider, (Provider) provideGatewayConnectionMonitorProvider, provideLocalTransportProvider, nodeStatePublisherProvider, updateErrorStateUseCaseProvider));
    this.provideGatewayCommandsProxyProvider = DoubleCheck.provider(TransportModule_ProvideGatewayCommandsProxyFactory.create(transportModuleParam, firestoreGatewayCommandsProxyProvider));
    this.getMeasurementUnitUseCaseProvider = GetMeasurementUnitUseCase_Factory.create((Provider) userSettingsStoreProvider);
    this.firestoreGatewayVehicleUpdaterProvider = DoubleCheck.provider(FirestoreGatewayVehicleUpdater_Factory.create(provideIsWallUnitProvider, firestoreReferenceManagerProvider, getMeasurementUnitUseCaseProvider, updateExtendedConfigUseCaseProvider, (Provider) appConfigurationManagerProvider));
    this.provideGatewayVehicleUpdaterProvider = DoubleCheck.provider(TransportModule_ProvideGatewayVehicleUpdaterFactory.create(transportModuleParam, firestoreGatewayVehicleUpdaterProvider));
    this.clientConnectionManagerProvider = DoubleCheck.provider(ClientConnectionManager_Factory.create((Provider) featureToggleStoreProvider, provideSimpleInternetConnectionMonitorProvider, firebaseUserProvider, bluetoothConnectionStateObserverProvider));
    this.provideClientConnectionMonitorProvider = DoubleCheck.provider(ConnectionModule_ProvideClientConnectionMonitorFactory.create(connectionModuleParam, clientConnectionManagerProvider));
    // The remote connection monitor receives the wall-unit flag and both the gateway and client
    // monitors. Both monitors must be built on the lines above no matter which mode the app runs
    // in.
    this.provideRemoteConnectionMonitorProvider = DoubleCheck.provider(ConnectionModule_ProvideRemoteConnectionMonitorFactory.create(connectionModuleParam, provideIsWallUnitProvider, provideGatewayConnectionMonitorProvider, (Provider) provideClientConnectionMonitorProvider));
    // Gateway needs the commands proxy, vehicle updater and remote monitor from the lines above.
    // The wall-unit action use case on the next line needs Gateway, so this order cannot be
    // swapped.
    this.gatewayProvider = DoubleCheck.provider(Gateway_Factory.create(provideIsWallUnitProvider, isPublishableToCloudUseCaseProvider, (Provider) featureToggleStoreProvider, provideGatewayCommandsProxyProvider, provideGatewayVehicleUpdaterProvider, (Provider) provideRemoteConnectionMonitorProvider, bluetoothConnectionStateObserverProvider, provideNodeStateObservableProvider));
    this.wallUnitTransportActionUseCaseProvider = DoubleCheck.provider(WallUnitTransportActionUseCase_Factory.create(provideLocalTransportProvider, updateNodeStateUseCaseProvider, provideIsWallUnitProvider, (Provider) featureToggleStoreProvider, (Provider) gatewayProvider));
    this.clientRemoteCommandsQueuerProvider = DoubleCheck.provider(ClientRemoteCommandsQueuer_Factory.create(provideIsWallUnitProvider));
    this.clientConnectionObserverProvider = DoubleCheck.provider(ClientConnectionObserver_Factory.create(provideIsWallUnitProvider, (Provider) featureToggleStoreProvider, transportModeStoreProvider, bluetoothConnectionStateObserverProvider, provideRemoteConnectionMonitorProvider, provideConfigurationChangedObservableProvider));
    // Unwrapped, so each request asks the module for an observable from the single
    // ClientConnectionObserver.
    this.provideTransportModeObservableProvider = ConnectionModule_ProvideTransportModeObservableFactory.create(connectionModuleParam, clientConnectionObserverProvider);
    this.supportedCommandsUseCaseProvider = DoubleCheck.provider(SupportedCommandsUseCase_Factory.create());
    // Needs the client remote-commands queuer, client connection monitor and transport-mode
    // observable from the lines above. ProvideClientTransport on the next line wraps this one
    // instance.
    this.firestoreClientTransportProvider = DoubleCheck.provider(FirestoreClientTransport_Factory.create(provideIsWallUnitProvider, tireSensorNotificationUseCaseProvider, tempSensorNotificationUseCaseProvider, (Provider) featureToggleStoreProvider, firestoreReferenceManagerProvider, clientRemoteCommandsQueuerProvider, provideClientConnectionMonitorProvider, provideTransportModeObservableProvider, (Provider) appConfigurationManagerProvider, (Provider) supportedCommandsUseCaseProvider, provideNodeStateProvider, (Provider) cloudDeviceStoreProvider, updateErrorStateUseCaseProvider));
    this.provideClientTransportProvider = DoubleCheck.provider(TransportModule_ProvideClientTransportFactory.create(transportModuleParam, firestoreClientTransportProvider));
    this.ownDeviceTransportActionUseCaseProvider = DoubleCheck.provider(OwnDeviceTransportActionUseCase_Factory.create(provideLocalTransportProvider, (Provider) provideClientTransportProvider, updateNodeStateUseCaseProvider, (Provider) transportModeStoreProvider, provideTransportModeObservableProvider, bluetoothConnectionStateObserverProvider));
    // The transport action use case receives the wall-unit flag along with both the wall-unit and
    // own-device use cases, so both are constructed beforehand. Many later bindings send their
    // commands through this single binding.
    this.provideTransportActionUseCaseProvider = DoubleCheck.provider(TransportModule_ProvideTransportActionUseCaseFactory.create(transportModuleParam, provideIsWallUnitProvider, wallUnitTransportActionUseCaseProvider, (Provider) ownDeviceTransportActionUseCaseProvider));
    this.refreshSystemStatesUseCaseProvider = DoubleCheck.provider(RefreshSystemStatesUseCase_Factory.create(provideTransportActionUseCaseProvider, bluetoothConnectionStateObserverProvider));
    this.emptyConfigurationUseCaseProvider = EmptyConfigurationUseCase_Factory.create(provideConfigurationChangedObservableProvider, (Provider) refreshSystemStatesUseCaseProvider);
    // A single publisher. BleVersionManagementUseCase on the next line is unwrapped, so every
    // instance of it shares this one publisher.
    this.provideTransportVersionStatePublisherProvider = DoubleCheck.provider(TransportModule_ProvideTransportVersionStatePublisherFactory.create(transportModuleParam));
    this.bleVersionManagementUseCaseProvider = BleVersionManagementUseCase_Factory.create(provideIsWallUnitProvider, supportedFeaturesUseCaseProvider, (Provider) transportModeStoreProvider, (Provider) provideTransportVersionStatePublisherProvider, bluetoothConnectionStateObserverProvider);
    this.provideCommonAppSettingsObservableProvider = NodeStateModule_ProvideCommonAppSettingsObservableFactory.create(nodeStateModuleParam, provideNodeStateObservableProvider, provideNodeStateProvider);
    this.tPMSThresholdWatchdogUseCaseProvider = TPMSThresholdWatchdogUseCase_Factory.create(provideTransportActionUseCaseProvider, provideCommonAppSettingsObservableProvider);
    // ErrorStateObserver is unwrapped. The configuration-write-exception observable on the next
    // line is a single object, so it holds only the observer it was built with.
    this.errorStateObserverProvider = ErrorStateObserver_Factory.create(updateErrorStateUseCaseProvider);
    this.provideConfigurationWriteExceptionObservableProvider = DoubleCheck.provider(BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory.create(bluetoothModuleParam, errorStateObserverProvider));
    this.assetFileLoaderProvider = AssetFileLoader_Factory.create(bindApplicationContextProvider, provideMoshiProvider);
    this.provideLocalFileLoaderProvider = CommonModule_ProvideLocalFileLoaderFactory.create(commonModuleParam, assetFileLoaderProvider);
    this.rawResourcesFileLoaderProvider = RawResourcesFileLoader_Factory.create(bindApplicationContextProvider);
    this.provideRawResourceFileLoaderProvider = CommonModule_ProvideRawResourceFileLoaderFactory.create(commonModuleParam, rawResourcesFileLoaderProvider);
    // The file transmitter is bound to the single BluetoothTransport. SendFileUseCase and
    // UpgradeFloorPlansUseCase therefore send over that same connection.
    this.provideFileTransmitterProvider = CommonModule_ProvideFileTransmitterFactory.create(commonModuleParam, bluetoothTransportProvider);
    this.sendFileUseCaseProvider = SendFileUseCase_Factory.create(provideFileTransmitterProvider);
    this.sendOemSpecificSerialNumberUseCaseProvider = SendOemSpecificSerialNumberUseCase_Factory.create(provideTransportActionUseCaseProvider);
    this.internalFileLoaderProvider = InternalFileLoader_Factory.create(bindApplicationContextProvider);
    this.configureRvmnUseCaseProvider = DoubleCheck.provider(ConfigureRvmnUseCase_Factory.create(provideLocalFileLoaderProvider, provideRawResourceFileLoaderProvider, sendFileUseCaseProvider, updateErrorStateUseCaseProvider, provideTransportActionUseCaseProvider, sendOemSpecificSerialNumberUseCaseProvider, getDeviceDetailsUseCaseProvider, updateExtendedConfigUseCaseProvider, (Provider) featureToggleStoreProvider, internalFileLoaderProvider, provideMoshiProvider));
    this.mcuMgrProvider = McuMgrProvider_Factory.create(mcuMgrFactoryProvider, provideRxBleClientProvider, bluetoothDeviceStoreProvider);
    this.nodeControllerImplProvider = NodeControllerImpl_Factory.create(mcuMgrProvider, bluetoothConnectionStateObserverProvider);
    this.provideNodeControllerProvider = CommonModule_ProvideNodeControllerFactory.create(commonModuleParam, nodeControllerImplProvider);
    // A single node-transition event subject. The repair, RVMN-information, firmware-comparison,
    // firmware-upgrade, update-delegate and vehicle-initialization bindings must all receive this
    // same object to see each other's events. Unwrapping it would give each of them a private
    // subject.
    this.provideNodeTransitionEventSubjectProvider = DoubleCheck.provider(CommonModule_ProvideNodeTransitionEventSubjectFactory.create(commonModuleParam));
    // Needs the write-exception observable, ConfigureRvmnUseCase, node controller and transition
    // subject. All of these are set above, so this line cannot move higher.
    this.repairCorruptConfigurationUseCaseProvider = DoubleCheck.provider(RepairCorruptConfigurationUseCase_Factory.create(appStateStoreProvider, provideConfigurationWriteExceptionObservableProvider, configureRvmnUseCaseProvider, provideNodeControllerProvider, mapBundledVehicleCodeToVendorUseCaseProvider, (Provider) provideNodeTransitionEventSubjectProvider));
    this.provideRemoteFileLoaderProvider = DoubleCheck.provider(BluetoothModule_ProvideRemoteFileLoaderFactory.create(bluetoothModuleParam, bluetoothTransportProvider));
    // AppState is wrapped. The first AppState the module returns from the store is kept and
    // returned to every later request. The observable on the next line is unwrapped and
    // re-requested each time.
    this.provideAppStateProvider = DoubleCheck.provider(AppStateModule_ProvideAppStateFactory.create(appStateModuleParam, appStateStoreProvider));
    this.provideAppStateObservableProvider = AppStateModule_ProvideAppStateObservableFactory.create(appStateModuleParam, appStateStoreProvider);
    // Unwrapped. Each request builds a node connection state from the shared AppState and a fresh
    // AppState observable. The writing-to-configuration and second device-information bindings
    // derive from it.
    this.provideNodeConnectionStateProvider = NodeConnectionStateModule_ProvideNodeConnectionStateFactory.create(nodeConnectionStateModuleParam, provideAppStateProvider, provideAppStateObservableProvider);
    this.provideNodeSupportsWritingToConfigurationProvider = NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory.create(nodeConnectionStateModuleParam, provideNodeConnectionStateProvider);
    this.updateNodeRunningStateUseCaseProvider = DoubleCheck.provider(UpdateNodeRunningStateUseCase_Factory.create(appStateStoreProvider, bluetoothConnectionStateObserverProvider));
    // UpgradeFloorPlansUseCase needs the remote file loader, running-state use case and
    // configuration-writing flag. All three are assigned on the lines just above.
    this.upgradeFloorPlansUseCaseProvider = DoubleCheck.provider(UpgradeFloorPlansUseCase_Factory.create(provideRemoteFileLoaderProvider, provideLocalFileLoaderProvider, provideFileTransmitterProvider, bluetoothConnectionStateObserverProvider, getDeviceDetailsUseCaseProvider, provideNodeSupportsWritingToConfigurationProvider, provideNodeStateObservableProvider, (Provider) updateNodeRunningStateUseCaseProvider));
    this.requestRvmnInformationDelegateImplProvider = DoubleCheck.provider(RequestRvmnInformationDelegateImpl_Factory.create(bluetoothConnectionStateObserverProvider, provideNodeConnectionStateProvider, bluetoothTransportProvider, provideNodeTransitionEventSubjectProvider));
    this.assetsFirmwareLoaderProvider = DoubleCheck.provider(AssetsFirmwareLoader_Factory.create(bindApplicationContextProvider, provideMoshiProvider));
    this.provideFirmwareLoaderProvider = DoubleCheck.provider(BluetoothModule_ProvideFirmwareLoaderFactory.create(bluetoothModuleParam, assetsFirmwareLoaderProvider));
    // Unwrapped and built from nodeInformationProcessorProvider, which must already be set when
    // this method runs. The bundled-firmware, comparison and upgrade bindings each take this
    // provider.
    this.provideFirmwareVersionProvider = FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory.create(firmwareUpgradeModuleParam, nodeInformationProcessorProvider);
    this.getBundledFirmwareUseCaseProvider = DoubleCheck.provider(GetBundledFirmwareUseCase_Factory.create(provideFirmwareLoaderProvider, provideFirmwareVersionProvider));
    this.provideDeviceInformationObservableProvider2 = NodeConnectionStateModule_ProvideDeviceInformationObservableFactory.create(nodeConnectionStateModuleParam, provideNodeConnectionStateProvider);
    // Needs the bundled-firmware use case and the second device-information observable. Both the
    // upgrade use case and the update delegate below depend on this single comparer.
    this.compareFirmwareVersionsUseCaseProvider = DoubleCheck.provider(CompareFirmwareVersionsUseCase_Factory.create(getBundledFirmwareUseCaseProvider, bluetoothConnectionStateObserverProvider, provideDeviceInformationObservableProvider2, provideFirmwareVersionProvider, provideIsWallUnitProvider, provideNodeStateProvider, appStateStoreProvider, provideNodeTransitionEventSubjectProvider));
    this.firmwareUploaderImplProvider = FirmwareUploaderImpl_Factory.create(mcuMgrProvider);
    this.provideFirmwareUpdaterProvider = FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory.create(firmwareUpgradeModuleParam, firmwareUploaderImplProvider);
    this.refreshDeviceInformationUseCaseProvider = DoubleCheck.provider(RefreshDeviceInformationUseCase_Factory.create(provideTransportActionUseCaseProvider, bluetoothConnectionStateObserverProvider, enabledFeaturesProvider));
    this.resetNodeUseCaseProvider = ResetNodeUseCase_Factory.create(updateNodeRunningStateUseCaseProvider, provideNodeControllerProvider);
    // A single firmware-upgrade-required publisher, so every holder observes the same signals as
    // UpgradeFirmwareUseCase.
    this.provideFirmwareUpgradeRequiredPublisherProvider = DoubleCheck.provider(FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory.create(firmwareUpgradeModuleParam));
    // The last of the firmware chain. It needs the updater, comparer, device-information refresh,
    // node reset and publisher set on the lines above.
    this.upgradeFirmwareUseCaseProvider = DoubleCheck.provider(UpgradeFirmwareUseCase_Factory.create(provideFirmwareUpdaterProvider, getBundledFirmwareUseCaseProvider, compareFirmwareVersionsUseCaseProvider, bluetoothConnectionStateObserverProvider, refreshDeviceInformationUseCaseProvider, resetNodeUseCaseProvider, provideDeviceInformationObservableProvider2, (Provider) provideFirmwareUpgradeRequiredPublisherProvider, provideIsWallUnitProvider, provideFirmwareVersionProvider, provideNodeTransitionEventSubjectProvider));
    this.cancellableFirmwareUpgradeUseCaseProvider = DoubleCheck.provider(CancellableFirmwareUpgradeUseCase_Factory.create(provideDeviceInformationObservableProvider2, (Provider) bluetoothDeviceStoreProvider));
    this.firmareVersionHigherThanExpectedUseCaseProvider = DoubleCheck.provider(FirmareVersionHigherThanExpectedUseCase_Factory.create(bluetoothConnectionStateObserverProvider));
    // The delegate implementation factory is unwrapped. It needs the cancellable-upgrade and
    // higher-than-expected use cases from the two lines above.
    this.updateFirmwareDelegateImplProvider = UpdateFirmwareDelegateImpl_Factory.create(compareFirmwareVersionsUseCaseProvider, upgradeFirmwareUseCaseProvider, provideNodeTransitionEventSubjectProvider, cancellableFirmwareUpgradeUseCaseProvider, (Provider) firmareVersionHigherThanExpectedUseCaseProvider);
    // Binds UpdateFirmwareDelegate to UpdateFirmwareDelegateImpl as one shared instance. The raw
    // cast lets a provider of the implementation type stand for the interface. Anything that reads
    // updateFirmwareDelegateImplProvider directly still gets a new object per request.
    this.bindUpgradeNodeVerificationStepDelegateProvider = DoubleCheck.provider((Provider) updateFirmwareDelegateImplProvider);
    this.configurationValidityUseCaseProvider = DoubleCheck.provider(ConfigurationValidityUseCase_Factory.create(provideRawResourceFileLoaderProvider, (Provider) userSettingsStoreProvider));
    // A single IO dispatcher for the component, used by VehicleInitializationUseCase.
    this.provideDispatcherIOProvider = DoubleCheck.provider(CommonModule_ProvideDispatcherIOFactory.create(commonModuleParam));
    // Unwrapped, so each request builds a new vehicle-initialization use case. It needs
    // configurationValidityUseCaseProvider and provideDispatcherIOProvider, assigned on the two
    // lines above.
    this.vehicleInitializationUseCaseProvider = VehicleInitializationUseCase_Factory.create((Provider) appConfigurationManagerProvider, provideRawResourceFileLoaderProvider, appStateStoreProvider, provideRemoteFileLoaderProvider, configureRvmnUseCaseProvider, getDeviceDetailsUseCaseProvider, saveDeviceDetailsUseCaseProvider, updateErrorStateUseCaseProvider, provideNodeTransitionEventSubjectProvider, configurationValidityUseCaseProvider, provideVehicleFetcherProvider, (Provider) configurationStoreProvider, (Provider) provideDispatcherIOProvider, provideMoshiProvider);
    // A single configuration-validity subject. Every VerifyConfigurationDelegateImpl built from
    // the next line shares it.
    this.provideConfigurationValiditySubjectProvider = DoubleCheck.provider(CommonModule_ProvideConfigurationValiditySubjectFactory.create(commonModuleParam));
    // Unwrapped, and the last binding here. It needs the vehicle-initialization use case and
    // validity subject assigned just above.
    this.verifyConfigurationDelegateImplProvider = VerifyConfigurationDelegateImpl_Factory.create(vehicleInitializationUseCaseProvider, (Provider) provideConfigurationValiditySubjectProvider, (Provider) configurationStoreProvider, appStateStoreProvider);
  }
}
