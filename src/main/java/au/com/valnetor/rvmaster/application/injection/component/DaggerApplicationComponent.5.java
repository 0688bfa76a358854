package au.com.valnetor.rvmaster.application.injection.component;

import android.app.Application;
import android.content.Context;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectAboutActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectHomeActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectLevellingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSplashActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideOptionalFeaturesLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideRxBleClientFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAppBackgroundedSubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideBackgroundingAtomicBooleanFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideMoshiFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideRawFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideSystemNotifierFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideVehicleFetcherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideIsWallUnitFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeChooseConfigMethodFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateBottomSheet;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigModelsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConnectToWinegardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeDashboardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeEnergyFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeFansFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeGoPowerFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeInverterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeIterationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLevellingFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLightsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorSettingsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLoginFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLogoutFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSetupFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeSensorFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeToolbarFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVendorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideConfigurationChangePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideConfigurationChangedObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideIsExtendedConfigFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStatePublishProcessorFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideRxSharedPreferencesFactory;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule;
import au.com.valnetor.rvmaster.application.injection.module.ServiceModule_ContributesTpmsNotificationService;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule;
import au.com.valnetor.rvmaster.data.bluetooth.GattCharacteristics;
import au.com.valnetor.rvmaster.data.bluetooth.GattCharacteristics_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.LocalTransportActionsQueuer;
import au.com.valnetor.rvmaster.data.bluetooth.LocalTransportActionsQueuer_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.client.RxBleClientManager_Factory;
import au.com.valnetor.rvmaster.data.configuration.AppConfigurationManager;
import au.com.valnetor.rvmaster.data.configuration.AppConfigurationManager_Factory;
import au.com.valnetor.rvmaster.data.configuration.ConfigurationStore;
import au.com.valnetor.rvmaster.data.configuration.ConfigurationStore_Factory;
import au.com.valnetor.rvmaster.data.configuration.VehicleDeserializerImpl_Factory;
import au.com.valnetor.rvmaster.data.loader.BleVersionDependentFeaturesAssetsLoader;
import au.com.valnetor.rvmaster.data.loader.BleVersionDependentFeaturesAssetsLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.RawFileLoaderImpl_Factory;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore_Factory;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore_Factory;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore_Factory;
import au.com.valnetor.rvmaster.data.store.NodeStateStore_Factory;
import au.com.valnetor.rvmaster.data.store.TransportModeStore_Factory;
import au.com.valnetor.rvmaster.data.store.UserSettingsStore_Factory;
import au.com.valnetor.rvmaster.data.systemnotification.AppNotificationFactory;
import au.com.valnetor.rvmaster.data.systemnotification.AppNotificationFactory_Factory;
import au.com.valnetor.rvmaster.data.systemnotification.NotificationFactory;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationManager_Factory;
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.deviceinformation.productrevision.StraightThroughRule_Factory;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher_Factory;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import javax.inject.Provider;

/**
 * This is the application-wide object graph. Providers wrapped in DoubleCheck.provider hand out
 * one instance for the life of this component, and the rest call through on every get(). The
 * subcomponent factory providers give each Activity, Fragment and service its own subcomponent,
 * built on the applicationComponent field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<AppConfigurationManager> appConfigurationManagerProvider;

    private Provider<AppNotificationFactory> appNotificationFactoryProvider;

    private Provider<ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory> batteryLevelsActivitySubcomponentFactoryProvider;

    /**
     * This Context is the Application passed to initialize, memoized. It is never an Activity
     * context.
     */
    private Provider<Context> bindApplicationContextProvider;

    private Provider<Application> bindApplicationProvider;

    /**
     * This provider is memoized, so every consumer that asks for NotificationFactory shares one
     * instance.
     */
    private Provider<NotificationFactory> bindsNotificationFactoryProvider;

    private Provider<BleVersionDependentFeaturesAssetsLoader>
            bleVersionDependentFeaturesAssetsLoaderProvider;

    private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

    private Provider<ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory> bluetoothPairActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory>
            bluetoothUnpairActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory> climateBottomSheetSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory> climateFragmentSubcomponentFactoryProvider;

    private Provider<CloudDeviceStore> cloudDeviceStoreProvider;

    private Provider<FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory> configModelsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory>
            configOptionalExtrasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory>
            configurationChooseMethodFragmentSubcomponentFactoryProvider;

    private Provider<ConfigurationStore> configurationStoreProvider;

    private Provider<FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory>
            connectToWinegardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory> diagnosticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory> dimScreenActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory> energyFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory> energySettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory> fansFragmentSubcomponentFactoryProvider;

    private Provider<FeatureToggleStore> featureToggleStoreProvider;

    private Provider<GattCharacteristics> gattCharacteristicsProvider;

    private Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

    private Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

    private Provider<FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory> goPowerFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory> inverterFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory> inverterSettingsActivitySubcomponentFactoryProvider;

    private Provider<LocalTransportActionsQueuer> localTransportActionsQueuerProvider;

    // Subcomponent factories are created on demand; the rest of the graph is wired once here.
    private void initialize(CommonModule commonModule, NodeStateModule nodeStateModule, ConfigJsonModule configJsonModule,
            ConstantsModule constantsModule, ConnectionModule connectionModule, BluetoothModule bluetoothModule,
            FirmwareUpgradeModule firmwareUpgradeModule, ScanModule scanModule, LocalTransportModule localTransportModule,
            TransportModule transportModule, AppStateModule appStateModule,
            NodeConnectionStateModule nodeConnectionStateModule, AnalyticsModule analyticsModule, Application application) {
        // These anonymous providers read applicationComponent when get() is called, not when
        // initialize runs. That field only needs to be set before the first Activity, Fragment or
        // service asks for its subcomponent factory. Every get() returns a new factory object, and
        // none of them is cached here.
        splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent.Factory get() {
                return new SplashActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        homeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory get() {
                return new HomeActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        ownDevicePairingSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent.Factory get() {
                return new OwnDevicePairingSelectionActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        bluetoothPairActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory get() {
                return new BluetoothPairActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        bluetoothUnpairActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory get() {
                return new BluetoothUnpairActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        aboutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory get() {
                return new AboutActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        batteryLevelsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory get() {
                return new BatteryLevelsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        energySettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory get() {
                return new EnergySettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        inverterSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory get() {
                return new InverterSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent.Factory get() {
                return new SettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteAuthenticationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent.Factory get() {
                return new RemoteAuthenticationActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        userPreferencesSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent.Factory get() {
                return new UserPreferencesSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        dimScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory get() {
                return new DimScreenActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        vehicleConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent.Factory get() {
                return new VehicleConfigurationActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        diagnosticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory get() {
                return new DiagnosticsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        levellingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.Factory get() {
                return new LevellingActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        motorSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.Factory get() {
                return new MotorSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        winegardSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.Factory get() {
                return new WinegardSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        sensorSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent.Factory get() {
                return new SensorSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        updateAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent.Factory get() {
                return new UpdateAppActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        reConfiguringActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent.Factory get() {
                return new ReConfiguringActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        rvNodeSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent.Factory get() {
                return new RvNodeSelectionActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        solarSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent.Factory get() {
                return new SolarSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        // This provider serves a service, not an Activity or Fragment. Each get() still returns a
        // new factory.
        systemNotificationActionServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent.Factory>() {
            @Override
            public ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent.Factory get() {
                return new SystemNotificationActionServiceSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory get() {
                return new DashboardFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        toolbarFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.Factory get() {
                return new ToolbarFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        waterFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory get() {
                return new WaterFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        motorsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.Factory get() {
                return new MotorsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        climateFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory get() {
                return new ClimateFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        climateBottomSheetSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory get() {
                return new ClimateBottomSheetSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        lightsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory get() {
                return new LightsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        energyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory get() {
                return new EnergyFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        sensorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.Factory get() {
                return new SensorFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        fansFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory get() {
                return new FansFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        vehicleConfigurationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent.Factory get() {
                return new VehicleConfigurationFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        configOptionalExtrasFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory get() {
                return new ConfigOptionalExtrasFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        configModelsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory get() {
                return new ConfigModelsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        vehicleConfigurationConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent.Factory get() {
                return new VehicleConfigurationConfirmationFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        levellingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory get() {
                return new LevellingFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        motorSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory get() {
                return new MotorSettingsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteSetupFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.Factory get() {
                return new RemoteSetupFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteSignUpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.Factory get() {
                return new RemoteSignUpFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteSignUpConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent.Factory get() {
                return new RemoteSignUpConfirmationFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.Factory get() {
                return new RemoteLoginFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        remoteLogoutFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory get() {
                return new RemoteLogoutFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        connectToWinegardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory get() {
                return new ConnectToWinegardFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        winegardSelectInternetSourceFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory get() {
                return new WinegardSelectInternetSourceFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        goPowerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory get() {
                return new GoPowerFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        inverterFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory get() {
                return new InverterFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        vendorsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.Factory get() {
                return new VendorsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        // The field name follows the subcomponent type, ConfigurationChooseMethod, not the module
        // name, ChooseConfigMethod.
        configurationChooseMethodFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory get() {
                return new ConfigurationChooseMethodFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        // The module is named Iteration and the subcomponent Iterations. The provider must return
        // the Factory type nested in that module.
        iterationsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory get() {
                return new IterationsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
            }
        };
        // Each factory keeps the Provider references it is given when it is created. A field must
        // therefore be assigned before any line that passes it on. Moving a line above the one
        // that assigns its inputs hands that factory a null provider. The two backgrounding
        // providers are memoized with DoubleCheck.provider, so every consumer shares one
        // AtomicBoolean and one subject.
        provideBackgroundingAtomicBooleanProvider = DoubleCheck.provider(CommonModule_ProvideBackgroundingAtomicBooleanFactory.create(commonModule));
        provideAppBackgroundedSubjectProvider = DoubleCheck.provider(CommonModule_ProvideAppBackgroundedSubjectFactory.create(commonModule));
        provideConfigurationChangedObservableProvider = NodeStateModule_ProvideConfigurationChangedObservableFactory.create(nodeStateModule,
                provideConfigurationChangePublisherProvider = DoubleCheck.provider(NodeStateModule_ProvideConfigurationChangePublisherFactory.create(nodeStateModule)));
        provideIsWallUnitProvider = DoubleCheck.provider(ConstantsModule_ProvideIsWallUnitFactory.create(constantsModule,
                bindApplicationContextProvider = DoubleCheck.provider(bindApplicationProvider = InstanceFactory.create(application))));
        // The RxBleClient is memoized, so the whole app uses a single client built from the
        // Application context.
        provideRxBleClientProvider = DoubleCheck.provider(BluetoothModule_ProvideRxBleClientFactory.create(bluetoothModule,
                bindApplicationContextProvider));
        Provider gattCharacteristics = gattCharacteristicsProvider = DoubleCheck.provider(GattCharacteristics_Factory.create());
        // The manager takes the Application provider, not the Context provider. Both give back the
        // same object. The RxBleClient and GATT characteristics are memoized, so the manager is
        // built on one client.
        rxBleClientManagerProvider = DoubleCheck.provider(RxBleClientManager_Factory.create(provideRxBleClientProvider,
                bindApplicationProvider, gattCharacteristics));
        // The transport actions queuer takes no inputs and is memoized, so there is one queue for
        // the app.
        localTransportActionsQueuerProvider = DoubleCheck.provider(LocalTransportActionsQueuer_Factory.create());
        // The feature toggle store is memoized with no inputs, so every toggle read hits the same
        // store.
        featureToggleStoreProvider = DoubleCheck.provider(FeatureToggleStore_Factory.create());
        // Neither provideIsExtendedConfigProvider nor provideRxSharedPreferencesProvider is
        // memoized, so each get() on either one calls the module method again. Both read the
        // Application context.
        provideIsExtendedConfigProvider = NodeStateModule_ProvideIsExtendedConfigFactory.create(nodeStateModule,
                provideRxSharedPreferencesProvider = NodeStateModule_ProvideRxSharedPreferencesFactory.create(nodeStateModule,
                bindApplicationContextProvider));
        MapBundledVehicleCodeToVendorUseCase_Factory mapBundledVehicleCodeToVendorUseCaseFactory = (MapBundledVehicleCodeToVendorUseCase_Factory) (mapBundledVehicleCodeToVendorUseCaseProvider = MapBundledVehicleCodeToVendorUseCase_Factory.create(provideRawFileLoaderProvider = CommonModule_ProvideRawFileLoaderFactory.create(commonModule,
                rawFileLoaderImplProvider = RawFileLoaderImpl_Factory.create(bindApplicationContextProvider))));
        CommonModule_ProvideVehicleFetcherFactory vehicleFetcherFactory = (CommonModule_ProvideVehicleFetcherFactory) (provideVehicleFetcherProvider = CommonModule_ProvideVehicleFetcherFactory.create(commonModule,
                vehicleDeserializerImplProvider = DoubleCheck.provider(VehicleDeserializerImpl_Factory.create(provideRawFileLoaderProvider,
                mapBundledVehicleCodeToVendorUseCaseFactory))));
        // NodeStateStore and the node state are memoized, so one store backs every consumer of
        // node state. The store is given the extended-config provider and the vehicle fetcher, and
        // neither of them is memoized.
        provideNodeStateProvider = DoubleCheck.provider(NodeStateModule_ProvideNodeStateFactory.create(nodeStateModule,
                nodeStateStoreProvider = DoubleCheck.provider(NodeStateStore_Factory.create(bindApplicationContextProvider,
                provideIsExtendedConfigProvider, vehicleFetcherFactory))));
        // The publish processor is memoized. Every subscriber of NodeStatePublisher therefore
        // hears one processor.
        Provider nodeStatePublishProcessor = provideNodeStatePublishProcessorProvider = DoubleCheck.provider(NodeStateModule_ProvideNodeStatePublishProcessorFactory.create(nodeStateModule));
        // The publisher and the other node-state consumers share provideNodeStateProvider, so they
        // all see the same node state object.
        nodeStatePublisherProvider = DoubleCheck.provider(NodeStatePublisher_Factory.create(provideNodeStateProvider,
                nodeStatePublishProcessor));
        // This raw local and userSettingsStoreProvider are one memoized provider, passed to
        // AppConfigurationManager below.
        Provider userSettingsStore = userSettingsStoreProvider = DoubleCheck.provider(UserSettingsStore_Factory.create(bindApplicationContextProvider));
        appConfigurationManagerProvider = DoubleCheck.provider(AppConfigurationManager_Factory.create(bindApplicationContextProvider,
                provideConfigurationChangePublisherProvider, nodeStatePublisherProvider,
                (Provider) nodeStateStoreProvider, provideNodeStateProvider, userSettingsStore,
                mapBundledVehicleCodeToVendorUseCaseProvider));
        transportModeStoreProvider = DoubleCheck.provider(TransportModeStore_Factory.create(provideIsWallUnitProvider));
        Provider systemNotifier = provideSystemNotifierProvider = DoubleCheck.provider(CommonModule_ProvideSystemNotifierFactory.create(commonModule,
                systemNotificationManagerProvider = DoubleCheck.provider(SystemNotificationManager_Factory.create(bindsNotificationFactoryProvider = DoubleCheck.provider(appNotificationFactoryProvider = AppNotificationFactory_Factory.create(bindApplicationProvider))))));
        tireSensorNotificationUseCaseProvider = DoubleCheck.provider(TireSensorNotificationUseCase_Factory.create(provideIsWallUnitProvider,
                systemNotifier));
        // The (Provider) cast on userSettingsStoreProvider only adjusts the generic type. The
        // temperature-scale use case reads the same memoized settings store as
        // AppConfigurationManager.
        Provider temperatureScaleUseCase = getTemperatureScaleUseCaseProvider = DoubleCheck.provider(GetTemperatureScaleUseCase_Factory.create((Provider) userSettingsStoreProvider));
        // The temperature use case reads the notifier by its field, and the tire use case reads it
        // by the local. Both are the same memoized provider.
        tempSensorNotificationUseCaseProvider = DoubleCheck.provider(TempSensorNotificationUseCase_Factory.create(provideIsWallUnitProvider,
                temperatureScaleUseCase, provideSystemNotifierProvider));
        // The error-state use case takes no inputs and is memoized, so the sensor-state use case
        // below always gets the same one.
        Provider updateErrorStateUseCase = updateErrorStateUseCaseProvider = DoubleCheck.provider(UpdateErrorStateUseCase_Factory.create());
        // The sensor-state use case gets the same memoized tire and temperature use cases,
        // error-state use case and node state that the fields hold. Sensor updates therefore reach
        // one notifier and one node state.
        updateSensorsStateUseCaseProvider = DoubleCheck.provider(UpdateSensorsStateUseCase_Factory.create(tireSensorNotificationUseCaseProvider,
                tempSensorNotificationUseCaseProvider, updateErrorStateUseCase, provideNodeStateProvider));
        // This use case is memoized over the shared node state.
        updateOemNodeStateUseCaseProvider = DoubleCheck.provider(UpdateOemNodeStateUseCase_Factory.create(provideNodeStateProvider));
        bluetoothDeviceStoreProvider = DoubleCheck.provider(BluetoothDeviceStore_Factory.create(bindApplicationContextProvider));
        // The cloud device store is memoized, and the local is the same provider as the field.
        Provider cloudDeviceStore = cloudDeviceStoreProvider = DoubleCheck.provider(CloudDeviceStore_Factory.create(bindApplicationContextProvider));
        // Each get() builds a new device-details use case, but always over the memoized Bluetooth
        // and cloud device stores. The (Provider) cast only adjusts the generic type.
        getDeviceDetailsUseCaseProvider = GetDeviceDetailsUseCase_Factory.create((Provider) bluetoothDeviceStoreProvider,
                cloudDeviceStore);
        FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory nodeInformationReceiverFactory = (FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory) (provideNodeInformationReceiverProvider = FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory.create(firmwareUpgradeModule,
                nodeInformationProcessorProvider = DoubleCheck.provider(NodeInformationProcessor_Factory.create())));
        SetMiniNodeInformationUseCase_Factory setMiniNodeInformationUseCaseFactory = (SetMiniNodeInformationUseCase_Factory) (setMiniNodeInformationUseCaseProvider = SetMiniNodeInformationUseCase_Factory.create(getDeviceDetailsUseCaseProvider,
                nodeInformationReceiverFactory));
        // SaveDeviceDetailsUseCase is memoized, so it is built once with one instance drawn from
        // the set-mini-node-information provider. It shares the memoized Bluetooth device store.
        saveDeviceDetailsUseCaseProvider = DoubleCheck.provider(SaveDeviceDetailsUseCase_Factory.create((Provider) bluetoothDeviceStoreProvider,
                setMiniNodeInformationUseCaseFactory));
        Provider moshi = provideMoshiProvider = DoubleCheck.provider(CommonModule_ProvideMoshiFactory.create(commonModule));
        // The optional-features loader is memoized. The assets loader provider it wraps is not
        // memoized, and it reads the same Moshi instance and Bluetooth device store used elsewhere
        // in this graph.
        provideOptionalFeaturesLoaderProvider = DoubleCheck.provider(BluetoothModule_ProvideOptionalFeaturesLoaderFactory.create(bluetoothModule,
                bleVersionDependentFeaturesAssetsLoaderProvider = BleVersionDependentFeaturesAssetsLoader_Factory.create(bindApplicationContextProvider,
                moshi, (Provider) bluetoothDeviceStoreProvider)));
        // SetFactory.builder(1, 0) is presized for one individual provider and no collection
        // providers. These counts should match the addProvider and addCollectionProvider calls
        // that follow it. The set holds a single rule. The set provider is not memoized, so each
        // get() builds the set again.
        setOfRuleProvider = SetFactory.builder(1, 0).addProvider(StraightThroughRule_Factory.create()).build();
        configurationStoreProvider = DoubleCheck.provider(ConfigurationStore_Factory.create(bindApplicationContextProvider,
                provideMoshiProvider));
    }
}
