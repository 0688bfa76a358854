package au.com.valnetor.rvmaster.application.injection.component;

import android.app.Application;
import android.content.Context;

import au.com.valnetor.rvmaster.application.ApplicationInitializer;
import au.com.valnetor.rvmaster.application.ApplicationInitializer_Factory;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializer;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializerImpl;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializerImpl_Factory;
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar;
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar_Factory;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule_ProvideAnalyticsGatewayFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideBluetoothRequirementObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideFloorPlanIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideNodeRunningStateObserverFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothBonderFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothConnectorFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothEnablingManagerFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothPermissionManagerFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothRequirementResultObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothScannerFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideRvmBleDevicePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideScanAndConnectUseCaseFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAppBackgroundedObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideComputationSchedulerFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideVehicleConfigurationValidityObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule_ProvideStartWithRawJsonFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideCanConfigureVehicleFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideDimScreenTimeInSecondsFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideIsTabletFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideUpgradeFloorplanDelayFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideUseLegacyScanFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideBleExtenderObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideBleSupportedFeaturesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideClimateZonesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCloudSchemaVersionObserverFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCurrentConfigurationIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideElectricWaterHeaterObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGasWaterHeaterObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGateWayIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideLineWaterHeatersObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideShorePowerObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideSupportedFeaturesFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideTemperaturesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVehicleModelObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWallSwitchesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWaterPumpObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWaterTanksObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesAutoGenConfigurationObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesPropaneSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTemperatureSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTireSensorConfigurationFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTireSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule_ProvideScanAllObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirebaseUserFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportVersionStateObserverFactory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner;
import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner_Factory;
import au.com.valnetor.rvmaster.data.configuration.AppConfigurationManager;
import au.com.valnetor.rvmaster.data.configuration.ConfigurationStore;
import au.com.valnetor.rvmaster.data.devicesettings.DeviceSetupManager;
import au.com.valnetor.rvmaster.data.devicesettings.DeviceSetupManager_Factory;
import au.com.valnetor.rvmaster.data.loader.StringLoaderImpl_Factory;
import au.com.valnetor.rvmaster.data.remote.FirebaseUser;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService_Factory;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore;
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore_Factory;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.data.store.NodeStateStore;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoaderImpl_Factory;
import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase_Factory;
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender;
import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase;
import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.DimScreenUseCase;
import au.com.valnetor.rvmaster.domain.DimScreenUseCase_Factory;
import au.com.valnetor.rvmaster.domain.analytics.AnalyticsProtocol;
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase;
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo_Factory;
import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothSetupManager;
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.UnpairUnconfiguredDeviceUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothBondStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectManager_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase;
import au.com.valnetor.rvmaster.domain.configuration.EmptyConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.model.SetFloorPlanNameUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.UpdateFirmwareDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.VerifyConfigurationDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.VerifyFloorplansDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerificationDoneDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyFloorplansDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase_Factory;
import au.com.valnetor.rvmaster.domain.versioning.SetFloorPlanIoVersionUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver_Factory;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer_Factory;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesUseCase_Factory;
import dagger.internal.DoubleCheck;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Holds one provider per binding in the application graph. A provider wrapped in
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, thread-safely, so it acts as one instance per component. A provider left unwrapped
 * runs its factory again on every get(). Each factory keeps the provider references it is given
 * when it is created. A field that is still null at that moment stays null inside that factory,
 * and the failure only appears on a later get(). So every field must be assigned before any line
 * that passes it on.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<AppConfigurationManager> appConfigurationManagerProvider;

    private Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider;

    private Provider<AppSetupUseCase> appSetupUseCaseProvider;

    private Provider<AppStateStore> appStateStoreProvider;

    private Provider<ApplicationInitializer> applicationInitializerProvider;

    private Provider<Context> bindApplicationContextProvider;

    private Provider<LongLifeObjectInitializer> bindLifetimeInitializerProvider;

    private Provider<UpdateFirmwareDelegate> bindUpgradeNodeVerificationStepDelegateProvider;

    private Provider<VerifyConfigurationDelegate> bindVerifyConfigurationDelegateProvider;

    private Provider<VerifyFloorplansDelegate> bindVerifyFloorplansDelegateProvider;

    private Provider<WallpaperLoader> bindWallpaperLoaderProvider;

    private Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider;

    private Provider<BluetoothAnalyticsUseCase> bluetoothAnalyticsUseCaseProvider;

    private Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

    private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

    private Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider;

    private Provider<BluetoothEnablingManager> bluetoothEnablingManagerProvider;

    private Provider<BluetoothScanner> bluetoothScannerProvider;

    private Provider<BluetoothSetupManagerImpl> bluetoothSetupManagerImplProvider;

    private Provider<BluetoothTransport> bluetoothTransportProvider;

    private Provider<BluetoothUnpairUseCase> bluetoothUnpairUseCaseProvider;

    private Provider<ClearGatewayVersionInformationUseCase> clearGatewayVersionInformationUseCaseProvider;

    private Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider;

    private Provider<CloudVersionManagementUseCase> cloudVersionManagementUseCaseProvider;

    private Provider<ConfigurationStore> configurationStoreProvider;

    private Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

    private Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

    private Provider<DeviceSettingsStore> deviceSettingsStoreProvider;

    private Provider<DeviceSetupManager> deviceSetupManagerProvider;

    private Provider<DimScreenUseCase> dimScreenUseCaseProvider;

    private Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider;

    private Provider<EnabledFeatures> enabledFeaturesProvider;

    private Provider<ErrorStateObserver> errorStateObserverProvider;

    private Provider<FeatureToggleStore> featureToggleStoreProvider;

    private Provider<FirebaseUser> firebaseUserProvider;

    private Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

    private Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider;

    private Provider<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCaseProvider;

    private Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider;

    private Provider<LongLifeObjectInitializerImpl> longLifeObjectInitializerImplProvider;

    private Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider;

    private Provider<NodeStatePublisher> nodeStatePublisherProvider;

    private Provider<NodeStateStore> nodeStateStoreProvider;

    private Provider<NodeVerificationUseCase> nodeVerificationUseCaseProvider;

    private Provider<OwnDeviceScanAndConnectUseCase> ownDeviceScanAndConnectUseCaseProvider;

    private Provider<AnalyticsProtocol> provideAnalyticsGatewayProvider;

    private Provider<Observable<Boolean>> provideAppBackgroundedObservableProvider;

    private Provider<BehaviorSubject<Boolean>> provideAppBackgroundedSubjectProvider;

    private Provider<Observable<AppState>> provideAppStateObservableProvider;

    private Provider<AppState> provideAppStateProvider;

    private Provider<Observable<NullableWrapper<BleExtender>>> provideBleExtenderObservableProvider;

    private Provider<Observable<BleProtocolSupportedFeatures>> provideBleSupportedFeaturesObservableProvider;

    private Provider<BluetoothBondable> provideBluetoothBonderProvider;

    private Provider<BluetoothConnectable> provideBluetoothConnectorProvider;

    private Provider<BluetoothEnabler> provideBluetoothEnablingManagerProvider;

    private Provider<BluetoothSetupManager> provideBluetoothPermissionManagerProvider;

    /**
     * Creates the node verification, Bluetooth, scanning and node state providers,
     * each after the providers it depends on.
     */
    private void initialize3(final CommonModule commonModuleParam, final NodeStateModule nodeStateModuleParam, final ConfigJsonModule configJsonModuleParam, final ConstantsModule constantsModuleParam, final ConnectionModule connectionModuleParam, final BluetoothModule bluetoothModuleParam, final FirmwareUpgradeModule firmwareUpgradeModuleParam, final ScanModule scanModuleParam, final LocalTransportModule localTransportModuleParam, final TransportModule transportModuleParam, final AppStateModule appStateModuleParam, final NodeConnectionStateModule nodeConnectionStateModuleParam, final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
        // verifyConfigurationDelegateImplProvider must already be assigned before this method
        // runs. The raw Provider cast lets the implementation's provider serve the delegate
        // interface type. The wrapper hands every consumer of the interface one shared instance.
        this.bindVerifyConfigurationDelegateProvider = DoubleCheck.provider((Provider) this.verifyConfigurationDelegateImplProvider);
        // The nested assignments store each inner provider in its field and pass it on in the same
        // expression. This keeps provideConfigurationCorruptedFlagObservableProvider and
        // verifyFloorplansDelegateImplProvider set before anything that reads them. Only the
        // interface binding is cached. The implementation provider stays unwrapped, so anything
        // that asks for the implementation type directly gets a fresh instance.
        this.bindVerifyFloorplansDelegateProvider = DoubleCheck.provider((Provider) (this.verifyFloorplansDelegateImplProvider = VerifyFloorplansDelegateImpl_Factory.create(this.provideConfigurationCorruptedFlagObservableProvider = NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory.create(nodeConnectionStateModuleParam, this.provideNodeConnectionStateProvider), this.provideNodeSupportsWritingToConfigurationProvider, this.provideNodeTransitionEventSubjectProvider, this.repairCorruptConfigurationUseCaseProvider)));
        this.provideUpgradeFloorplanDelayProvider = DoubleCheck.provider(ConstantsModule_ProvideUpgradeFloorplanDelayFactory.create(constantsModuleParam));
        this.provideComputationSchedulerProvider = DoubleCheck.provider(CommonModule_ProvideComputationSchedulerFactory.create(commonModuleParam));
        // Uses the delay and scheduler providers assigned just above. It also uses several
        // providers that earlier initialize steps must already have set, for example the floor
        // plan upgrade, connection state and node state publisher providers.
        this.verificationDoneDelegateImplProvider = DoubleCheck.provider(VerificationDoneDelegateImpl_Factory.create(this.upgradeFloorPlansUseCaseProvider, this.bluetoothConnectionStateObserverProvider, this.updateBluetoothConnectionStateUseCaseProvider, this.provideNodeSupportsWritingToConfigurationProvider, this.provideUpgradeFloorplanDelayProvider, this.provideComputationSchedulerProvider, this.appStateStoreProvider, this.nodeStatePublisherProvider));
        this.nodeVerificationUseCaseProvider = DoubleCheck.provider(NodeVerificationUseCase_Factory.create((Provider) this.requestRvmnInformationDelegateImplProvider, this.bindUpgradeNodeVerificationStepDelegateProvider, this.bindVerifyConfigurationDelegateProvider, this.bindVerifyFloorplansDelegateProvider, this.verificationDoneDelegateImplProvider, this.bluetoothConnectionStateObserverProvider, this.provideNodeTransitionEventSubjectProvider));
        // Cached, so every analytics consumer shares one gateway built from the application
        // context.
        this.provideAnalyticsGatewayProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsGatewayFactory.create(analyticsModuleParam, this.bindApplicationContextProvider));
        this.provideBluetoothConnectorProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothConnectorFactory.create(bluetoothModuleParam, this.bluetoothTransportProvider));
        this.provideBluetoothRequirementResultPublisherProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory.create(bluetoothModuleParam));
        this.provideBluetoothRequirementResultObservableProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothRequirementResultObservableFactory.create(bluetoothModuleParam, this.provideBluetoothRequirementResultPublisherProvider));
        this.bluetoothSetupManagerImplProvider = DoubleCheck.provider(BluetoothSetupManagerImpl_Factory.create(this.bindApplicationContextProvider, this.appStateStoreProvider, this.provideIsWallUnitProvider, this.provideBluetoothRequirementResultObservableProvider));
        this.provideBluetoothPermissionManagerProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothPermissionManagerFactory.create(bluetoothModuleParam, this.bluetoothSetupManagerImplProvider));
        this.updateBluetoothEnabledStateUseCaseProvider = DoubleCheck.provider(UpdateBluetoothEnabledStateUseCase_Factory.create());
        this.bluetoothEnabledStateObserverProvider = DoubleCheck.provider(BluetoothEnabledStateObserver_Factory.create(this.updateBluetoothEnabledStateUseCaseProvider));
        this.bluetoothEnablingManagerProvider = DoubleCheck.provider(BluetoothEnablingManager_Factory.create());
        this.provideBluetoothEnablingManagerProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothEnablingManagerFactory.create(bluetoothModuleParam, this.bluetoothEnablingManagerProvider));
        this.provideBluetoothSetupFailureCausePublisherProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory.create(bluetoothModuleParam));
        // Built from the app-backgrounded subject, which an earlier initialize step must have
        // assigned. Consumers get the observable side, and the subject stays the only source.
        this.provideAppBackgroundedObservableProvider = DoubleCheck.provider(CommonModule_ProvideAppBackgroundedObservableFactory.create(commonModuleParam, this.provideAppBackgroundedSubjectProvider));
        this.setupBluetoothUseCaseProvider = DoubleCheck.provider(SetupBluetoothUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideBluetoothPermissionManagerProvider, this.bluetoothEnabledStateObserverProvider, this.provideBluetoothEnablingManagerProvider, this.provideBluetoothSetupFailureCausePublisherProvider, this.provideAppBackgroundedObservableProvider));
        this.bluetoothAnalyticsUseCaseProvider = DoubleCheck.provider(BluetoothAnalyticsUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideAnalyticsGatewayProvider, this.provideBluetoothConnectorProvider, this.bluetoothConnectionStateObserverProvider, this.setupBluetoothUseCaseProvider));
        // The schema version observer is created inline and stored in its field. Neither it nor
        // the use case is cached, so each get() builds a new CloudVersionManagementUseCase.
        this.cloudVersionManagementUseCaseProvider = CloudVersionManagementUseCase_Factory.create(this.provideCloudSchemaVersionObserverProvider = NodeStateModule_ProvideCloudSchemaVersionObserverFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider), this.provideTransportVersionStatePublisherProvider);
        this.setFloorPlanIoVersionUseCaseProvider = DoubleCheck.provider(SetFloorPlanIoVersionUseCase_Factory.create(this.provideRemoteFileLoaderProvider, this.appStateStoreProvider, this.provideNodeSupportsWritingToConfigurationProvider, this.bluetoothConnectionStateObserverProvider));
        this.setFloorPlanNameUseCaseProvider = DoubleCheck.provider(SetFloorPlanNameUseCase_Factory.create(this.appStateStoreProvider, this.provideNodeStateObservableProvider));
        // The configuration manager goes through a raw cast, presumably because its held provider
        // type differs from the parameter type the factory expects.
        this.clearGatewayVersionInformationUseCaseProvider = DoubleCheck.provider(ClearGatewayVersionInformationUseCase_Factory.create(this.bluetoothConnectionStateObserverProvider, (Provider) this.appConfigurationManagerProvider, this.provideNodeStateProvider));
        this.loadModelSeriesUseCaseProvider = DoubleCheck.provider(LoadModelSeriesUseCase_Factory.create(this.provideVehicleFetcherProvider));
        this.provideFirebaseUserProvider = DoubleCheck.provider(TransportModule_ProvideFirebaseUserFactory.create(transportModuleParam, this.firebaseUserProvider));
        this.remoteAuthUseCaseProvider = DoubleCheck.provider(RemoteAuthUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideFirebaseUserProvider, (Provider) this.userSettingsStoreProvider));
        this.wallUnitSelectionMigrationUseCaseProvider = WallUnitSelectionMigrationUseCase_Factory.create((Provider) this.userSettingsStoreProvider, (Provider) this.bluetoothDeviceStoreProvider, this.remoteAuthUseCaseProvider, this.provideNodeStateProvider);
        // Not cached, so the module method runs on every get().
        this.provideStartWithRawJsonProvider = ConfigJsonModule_ProvideStartWithRawJsonFactory.create(configJsonModuleParam);
        // Not cached, so the value is computed from the application context again on every get().
        this.provideRvNodeUserSelectionRequiredProvider = ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory.create(constantsModuleParam, this.bindApplicationContextProvider);
        this.provideUseLegacyScanProvider = DoubleCheck.provider(ConstantsModule_ProvideUseLegacyScanFactory.create(constantsModuleParam));
        this.provideRvmBleDevicePublisherProvider = DoubleCheck.provider(BluetoothModule_ProvideRvmBleDevicePublisherFactory.create(bluetoothModuleParam));
        // The scan-all observable is created inline, stored in its field and passed straight to
        // the scanner.
        this.bluetoothScannerProvider = DoubleCheck.provider(BluetoothScanner_Factory.create(this.provideScanAllObservableProvider = ScanModule_ProvideScanAllObservableFactory.create(scanModuleParam), this.provideRxBleClientProvider, this.getDeviceDetailsUseCaseProvider));
        this.provideBluetoothScannerProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothScannerFactory.create(bluetoothModuleParam, this.bluetoothScannerProvider));
        this.scanAndConnectManagerProvider = DoubleCheck.provider(ScanAndConnectManager_Factory.create(this.getDeviceDetailsUseCaseProvider, this.saveDeviceDetailsUseCaseProvider, this.provideRvmBleDevicePublisherProvider, this.provideBluetoothEnablingManagerProvider, this.provideBluetoothScannerProvider, this.provideBluetoothConnectorProvider, this.bluetoothConnectionStateObserverProvider, this.setupBluetoothUseCaseProvider));
        this.wallUnitScanAndConnectUseCaseProvider = DoubleCheck.provider(WallUnitScanAndConnectUseCase_Factory.create(this.provideBluetoothEnablingManagerProvider, this.bluetoothConnectionStateObserverProvider, this.bluetoothEnabledStateObserverProvider, this.errorStateObserverProvider, this.scanAndConnectManagerProvider));
        this.wallUnitAutoBootInfoProvider = DoubleCheck.provider(WallUnitAutoBootInfo_Factory.create());
        this.legacyWallUnitScanAndConnectUseCaseProvider = DoubleCheck.provider(LegacyWallUnitScanAndConnectUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideUseLegacyScanProvider, this.getDeviceDetailsUseCaseProvider, this.provideBluetoothEnablingManagerProvider, this.provideBluetoothConnectorProvider, this.bluetoothConnectionStateObserverProvider, this.bluetoothEnabledStateObserverProvider, this.errorStateObserverProvider, this.scanAndConnectManagerProvider, this.wallUnitAutoBootInfoProvider));
        this.ownDeviceScanAndConnectUseCaseProvider = DoubleCheck.provider(OwnDeviceScanAndConnectUseCase_Factory.create(this.bluetoothConnectionStateObserverProvider, this.bluetoothEnabledStateObserverProvider, this.errorStateObserverProvider, this.scanAndConnectManagerProvider));
        this.provideScanAndConnectUseCaseProvider = DoubleCheck.provider(BluetoothModule_ProvideScanAndConnectUseCaseFactory.create(bluetoothModuleParam, this.provideIsWallUnitProvider, this.provideUseLegacyScanProvider, this.wallUnitScanAndConnectUseCaseProvider, this.legacyWallUnitScanAndConnectUseCaseProvider, this.ownDeviceScanAndConnectUseCaseProvider));
        this.deviceConnectionsUseCaseProvider = DeviceConnectionsUseCase_Factory.create(this.provideIsWallUnitProvider, this.getDeviceDetailsUseCaseProvider, this.provideFirebaseUserProvider, (Provider) this.featureToggleStoreProvider);
        this.appSetupUseCaseProvider = DoubleCheck.provider(AppSetupUseCase_Factory.create(this.provideStartWithRawJsonProvider, this.provideIsWallUnitProvider, this.provideRvNodeUserSelectionRequiredProvider, this.provideScanAndConnectUseCaseProvider, this.deviceConnectionsUseCaseProvider, this.getDeviceDetailsUseCaseProvider, (Provider) this.appConfigurationManagerProvider, this.provideBluetoothEnablingManagerProvider));
        // Captures fifteen use case providers, several of them set by earlier initialize steps.
        // All of them must be assigned by this point, or the service would be left holding a null
        // provider.
        this.appLifeLongUseCaseLauncherServiceProvider = DoubleCheck.provider(AppLifeLongUseCaseLauncherService_Factory.create(this.emptyConfigurationUseCaseProvider, this.bleVersionManagementUseCaseProvider, this.tPMSThresholdWatchdogUseCaseProvider, this.repairCorruptConfigurationUseCaseProvider, this.upgradeFloorPlansUseCaseProvider, this.nodeVerificationUseCaseProvider, this.updateNodeRunningStateUseCaseProvider, this.bluetoothAnalyticsUseCaseProvider, this.cloudVersionManagementUseCaseProvider, this.setFloorPlanIoVersionUseCaseProvider, this.setFloorPlanNameUseCaseProvider, this.clearGatewayVersionInformationUseCaseProvider, this.loadModelSeriesUseCaseProvider, this.wallUnitSelectionMigrationUseCaseProvider, this.appSetupUseCaseProvider));
        this.applicationInitializerProvider = DoubleCheck.provider(ApplicationInitializer_Factory.create());
        this.globalReceiversRegistrarProvider = DoubleCheck.provider(GlobalReceiversRegistrar_Factory.create(this.updateBluetoothEnabledStateUseCaseProvider));
        this.longLifeObjectInitializerImplProvider = LongLifeObjectInitializerImpl_Factory.create(this.configureRvmnUseCaseProvider);
        // The raw cast lets the implementation's provider serve the LongLifeObjectInitializer
        // interface. Requests through the interface share one instance, while requests for the
        // implementation type build a new one each time.
        this.bindLifetimeInitializerProvider = DoubleCheck.provider((Provider) this.longLifeObjectInitializerImplProvider);
        this.viewContainerProvider = DoubleCheck.provider(ViewContainer_Factory.create());
        this.provideDimScreenTimeInSecondsProvider = DoubleCheck.provider(ConstantsModule_ProvideDimScreenTimeInSecondsFactory.create(constantsModuleParam));
        this.dimScreenUseCaseProvider = DoubleCheck.provider(DimScreenUseCase_Factory.create(this.provideDimScreenTimeInSecondsProvider));
        this.clearSavedDeviceDetailsUseCaseProvider = ClearSavedDeviceDetailsUseCase_Factory.create((Provider) this.bluetoothDeviceStoreProvider);
        this.bluetoothUnpairUseCaseProvider = DoubleCheck.provider(BluetoothUnpairUseCase_Factory.create(this.clearSavedDeviceDetailsUseCaseProvider, this.provideScanAndConnectUseCaseProvider, this.upgradeFirmwareUseCaseProvider));
        this.unpairUseCaseProvider = DoubleCheck.provider(UnpairUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideRvNodeUserSelectionRequiredProvider, this.bluetoothUnpairUseCaseProvider, this.getDeviceDetailsUseCaseProvider, this.provideFirebaseUserProvider, (Provider) this.userSettingsStoreProvider, this.deviceConnectionsUseCaseProvider, (Provider) this.nodeStateStoreProvider, this.updateNodeStateUseCaseProvider, this.upgradeFirmwareUseCaseProvider, this.updateNodeConnectionStateUseCaseProvider, this.provideSystemNotifierProvider, (Provider) this.configurationStoreProvider, this.appStateStoreProvider));
        this.provideTransportVersionStateObserverProvider = DoubleCheck.provider(TransportModule_ProvideTransportVersionStateObserverFactory.create(transportModuleParam, this.provideTransportVersionStatePublisherProvider));
        this.provideNodeRunningStateObserverProvider = DoubleCheck.provider(AppStateModule_ProvideNodeRunningStateObserverFactory.create(appStateModuleParam, this.provideAppStateObservableProvider));
        this.provideBluetoothRequirementObservableProvider = DoubleCheck.provider(AppStateModule_ProvideBluetoothRequirementObservableFactory.create(appStateModuleParam, this.provideAppStateObservableProvider));
        this.provideBluetoothSetupFailureCauseObservableProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory.create(bluetoothModuleParam, this.provideBluetoothSetupFailureCausePublisherProvider));
        this.provideVehicleConfigurationValidityObservableProvider = DoubleCheck.provider(CommonModule_ProvideVehicleConfigurationValidityObservableFactory.create(commonModuleParam, this.provideConfigurationValiditySubjectProvider));
        this.provideCanConfigureVehicleProvider = DoubleCheck.provider(ConstantsModule_ProvideCanConfigureVehicleFactory.create(constantsModuleParam, this.bindApplicationContextProvider));
        this.provideIsTabletProvider = DoubleCheck.provider(ConstantsModule_ProvideIsTabletFactory.create(constantsModuleParam, this.bindApplicationContextProvider));
        this.provideMotorsObservableProvider = NodeStateModule_ProvideMotorsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideWallSwitchesObservableProvider = NodeStateModule_ProvideWallSwitchesObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideClimateZonesObservableProvider = NodeStateModule_ProvideClimateZonesObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideWaterTanksObservableProvider = NodeStateModule_ProvideWaterTanksObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideLineWaterHeatersObservableProvider = NodeStateModule_ProvideLineWaterHeatersObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideElectricWaterHeaterObservableProvider = NodeStateModule_ProvideElectricWaterHeaterObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideGasWaterHeaterObservableProvider = NodeStateModule_ProvideGasWaterHeaterObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideWaterPumpObservableProvider = NodeStateModule_ProvideWaterPumpObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        // Takes only the current node state, with no observable, so consumers see the features as
        // they are at the time of each get().
        this.provideSupportedFeaturesProvider = NodeStateModule_ProvideSupportedFeaturesFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideWallSwitchBatteryInfoRefreshIntervalProvider = DoubleCheck.provider(ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory.create(constantsModuleParam));
        this.provideBleSupportedFeaturesObservableProvider = NodeStateModule_ProvideBleSupportedFeaturesObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesTireSensorConfigurationProvider = NodeStateModule_ProvidesTireSensorConfigurationFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideShorePowerObservableProvider = NodeStateModule_ProvideShorePowerObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.deviceSettingsStoreProvider = DoubleCheck.provider(DeviceSettingsStore_Factory.create(this.bindApplicationContextProvider));
        this.wallpaperLoaderImplProvider = WallpaperLoaderImpl_Factory.create(this.bindApplicationContextProvider);
        this.bindWallpaperLoaderProvider = DoubleCheck.provider((Provider) this.wallpaperLoaderImplProvider);
        this.deviceSetupManagerProvider = DoubleCheck.provider(DeviceSetupManager_Factory.create(this.provideIsWallUnitProvider, this.bindApplicationContextProvider, this.deviceSettingsStoreProvider, (Provider) this.userSettingsStoreProvider, this.bindWallpaperLoaderProvider));
        this.provideTemperaturesObservableProvider = NodeStateModule_ProvideTemperaturesObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideBluetoothBonderProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothBonderFactory.create(bluetoothModuleParam, this.bluetoothTransportProvider));
        this.unpairUnconfiguredDeviceUseCaseProvider = DoubleCheck.provider(UnpairUnconfiguredDeviceUseCase_Factory.create(this.clearSavedDeviceDetailsUseCaseProvider, this.provideBluetoothConnectorProvider));
        this.updateBluetoothBondStateUseCaseProvider = DoubleCheck.provider(UpdateBluetoothBondStateUseCase_Factory.create());
        this.provideDevicesConnectedViaBluetoothObservableProvider = NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        // Note the argument order here: the current node state comes first and the observable
        // second. Most siblings use the opposite order, and the generated factory's parameters
        // must match it.
        this.provideCurrentConfigurationIoVersionProvider = NodeStateModule_ProvideCurrentConfigurationIoVersionFactory.create(nodeStateModuleParam, this.provideNodeStateProvider, this.provideNodeStateObservableProvider);
        // The floor plan version is read from app state, not node state, so it follows app state
        // changes.
        this.provideFloorPlanIoVersionProvider = AppStateModule_ProvideFloorPlanIoVersionFactory.create(appStateModuleParam, this.provideAppStateProvider, this.provideAppStateObservableProvider);
        this.provideGateWayIoVersionProvider = NodeStateModule_ProvideGateWayIoVersionFactory.create(nodeStateModuleParam, this.provideNodeStateProvider, this.provideNodeStateObservableProvider);
        // Unlike its sibling node state observables, this one is cached, so every consumer shares
        // one vehicle model observable.
        this.provideVehicleModelObservableProvider = DoubleCheck.provider(NodeStateModule_ProvideVehicleModelObservableFactory.create(nodeStateModuleParam, this.provideNodeStateProvider, this.provideNodeStateObservableProvider));
        this.mapVehicleCodeToIterationsUseCaseProvider = DoubleCheck.provider(MapVehicleCodeToIterationsUseCase_Factory.create(this.provideVehicleFetcherProvider));
        // Depends on enabledFeaturesProvider and the transport action provider, which earlier
        // initialize steps must have set.
        this.refreshBleExtenderUseCaseProvider = DoubleCheck.provider(RefreshBleExtenderUseCase_Factory.create(this.provideNodeStateProvider, this.enabledFeaturesProvider, this.provideTransportActionUseCaseProvider));
        this.provideBleExtenderObservableProvider = NodeStateModule_ProvideBleExtenderObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesTireSensorsObservableProvider = NodeStateModule_ProvidesTireSensorsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesTemperatureSensorsObservableProvider = NodeStateModule_ProvidesTemperatureSensorsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesPropaneSensorsObservableProvider = NodeStateModule_ProvidesPropaneSensorsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.wallSwitchesUseCaseProvider = DoubleCheck.provider(WallSwitchesUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.errorStateObserverProvider));
        // The auto-gen configuration observable is created inline, stored in its field and passed
        // to the use case in a single expression.
        this.sendAutoGenConfigurationUseCaseProvider = DoubleCheck.provider(SendAutoGenConfigurationUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.providesAutoGenConfigurationObservableProvider = NodeStateModule_ProvidesAutoGenConfigurationObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider)));
        this.stringLoaderImplProvider = StringLoaderImpl_Factory.create(this.bindApplicationContextProvider);
    }
}
