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
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSplashActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease;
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
import au.com.valnetor.rvmaster.application.injection.module.ServiceModule_ContributesTpmsNotificationService;
import au.com.valnetor.rvmaster.data.bluetooth.client.RxBleClientManager;
import au.com.valnetor.rvmaster.data.configuration.VehicleDeserializerImpl;
import au.com.valnetor.rvmaster.data.loader.RawFileLoaderImpl;
import au.com.valnetor.rvmaster.data.loader.RawResourcesFileLoader;
import au.com.valnetor.rvmaster.data.loader.StringLoaderImpl;
import au.com.valnetor.rvmaster.data.store.TransportModeStore;
import au.com.valnetor.rvmaster.data.store.UserSettingsStore;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationManager;
import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase;
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase;
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.UnpairUnconfiguredDeviceUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothBondStateUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectManager;
import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase;
import au.com.valnetor.rvmaster.domain.configuration.VehicleInitializationUseCase;
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.file.SendFileUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase;
import au.com.valnetor.rvmaster.domain.generator.SendTimeToRvmnUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.system.ResetOverVoltageStateUseCase;
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase;
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase;
import au.com.valnetor.rvmaster.domain.model.SetFloorPlanNameUseCase;
import au.com.valnetor.rvmaster.domain.node.RefreshAllNodeStatesUseCase;
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.impl.RequestRvmnInformationDelegateImpl;
import au.com.valnetor.rvmaster.domain.node.verification.impl.UpdateFirmwareDelegateImpl;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerificationDoneDelegateImpl;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyConfigurationDelegateImpl;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyFloorplansDelegateImpl;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.SendOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase;
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TPMSThresholdWatchdogUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.TempSensorSettingsUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase;
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase;
import au.com.valnetor.rvmaster.domain.versioning.SetFloorPlanIoVersionUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.domain.winegard.WinegardService;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesUseCase;
import java.util.Set;
import android.app.Application;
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
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule;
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
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeDoorsAndVentsFragment;
import au.com.valnetor.rvmaster.presentation.doorsandvents.DoorsAndVentsFragment;
import au.com.valnetor.rvmaster.presentation.doorsandvents.DoorsAndVentsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.doorsandvents.DoorsViewModelFactory;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule;
import au.com.valnetor.rvmaster.data.store.WinegardStore;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoaderImpl;
import au.com.valnetor.rvmaster.data.winegard.WinegardRestService;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase;
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import java.util.Map;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideDisableNonCloudControlsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideBleSupportedFeaturesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorLockoutTypeObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorsControlDisabledObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesAutoGenConfigurationObservableFactory;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import android.content.Context;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideOptionalFeaturesLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideRxBleClientFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAppBackgroundedSubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideBackgroundingAtomicBooleanFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideMoshiFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideRawFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideSystemNotifierFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideVehicleFetcherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideIsWallUnitFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideConfigurationChangePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideConfigurationChangedObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideIsExtendedConfigFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStatePublishProcessorFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideRxSharedPreferencesFactory;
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
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore_Factory;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore_Factory;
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
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideAppStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideAppStateObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideFirmwareLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.BluetoothModule_ProvideRemoteFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAnalyticsFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideConfigurationValiditySubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideDispatcherIOFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideFileTransmitterFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideLocalFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideNodeControllerFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideNodeTransitionEventSubjectFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideRawResourceFileLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideClientConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideGatewayConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideRemoteConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideSimpleInternetConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideTransportModeObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesFoundWifiNetworksPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesInternetStatePublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWifiEnabledPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareUpdaterFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory;
import au.com.valnetor.rvmaster.application.injection.module.LocalTransportModule_ProvideLocalTransportFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideDeviceInformationObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideNodeConnectionStateFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideNodeSupportsWritingToConfigurationFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCommonAppSettingsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideDeviceInformationObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideNodeStateObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideClientTransportFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirestoreFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideGatewayCommandsProxyFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideGatewayVehicleUpdaterFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportActionUseCaseFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportVersionStatePublisherFactory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrFactory;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrFactory_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider;
import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider_Factory;
import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl;
import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl_Factory;
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader;
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader;
import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader;
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader_Factory;
import au.com.valnetor.rvmaster.data.loader.RawResourcesFileLoader_Factory;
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
import au.com.valnetor.rvmaster.data.store.WinegardStore_Factory;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase_Factory;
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
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase_Factory;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures_Factory;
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
import au.com.valnetor.rvmaster.domain.owndevice.OwnDeviceTransportActionUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver_Factory;
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway;
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway_Factory;
import au.com.valnetor.rvmaster.domain.remote.gateway.IsPublishableToCloudUseCase;
import au.com.valnetor.rvmaster.domain.remote.gateway.IsPublishableToCloudUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.TPMSThresholdWatchdogUseCase_Factory;
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase_Factory;
import au.com.valnetor.rvmaster.domain.wallunit.WallUnitTransportActionUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager;
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager_Factory;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver_Factory;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver_Factory;
import au.com.valnetor.rvmaster.application.ApplicationInitializer;
import au.com.valnetor.rvmaster.application.ApplicationInitializer_Factory;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializer;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializerImpl;
import au.com.valnetor.rvmaster.application.LongLifeObjectInitializerImpl_Factory;
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar;
import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar_Factory;
import au.com.valnetor.rvmaster.application.injection.module.AnalyticsModule_ProvideAnalyticsGatewayFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideBluetoothRequirementObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideFloorPlanIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.AppStateModule_ProvideNodeRunningStateObserverFactory;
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
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideAppBackgroundedObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideComputationSchedulerFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideVehicleConfigurationValidityObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConfigJsonModule_ProvideStartWithRawJsonFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideCanConfigureVehicleFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideDimScreenTimeInSecondsFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideIsTabletFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideUpgradeFloorplanDelayFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideUseLegacyScanFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeConnectionStateModule_ProvideConfigurationCorruptedFlagObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideBleExtenderObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideClimateZonesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCloudSchemaVersionObserverFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCurrentConfigurationIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideElectricWaterHeaterObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGasWaterHeaterObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGateWayIoVersionFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideLineWaterHeatersObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideShorePowerObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideSupportedFeaturesFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideTemperaturesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVehicleModelObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWallSwitchesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWaterPumpObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWaterTanksObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesPropaneSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTemperatureSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTireSensorConfigurationFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesTireSensorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ScanModule_ProvideScanAllObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirebaseUserFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideTransportVersionStateObserverFactory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl;
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl_Factory;
import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner;
import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner_Factory;
import au.com.valnetor.rvmaster.data.devicesettings.DeviceSetupManager;
import au.com.valnetor.rvmaster.data.devicesettings.DeviceSetupManager_Factory;
import au.com.valnetor.rvmaster.data.loader.StringLoaderImpl_Factory;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService_Factory;
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore;
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore_Factory;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoaderImpl_Factory;
import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase_Factory;
import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase;
import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.DimScreenUseCase;
import au.com.valnetor.rvmaster.domain.DimScreenUseCase_Factory;
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase;
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo_Factory;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.UnpairUnconfiguredDeviceUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothBondStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectManager_Factory;
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.model.SetFloorPlanNameUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.VerifyConfigurationDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.VerifyFloorplansDelegate;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerificationDoneDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyFloorplansDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase_Factory;
import au.com.valnetor.rvmaster.domain.versioning.SetFloorPlanIoVersionUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver_Factory;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesUseCase_Factory;
import au.com.valnetor.rvmaster.application.RvMasterApplication;
import au.com.valnetor.rvmaster.application.RvMasterApplication_MembersInjector;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerViewModel;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterViewModel;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceViewModel;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModelFactory;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel_Factory;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase;
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase_Factory;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.EnergyViewModel;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.fans.FansViewModelFactory;
import au.com.valnetor.rvmaster.presentation.fans.FansViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.motors.VentsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.PropaneSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.PropaneSensorDelegateImpl_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModel;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.SensorViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.TemperatureSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.TemperatureSensorDelegateImpl_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.TireSensorDelegateImpl;
import au.com.valnetor.rvmaster.presentation.sensors.TireSensorDelegateImpl_Factory;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase;
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase_Factory;
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase;
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheetViewModelFactory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheetViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet_MembersInjector;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.climate.ClimateViewModelFactory;
import au.com.valnetor.rvmaster.presentation.climate.ClimateViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseBottomSheet_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.energy.EnergyViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.lights.LightsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.lights.LightsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.motors.MotorsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModel;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModelFactory;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService_MembersInjector;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionViewModel;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.water.WaterViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfigurationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.PropaneSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.PropaneSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TempSensorSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.sensor.TireSensorSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.update.UpdateViewModel;
import au.com.valnetor.rvmaster.presentation.update.UpdateViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase;
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase_Factory;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.settings.SettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsViewModel;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.about.AboutViewModel;
import au.com.valnetor.rvmaster.presentation.about.AboutViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModel;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModelFactory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairViewModel;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairViewModel;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModel;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsViewModelFactory;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule_ProvideNavigationAdapterFactory;
import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothBondReceiver;
import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareRule;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase;
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator;
import au.com.valnetor.rvmaster.presentation.home.HomeViewModel;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel;
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionViewModel;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairViewModel_Factory;
import au.com.valnetor.rvmaster.application.injection.module.HomeModule_ProvideRouterFactory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.DummyFirmwareRule_Factory;
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator_Factory;
import au.com.valnetor.rvmaster.presentation.home.HomeViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper_Factory;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper_Factory;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel;
import au.com.valnetor.rvmaster.presentation.splash.SplashViewModel_Factory;
import dagger.internal.Preconditions;
import static dagger.internal.Preconditions.checkNotNull;
import au.com.valnetor.rvmaster.data.logo.LogoLoader;
import au.com.valnetor.rvmaster.data.logo.LogoLoaderImpl_Factory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel_Factory;
import au.com.valnetor.rvmaster.domain.remote.CreateRemoteAccountUseCase;
import au.com.valnetor.rvmaster.domain.remote.CreateRemoteAccountUseCase_Factory;
import au.com.valnetor.rvmaster.domain.remote.DeleteRemoteAccountUseCase;
import au.com.valnetor.rvmaster.domain.remote.DeleteRemoteAccountUseCase_Factory;
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase;
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase_Factory;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase_Factory;
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenTimer_Factory;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToSeriesUseCase_Factory;
import au.com.valnetor.rvmaster.data.remote.FirebaseUserCreator_Factory;
import au.com.valnetor.rvmaster.data.remote.FirebaseUserDeleter_Factory;
import au.com.valnetor.rvmaster.domain.node.RefreshAllNodeStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase_Factory;
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase_Factory;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase_Factory;
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticUseCase_Factory;
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase_Factory;
import au.com.valnetor.rvmaster.domain.generator.SendTimeToRvmnUseCase_Factory;
import au.com.valnetor.rvmaster.domain.input.system.ResetOverVoltageStateUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase_Factory;
import au.com.valnetor.rvmaster.domain.sensor.settings.TempSensorSettingsUseCase_Factory;
import au.com.valnetor.rvmaster.domain.savedPressureScale.SetPressureScaleUseCase_Factory;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.SetTemperatureScaleUseCase_Factory;
import au.com.valnetor.rvmaster.domain.diagnostics.ProvideDiagnosticPinListUseCase_Factory;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase_Factory;
import au.com.valnetor.rvmaster.data.winegard.WinegardRestService_Factory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideAutogenEnabledObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideClimateZonesFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideCurrentVehicleModelInfoFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideDiagnosticsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideFansObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideFuelTanksObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGeneratorObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGeneratorFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideGoPowerSupportedObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideHasGeneratorFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideHasInvertersObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideHasMotorSettingsFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideInvertersObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideIoSchedulerFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideIsTapAndHoldGeneratorFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideLightsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideOverVoltageObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideStringLoaderFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule_ProvideThrottleIntervalFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVehicleLevellingObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVehicleSolarObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideVoltagesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideWallSwitchesFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesFoundWifiNetworksObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesInternetStateObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesIsFuelingObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesSensorsSlotsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWifiEnabledObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesWinegardConnectorFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideRetrofitFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvidesInternetProtocolFactory;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideInternetConnectionMonitorFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirebaseUserCreatorFactory;
import au.com.valnetor.rvmaster.application.injection.module.TransportModule_ProvideFirebaseUserDeleterFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideUpdateRvmnTimeObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideMotorLockoutTimeFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideMotorLockRemainingCountDownTimeFactory;
import au.com.valnetor.rvmaster.application.injection.module.CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory;

/**
 * Single application-wide component implementing ApplicationComponent. It is final, so it cannot
 * be subclassed to swap in other bindings; replacements go through the modules instead. Every
 * field holds a javax.inject.Provider, and consumers obtain instances through get().
 */
/**
 * Wires the application's dependency graph through provider fields, each one
 * supplying a use case, store, loader, manager or subcomponent factory.
 */
/**
 * Raw and unchecked warnings are silenced for the (Provider) casts in the injector map. Each
 * subcomponent Factory type there is stored as a Provider of AndroidInjector.Factory<?>, which
 * Java generics cannot express without a raw cast.
 */
/**
 * This is the application-wide object graph. Providers wrapped in DoubleCheck.provider hand out
 * one instance for the life of this component, and the rest call through on every get(). The
 * subcomponent factory providers give each Activity, Fragment and service its own subcomponent,
 * built on the applicationComponent field.
 */
/**
 * Implements ApplicationComponent by holding one javax.inject.Provider per binding. A provider
 * wrapped in DoubleCheck.provider builds its object on the first get() and then returns that same
 * object for the life of this component. A provider left unwrapped builds a new object on every
 * get(). So whether a dependency is shared or per-request is decided entirely by whether its line
 * wraps it.
 */
/**
 * Holds one provider per binding in the application graph. A provider wrapped in
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, thread-safely, so it acts as one instance per component. A provider left unwrapped
 * runs its factory again on every get(). Each factory keeps the provider references it is given
 * when it is created. A field that is still null at that moment stays null inside that factory,
 * and the failure only appears on a later get(). So every field must be assigned before any line
 * that passes it on.
 */
/**
 * Generated application component: member injection for the application and the
 * fragment subcomponents, each with its view model factory.
 */
/**
 * Root component. Each fragment subcomponent keeps a reference to this instance and reads its
 * application-wide providers from it, so those providers are shared by every subcomponent.
 */
/**
 * Root object graph for the app. Each nested class builds the objects one fragment type needs,
 * reading the provider fields of this component. Those fields must therefore already be set before
 * any nested class is constructed.
 */
/**
 * Root component. Each nested class serves one screen and is handed this instance so it can reach
 * the shared providers held here.
 */
/**
 * Root component. The view-model providers built by the nested subcomponents below draw their
 * shared dependencies from this object's provider fields. Keeping a reference to itself lets the
 * static nested classes reach it the same way as every other field.
 */
/**
 * This is the root component. Each nested class wires a single activity type, using the
 * application-wide providers held here together with providers it creates itself.
 */
// Nested subcomponent implementations for several activities, which build their view models
// and inject their members.
/**
 * Root component. It holds the application-wide providers that every activity subcomponent below
 * reads through its applicationComponent field.
 */
/**
 * Root component for the activity subcomponents below. Each activity subcomponent reads this
 * object's provider fields, so those fields must be set before any subcomponent is built.
 */
/**
 * Root object graph. The nested subcomponents read its provider fields directly, so those fields
 * must be set before any subcomponent is built.
 */
/**
 * Root component. Subcomponents keep a reference to it and read its provider fields directly, so
 * those fields must be set before any subcomponent is created.
 */
/**
 * Root implementation of ApplicationComponent. It holds one factory type per injected fragment,
 * bottom sheet, service and activity. Each factory only keeps a pointer back to this root, and it
 * builds a new subcomponent every time create is called.
 */
@SuppressWarnings({"rawtypes", "unchecked", "SingleStatementInBlock"})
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

  /**
   * These provider fields are not final, and every helper below dereferences one, so all must be
   * assigned before any helper runs or it throws NullPointerException.
   */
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
  /**
   * None of these fields is final or given an initial value here, so each one is null until it is
   * assigned. Calling get() on one before then throws a NullPointerException. The field type does
   * not show whether get() returns one shared instance or a new one on every call; that depends on
   * how the binding behind the provider is scoped.
   */
  private Provider<ViewContainer> viewContainerProvider;

  private Provider<RvcDiagnosticUseCase> rvcDiagnosticUseCaseProvider;

  private Provider<SupportedFeaturesProductRevisionMapper> supportedFeaturesProductRevisionMapperProvider;

  private Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  private Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

  /**
   * Because this is a Set, two rules that are equal collapse into one entry, so adding the same
   * rule twice leaves a single rule. The Set type also promises no iteration order, so callers
   * must not depend on the order in which rules are visited.
   */
  private Provider<Set<SupportedFeaturesProductRevisionMapper.Rule>> setOfRuleProvider;

  private Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider;

  private Provider<RefreshGeneralPurposeInputStatesUseCase> refreshGeneralPurposeInputStatesUseCaseProvider;

  private Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider;

  private Provider<RefreshOutputFaultStatesUseCase> refreshOutputFaultStatesUseCaseProvider;

  private Provider<ResetOverVoltageStateUseCase> resetOverVoltageStateUseCaseProvider;

  private Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider;

  private Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  private Provider<RemoteAuthUseCase> remoteAuthUseCaseProvider;

  private Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider;

  private Provider<SendFileUseCase> sendFileUseCaseProvider;

  private Provider<UpgradeFloorPlansUseCase> upgradeFloorPlansUseCaseProvider;

  private Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider;

  private Provider<UpdateSensorsStateUseCase> updateSensorsStateUseCaseProvider;

  private Provider<TireSensorConfiguration> providesTireSensorConfigurationProvider;

  /**
   * Each emission carries a whole list, so subscribers get a complete snapshot of the slots rather
   * than single-item changes. An empty list is still an emission and means no slots, not "no
   * update yet".
   */
  private Provider<Observable<List<SensorSlot>>> providesSensorsSlotsObservableProvider;

  /**
   * This is a whole-list stream too. An empty list here means no tire sensors in that snapshot.
   */
  private Provider<Observable<List<RvmnSensor.TireSensor>>> providesTireSensorsObservableProvider;

  private Provider<TPMSThresholdWatchdogUseCase> tPMSThresholdWatchdogUseCaseProvider;

  private Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider;

  private Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider;

  private Provider<SensorUseCase> sensorUseCaseProvider;

  private Provider<RefreshRvmObjectStateUseCase> refreshRvmObjectStateUseCaseProvider;

  private Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private Provider<TransportModeStore> transportModeStoreProvider;

  private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

  /**
   * An Observable has no backpressure, so a subscriber that cannot keep up with the
   * enabled/disabled updates has no way to slow the source.
   */
  private Provider<Observable<Boolean>> providesWifiEnabledObservableProvider;

  /**
   * Each emission replaces the earlier list of networks. Items emitted before a subscriber
   * attached are not seen by that subscriber if the source does not replay.
   */
  private Provider<Observable<List<WifiNetwork>>> providesWinegardAvailableWifiNetworksObservableProvider;

  private Provider<WallSwitchesUseCase> wallSwitchesUseCaseProvider;

  private Provider<UserSettingsStore> userSettingsStoreProvider;

  private Provider<RefreshCommonAppSettingsUseCase> refreshCommonAppSettingsUseCaseProvider;

  /**
   * Like the other sensor streams, this emits full lists. Consumers should replace their previous
   * list instead of merging into it.
   */
  private Provider<Observable<List<RvmnSensor.TemperatureSensor>>> providesTemperatureSensorsObservableProvider;

  private Provider<TempSensorSettingsUseCase> tempSensorSettingsUseCaseProvider;

  private Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider;

  private Provider<RefreshBleExtenderUseCase> refreshBleExtenderUseCaseProvider;

  private Provider<RawResourcesFileLoader> rawResourcesFileLoaderProvider;

  private Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider;

  private Provider<RefreshLevellingStatusUseCase> refreshLevellingStatusUseCaseProvider;

  private Provider<RefreshAnalogInputStatesUseCase> refreshAnalogInputStatesUseCaseProvider;

  private Provider<UpdateNodeConnectionStateUseCase> updateNodeConnectionStateUseCaseProvider;

  private Provider<UnpairUseCase> unpairUseCaseProvider;

  private Provider<UnpairUnconfiguredDeviceUseCase> unpairUnconfiguredDeviceUseCaseProvider;

  private Provider<VehicleInitializationUseCase> vehicleInitializationUseCaseProvider;

  private Provider<RepairCorruptConfigurationUseCase> repairCorruptConfigurationUseCaseProvider;

  /**
   * This provider is typed to the implementation class itself. A consumer that asks for an
   * interface type is not served by this field unless a separate binding maps that interface to
   * it.
   */
  private Provider<UpdateFirmwareDelegateImpl> updateFirmwareDelegateImplProvider;

  private Provider<ScanAndConnectManager> scanAndConnectManagerProvider;

  private Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider;

  private Provider<VehicleDeserializerImpl> vehicleDeserializerImplProvider;

  /**
   * The verification delegates are held as separate providers. Whatever order they run in is
   * decided by the code that calls get() on them, not by the order of these declarations.
   */
  private Provider<RequestRvmnInformationDelegateImpl> requestRvmnInformationDelegateImplProvider;

  private Provider<VerifyFloorplansDelegateImpl> verifyFloorplansDelegateImplProvider;

  private Provider<VerifyConfigurationDelegateImpl> verifyConfigurationDelegateImplProvider;

  private Provider<VerificationDoneDelegateImpl> verificationDoneDelegateImplProvider;

  private Provider<ResetNodeUseCase> resetNodeUseCaseProvider;

  private Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider;

  private Provider<StringLoaderImpl> stringLoaderImplProvider;

  private Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider;

  private Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider;

  private Provider<SetFloorPlanIoVersionUseCase> setFloorPlanIoVersionUseCaseProvider;

  private Provider<RawFileLoaderImpl> rawFileLoaderImplProvider;

  private Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider;

  private Provider<SetFloorPlanNameUseCase> setFloorPlanNameUseCaseProvider;

  private Provider<SendOemSpecificSerialNumberUseCase> sendOemSpecificSerialNumberUseCaseProvider;

  private Provider<UpdateOemNodeStateUseCase> updateOemNodeStateUseCaseProvider;

  private Provider<RxBleClientManager> rxBleClientManagerProvider;

  private Provider<RefreshAllNodeStatesUseCase> refreshAllNodeStatesUseCaseProvider;

  private Provider<SystemNotificationManager> systemNotificationManagerProvider;

  private Provider<WallUnitAutoBootInfo> wallUnitAutoBootInfoProvider;

  private Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider;

  private Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider;

  private Provider<SetTemperatureScaleUseCase> setTemperatureScaleUseCaseProvider;

  private Provider<SetPressureScaleUseCase> setPressureScaleUseCaseProvider;

  private Provider<SetMiniNodeInformationUseCase> setMiniNodeInformationUseCaseProvider;

  /**
   * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber that
   * arrives late still receives the current enabled state at once. If nothing has been pushed yet
   * and no default was given, subscribers receive nothing until the first onNext.
   */
  private Provider<BehaviorSubject<Boolean>> providesWifiEnabledPublisherProvider;

  /**
   * A PublishProcessor does not replay, so subscribers see only the lists emitted after they
   * subscribe. It also keeps no buffer for slow consumers: a subscriber that has not requested
   * items when a list is emitted gets a MissingBackpressureException instead of the list.
   */
  private Provider<PublishProcessor<List<WifiNetwork>>> providesWinegardAvailableWifiNetworksPublisherProvider;

  private Provider<WinegardService> providesWinegardConnectorProvider;

  private Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  private Provider<UpdateBluetoothBondStateUseCase> updateBluetoothBondStateUseCaseProvider;

  private Provider<UpdateBluetoothEnabledStateUseCase> updateBluetoothEnabledStateUseCaseProvider;

  private Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  /**
   * This component holds a provider for the factory, not for the activity or its subcomponent.
   * Each time the factory is used it builds a separate subcomponent, so any bindings scoped to
   * that subcomponent live only as long as that subcomponent, not for the life of the application.
   */
  private Provider<
          ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<
          au.com.valnetor.rvmaster.application.injection.module
              .ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease
              .RemoteAuthenticationActivitySubcomponent.Factory>
      remoteAuthenticationActivitySubcomponentFactoryProvider;

  /**
   * Each fragment factory below follows the same rule as the activity factories: one subcomponent
   * per use of the factory, and the component itself keeps no fragment instance in this field.
   */
  private Provider<
          FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.Factory>
      remoteLoginFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory>
      remoteLogoutFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.Factory>
      remoteSetupFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.Factory>
      remoteSignUpFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeRemoteSignUpConfirmationFragment
              .RemoteSignUpConfirmationFragmentSubcomponent.Factory>
      remoteSignUpConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeVehicleConfigurationFragment
              .VehicleConfigurationFragmentSubcomponent.Factory>
      vehicleConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeVehicleConfigurationConfirmationFragment
              .VehicleConfigurationConfirmationFragmentSubcomponent.Factory>
      vehicleConfigurationConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.Factory>
      vendorsFragmentSubcomponentFactoryProvider;

  /**
   * The field is named after the subcomponent type, SystemNotificationActionServiceSubcomponent,
   * and not after the module that declares it. A search for the module's name will not match this
   * field name.
   */
  private Provider<
          ServiceModule_ContributesTpmsNotificationService
              .SystemNotificationActionServiceSubcomponent.Factory>
      systemNotificationActionServiceSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.Factory>
      sensorFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.Factory>
      toolbarFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the subcomponent type, SensorSettingsActivitySubcomponent, and not the
   * module name InjectStatusSettingActivity. Renaming one of these does not rename the other.
   */
  private Provider<
          ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease
              .SensorSettingsActivitySubcomponent.Factory>
      sensorSettingsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease
              .StatusSettingsActivitySubcomponent.Factory>
      statusSettingsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease
              .RvNodeSelectionActivitySubcomponent.Factory>
      rvNodeSelectionActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease
              .VehicleConfigurationActivitySubcomponent.Factory>
      vehicleConfigurationActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectSettingsActivity$app_jaycoByoRelease
              .SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease
              .SolarSettingsActivitySubcomponent.Factory>
      solarSettingsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease
              .UserPreferencesSettingsActivitySubcomponent.Factory>
      userPreferencesSettingsActivitySubcomponentFactoryProvider;

  private Provider<
          au.com.valnetor.rvmaster.application.injection.module
              .ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease
              .ReConfiguringActivitySubcomponent.Factory>
      reConfiguringActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease
              .UpdateAppActivitySubcomponent.Factory>
      updateAppActivitySubcomponentFactoryProvider;
    // A final self-reference set by a field initializer. Field initializers run before the
    // constructor body, so this is already non-null when the initialize steps run.
  /**
   * The nested subcomponents hold this reference and read the application-wide providers from it,
   * so those providers must already be set before any subcomponent is built.
   */
  // Passed to each subcomponent because the nested classes are static and have no implicit
  // reference to this object.
  /**
   * Self reference handed to every nested subcomponent, so all of them read providers from the
   * same root instance.
   */
  /**
   * Every factory below is handed this same reference, so each subcomponent built from here points
   * back to the one root instance instead of a copy.
   */
    private final DaggerApplicationComponent applicationComponent = this;

    // Each injectable activity, fragment and service has a Provider of its own subcomponent
    // Factory. The field stays null until one of the initialize steps assigns it. Until every
    // initialize step has run, none of these providers may be read, including by the injector map
    // below.
    private Provider<ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory> climateFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory> climateBottomSheetSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory> iterationsFragmentSubcomponentFactoryProvider;

    // These wall-unit use-case providers sit beside the fragment factory providers because they
    // are held at component level. Every subcomponent that asks for one goes through the same
    // Provider instance.
    private Provider<WallUnitSelectionMigrationUseCase> wallUnitSelectionMigrationUseCaseProvider;

    private Provider<WallUnitScanAndConnectUseCase> wallUnitScanAndConnectUseCaseProvider;

    private Provider<WallUnitTransportActionUseCase> wallUnitTransportActionUseCaseProvider;

    private Provider<FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory> fansFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory> winegardSelectInternetSourceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory> connectToWinegardFragmentSubcomponentFactoryProvider;

    // The store, use case and REST service providers are held on the component, so all
    // subcomponents share them. Whether a single instance comes back each time depends on how each
    // Provider was built, not on this field.
    private Provider<WinegardStore> winegardStoreProvider;

    private Provider<WinegardUseCase> winegardUseCaseProvider;

    private Provider<WinegardRestService> winegardRestServiceProvider;

    private Provider<FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory> inverterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory> configurationChooseMethodFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory> configOptionalExtrasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory> configModelsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory> levellingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory> lightsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory> waterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent.Factory> doorsAndVentsFragmentSubcomponentFactoryProvider;

    // Like the other providers here, this one is assigned only inside an initialize step and is
    // null before that step runs.
    private Provider<WallpaperLoaderImpl> wallpaperLoaderImplProvider;

    private Provider<FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory> energyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory> goPowerFragmentSubcomponentFactoryProvider;

    // Activity factories, like the fragment factories above, are reached only through the injector
    // map. Declaring one here without a matching put in that map leaves its activity with no
    // injector factory.
    private Provider<ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory> bluetoothPairActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory> bluetoothUnpairActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory> batteryLevelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory> energySettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory> inverterSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory> dimScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory> diagnosticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.Factory> levellingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.Factory> motorSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.Factory> winegardSettingsActivitySubcomponentFactoryProvider;

    // The two modules kept as fields are the only ones retained after construction. The other
    // module parameters are used only while the initialize steps build providers. A method that
    // needs another module at call time needs a new field, assigned the same way.
  /**
   * The modules are final and shared by every helper, so all node-state and connection streams go
   * through the same module instances.
   */
    private final NodeStateModule nodeStateModule;

    private final ConnectionModule connectionModule;

    // The constructor is private, so Builder is the only way to create the component. Every module
    // and the Application arrive already resolved. This constructor does no defaulting of its own,
    // so a null module passes straight through into the initialize steps.
    private DaggerApplicationComponent(
            final CommonModule commonModuleParam,
            final NodeStateModule nodeStateModuleParam,
            final ConfigJsonModule configJsonModuleParam,
            final ConstantsModule constantsModuleParam,
            final ConnectionModule connectionModuleParam,
            final BluetoothModule bluetoothModuleParam,
            final FirmwareUpgradeModule firmwareUpgradeModuleParam,
            final ScanModule scanModuleParam,
            final LocalTransportModule localTransportModuleParam,
            final TransportModule transportModuleParam,
            final AppStateModule appStateModuleParam,
            final NodeConnectionStateModule nodeConnectionStateModuleParam,
            final AnalyticsModule analyticsModuleParam,
            final Application applicationParam) {
        // Both module fields are assigned before any initialize step runs. Code in those steps
        // that reads this.nodeStateModule or this.connectionModule instead of the parameter
        // therefore sees them set.
        this.nodeStateModule = nodeStateModuleParam;
        this.connectionModule = connectionModuleParam;
        // Keep the four initialize steps in this order and all inside the constructor. A provider
        // built in a later step may take providers assigned in an earlier one. A field read before
        // its step runs is still null, and that null would be captured for the lifetime of the
        // component. Every step receives the full module set, even where it uses only some of
        // them.
        this.initialize(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize2(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize3(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);
        this.initialize4(commonModuleParam, nodeStateModuleParam, configJsonModuleParam, constantsModuleParam, connectionModuleParam, bluetoothModuleParam, firmwareUpgradeModuleParam, scanModuleParam, localTransportModuleParam, transportModuleParam, appStateModuleParam, nodeConnectionStateModuleParam, analyticsModuleParam, applicationParam);

    }

    // The static entry point for building the application component. The returned builder is the
    // concrete nested Builder, seen through the ApplicationComponent.Builder interface.
    public static ApplicationComponent.Builder builder() {
        return new DaggerApplicationComponent.Builder();
    }

    private static final class Builder implements ApplicationComponent.Builder {
        private Application bindApplication;

        @Override
        public Builder bindApplication(Application application) {
            this.bindApplication = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(bindApplication, Application.class);
            return new DaggerApplicationComponent(new CommonModule(), new NodeStateModule(), new ConfigJsonModule(), new ConstantsModule(), new ConnectionModule(), new BluetoothModule(), new FirmwareUpgradeModule(), new ScanModule(), new LocalTransportModule(), new TransportModule(), new AppStateModule(), new NodeConnectionStateModule(), new AnalyticsModule(), bindApplication);
        }
    }

    // Builds a fresh immutable map on every call. Its keys are concrete activity, fragment and
    // service classes. Its values are Providers that yield the matching subcomponent factory, not
    // the factories themselves, so no subcomponent is created until a Provider's get is called. A
    // class missing from this map has no injector factory in it. Lookups are by exact class, so a
    // subclass of a listed type does not match its parent's entry.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 52 matches the number of put calls below: 24 activities and the one
        // service, then 27 fragments and bottom sheets. The size is only a capacity hint, so
        // adding an entry without changing it still works. Two rules follow from ImmutableMap. A
        // duplicate key makes build throw IllegalArgumentException. A null value makes put throw
        // NullPointerException, so this method must not run before all four initialize steps have
        // assigned every provider. Iteration follows insertion order. Each (Provider) cast is
        // unchecked, so a provider placed under the wrong class key compiles without complaint. It
        // would only go wrong when the factory it yields is applied to an instance of the keyed
        // class.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(54).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(OwnDevicePairingSelectionActivity.class, ((Provider) ownDevicePairingSelectionActivitySubcomponentFactoryProvider)).put(BluetoothPairActivity.class, ((Provider) bluetoothPairActivitySubcomponentFactoryProvider)).put(BluetoothUnpairActivity.class, ((Provider) bluetoothUnpairActivitySubcomponentFactoryProvider)).put(AboutActivity.class, ((Provider) aboutActivitySubcomponentFactoryProvider)).put(BatteryLevelsActivity.class, ((Provider) batteryLevelsActivitySubcomponentFactoryProvider)).put(EnergySettingsActivity.class, ((Provider) energySettingsActivitySubcomponentFactoryProvider)).put(InverterSettingsActivity.class, ((Provider) inverterSettingsActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(RemoteAuthenticationActivity.class, ((Provider) remoteAuthenticationActivitySubcomponentFactoryProvider)).put(UserPreferencesSettingsActivity.class, ((Provider) userPreferencesSettingsActivitySubcomponentFactoryProvider)).put(DimScreenActivity.class, ((Provider) dimScreenActivitySubcomponentFactoryProvider)).put(VehicleConfigurationActivity.class, ((Provider) vehicleConfigurationActivitySubcomponentFactoryProvider)).put(DiagnosticsActivity.class, ((Provider) diagnosticsActivitySubcomponentFactoryProvider)).put(LevellingActivity.class, ((Provider) levellingActivitySubcomponentFactoryProvider)).put(MotorSettingsActivity.class, ((Provider) motorSettingsActivitySubcomponentFactoryProvider)).put(WinegardSettingsActivity.class, ((Provider) winegardSettingsActivitySubcomponentFactoryProvider)).put(SensorSettingsActivity.class, ((Provider) sensorSettingsActivitySubcomponentFactoryProvider)).put(StatusSettingsActivity.class, ((Provider) statusSettingsActivitySubcomponentFactoryProvider)).put(UpdateAppActivity.class, ((Provider) updateAppActivitySubcomponentFactoryProvider)).put(ReConfiguringActivity.class, ((Provider) reConfiguringActivitySubcomponentFactoryProvider)).put(RvNodeSelectionActivity.class, ((Provider) rvNodeSelectionActivitySubcomponentFactoryProvider)).put(SolarSettingsActivity.class, ((Provider) solarSettingsActivitySubcomponentFactoryProvider)).put(SystemNotificationActionService.class, ((Provider) systemNotificationActionServiceSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) dashboardFragmentSubcomponentFactoryProvider)).put(ToolbarFragment.class, ((Provider) toolbarFragmentSubcomponentFactoryProvider)).put(WaterFragment.class, ((Provider) waterFragmentSubcomponentFactoryProvider)).put(DoorsAndVentsFragment.class, ((Provider) doorsAndVentsFragmentSubcomponentFactoryProvider)).put(MotorsFragment.class, ((Provider) motorsFragmentSubcomponentFactoryProvider)).put(ClimateFragment.class, ((Provider) climateFragmentSubcomponentFactoryProvider)).put(ClimateBottomSheet.class, ((Provider) climateBottomSheetSubcomponentFactoryProvider)).put(LightsFragment.class, ((Provider) lightsFragmentSubcomponentFactoryProvider)).put(EnergyFragment.class, ((Provider) energyFragmentSubcomponentFactoryProvider)).put(SensorFragment.class, ((Provider) sensorFragmentSubcomponentFactoryProvider)).put(FansFragment.class, ((Provider) fansFragmentSubcomponentFactoryProvider)).put(VehicleConfigurationFragment.class, ((Provider) vehicleConfigurationFragmentSubcomponentFactoryProvider)).put(ConfigOptionalExtrasFragment.class, ((Provider) configOptionalExtrasFragmentSubcomponentFactoryProvider)).put(ConfigModelsFragment.class, ((Provider) configModelsFragmentSubcomponentFactoryProvider)).put(VehicleConfigurationConfirmationFragment.class, ((Provider) vehicleConfigurationConfirmationFragmentSubcomponentFactoryProvider)).put(LevellingFragment.class, ((Provider) levellingFragmentSubcomponentFactoryProvider)).put(MotorSettingsFragment.class, ((Provider) motorSettingsFragmentSubcomponentFactoryProvider)).put(RemoteSetupFragment.class, ((Provider) remoteSetupFragmentSubcomponentFactoryProvider)).put(RemoteSignUpFragment.class, ((Provider) remoteSignUpFragmentSubcomponentFactoryProvider)).put(RemoteSignUpConfirmationFragment.class, ((Provider) remoteSignUpConfirmationFragmentSubcomponentFactoryProvider)).put(RemoteLoginFragment.class, ((Provider) remoteLoginFragmentSubcomponentFactoryProvider)).put(RemoteLogoutFragment.class, ((Provider) remoteLogoutFragmentSubcomponentFactoryProvider)).put(ConnectToWinegardFragment.class, ((Provider) connectToWinegardFragmentSubcomponentFactoryProvider)).put(WinegardSelectInternetSourceFragment.class, ((Provider) winegardSelectInternetSourceFragmentSubcomponentFactoryProvider)).put(GoPowerFragment.class, ((Provider) goPowerFragmentSubcomponentFactoryProvider)).put(InverterFragment.class, ((Provider) inverterFragmentSubcomponentFactoryProvider)).put(VendorsFragment.class, ((Provider) vendorsFragmentSubcomponentFactoryProvider)).put(ConfigurationChooseMethodFragment.class, ((Provider) configurationChooseMethodFragmentSubcomponentFactoryProvider)).put(IterationsFragment.class, ((Provider) iterationsFragmentSubcomponentFactoryProvider)).build();
    }

  private Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

  private Provider<CloudDeviceStore> cloudDeviceStoreProvider;

  private Provider<FeatureToggleStore> featureToggleStoreProvider;

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map passed is always empty, so injector factories come only from the class-keyed
    // map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private Observable<AutoGenConfiguration> observableOfAutoGenConfiguration() {
    // Both the node-state stream and a snapshot from provideNodeStateProvider are read on every
    // call, so the snapshot reflects that provider at call time. The stream is fetched first.
    return NodeStateModule_ProvidesAutoGenConfigurationObservableFactory.providesAutoGenConfigurationObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private BluetoothConnectionStateObserver bluetoothConnectionStateObserver() {
    // A new observer is constructed on every call. Callers that need one shared instance must keep
    // the result.
    return new BluetoothConnectionStateObserver(updateBluetoothConnectionStateUseCaseProvider.get());
  }

  private Observable<BleProtocolSupportedFeatures> observableOfBleProtocolSupportedFeatures() {
    return NodeStateModule_ProvideBleSupportedFeaturesObservableFactory.provideBleSupportedFeaturesObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private GetDeviceDetailsUseCase getDeviceDetailsUseCase() {
    return new GetDeviceDetailsUseCase(bluetoothDeviceStoreProvider.get(), cloudDeviceStoreProvider.get());
  }

  private Observable<List<Motor>> observableOfListOfMotor() {
    return NodeStateModule_ProvideMotorsObservableFactory.provideMotorsObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private RefreshOutputStatesUseCase refreshOutputStatesUseCase() {
    return new RefreshOutputStatesUseCase(provideTransportActionUseCaseProvider.get());
  }

  // Motors-control-disabled flag.
  private Observable<Boolean> namedObservableOfBoolean() {
    return NodeStateModule_ProvideMotorsControlDisabledObservableFactory.provideMotorsControlDisabledObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  // Slideout-lockout-active flag.
  private Observable<Boolean> namedObservableOfBoolean2() {
    return NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory.provideSlideoutLockoutActiveObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private Observable<NullableWrapper<MotorLockoutType.LockoutType>> observableOfNullableWrapperOfLockoutType() {
    return NodeStateModule_ProvideMotorLockoutTypeObservableFactory.provideMotorLockoutTypeObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  // Disable-non-cloud-controls flag.
  private Observable<Boolean> namedObservableOfBoolean3() {
    // This flag depends only on the client connection observer, not on node state.
    return ConnectionModule_ProvideDisableNonCloudControlsObservableFactory.provideDisableNonCloudControlsObservable(connectionModule, clientConnectionObserverProvider.get());
  }

  // Whether the configuration supports vehicle levelling.
  private boolean namedBoolean() {
    // The result is read fresh on each call and not cached, so a value already returned does not
    // follow later node-state changes.
    return nodeStateModule.provideConfigSupportsVehicleLevelling(provideNodeStateProvider.get());
  }

  private EnabledFeatures enabledFeatures() {
    // A new EnabledFeatures is built per call from the current node state and feature-toggle
    // store.
    return new EnabledFeatures(provideNodeStateProvider.get(), featureToggleStoreProvider.get());
  }

    private Provider<AppConfigurationManager> appConfigurationManagerProvider;

    private Provider<AppNotificationFactory> appNotificationFactoryProvider;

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

    private Provider<ConfigurationStore> configurationStoreProvider;

    private Provider<GattCharacteristics> gattCharacteristicsProvider;

    private Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

    private Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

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
        statusSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent.Factory get() {
                return new StatusSettingsActivitySubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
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
        doorsAndVentsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent.Factory get() {
                return new DoorsAndVentsFragmentSubcomponentFactory(DaggerApplicationComponent.this.applicationComponent);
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
                bindApplicationContextProvider = DoubleCheck.provider((Provider) (bindApplicationProvider = InstanceFactory.create(application)))));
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
                (Provider) (nodeStateStoreProvider = DoubleCheck.provider(NodeStateStore_Factory.create(bindApplicationContextProvider,
                provideIsExtendedConfigProvider, vehicleFetcherFactory)))));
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
                systemNotificationManagerProvider = DoubleCheck.provider(SystemNotificationManager_Factory.create(bindsNotificationFactoryProvider = DoubleCheck.provider((Provider) (appNotificationFactoryProvider = AppNotificationFactory_Factory.create(bindApplicationProvider)))))));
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
        setOfRuleProvider = (Provider) SetFactory.builder(1, 0).addProvider(StraightThroughRule_Factory.create()).build();
        configurationStoreProvider = DoubleCheck.provider(ConfigurationStore_Factory.create(bindApplicationContextProvider,
                provideMoshiProvider));
    }

  private Provider<InternalFileLoader> internalFileLoaderProvider;

  private Provider<AssetFileLoader> assetFileLoaderProvider;

  private Provider<AssetsFirmwareLoader> assetsFirmwareLoaderProvider;

  private Provider<EnabledFeatures> enabledFeaturesProvider;

  private Provider<AppStateStore> appStateStoreProvider;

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

  private Provider<Gateway> gatewayProvider;

  private Provider<ClientRemoteCommandsQueuer> clientRemoteCommandsQueuerProvider;

  private Provider<FirestoreClientTransport> firestoreClientTransportProvider;

  private Provider<CancellableFirmwareUpgradeUseCase> cancellableFirmwareUpgradeUseCaseProvider;

  private Provider<McuMgrFactory> mcuMgrFactoryProvider;

  private Provider<McuMgrProvider> mcuMgrProvider;

  private Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider;

  private Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider;

  private Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider;

  private Provider<ErrorStateObserver> errorStateObserverProvider;

  private Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  private Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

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

  // Each Provider field is read with get() during injectRvMasterApplication. A field that is still
  // null when inject runs fails there with a NullPointerException.
    private Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider;

    private Provider<AppSetupUseCase> appSetupUseCaseProvider;

    private Provider<ApplicationInitializer> applicationInitializerProvider;

    private Provider<LongLifeObjectInitializer> bindLifetimeInitializerProvider;

    private Provider<VerifyConfigurationDelegate> bindVerifyConfigurationDelegateProvider;

    private Provider<VerifyFloorplansDelegate> bindVerifyFloorplansDelegateProvider;

    private Provider<WallpaperLoader> bindWallpaperLoaderProvider;

    private Provider<BluetoothAnalyticsUseCase> bluetoothAnalyticsUseCaseProvider;

    private Provider<BluetoothEnabledStateObserver> bluetoothEnabledStateObserverProvider;

    private Provider<BluetoothEnablingManager> bluetoothEnablingManagerProvider;

    private Provider<BluetoothScanner> bluetoothScannerProvider;

    private Provider<BluetoothSetupManagerImpl> bluetoothSetupManagerImplProvider;

    private Provider<BluetoothUnpairUseCase> bluetoothUnpairUseCaseProvider;

    private Provider<ClearGatewayVersionInformationUseCase> clearGatewayVersionInformationUseCaseProvider;

    private Provider<ClearSavedDeviceDetailsUseCase> clearSavedDeviceDetailsUseCaseProvider;

    private Provider<CloudVersionManagementUseCase> cloudVersionManagementUseCaseProvider;

    private Provider<DeviceConnectionsUseCase> deviceConnectionsUseCaseProvider;

    private Provider<DeviceSettingsStore> deviceSettingsStoreProvider;

    private Provider<DeviceSetupManager> deviceSetupManagerProvider;

    private Provider<DimScreenUseCase> dimScreenUseCaseProvider;

    private Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider;

    private Provider<LegacyWallUnitScanAndConnectUseCase> legacyWallUnitScanAndConnectUseCaseProvider;

    private Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider;

    private Provider<LongLifeObjectInitializerImpl> longLifeObjectInitializerImplProvider;

    private Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider;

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
        this.nodeVerificationUseCaseProvider = DoubleCheck.provider(NodeVerificationUseCase_Factory.create((Provider) this.requestRvmnInformationDelegateImplProvider, this.bindUpgradeNodeVerificationStepDelegateProvider, this.bindVerifyConfigurationDelegateProvider, this.bindVerifyFloorplansDelegateProvider, (Provider) this.verificationDoneDelegateImplProvider, this.bluetoothConnectionStateObserverProvider, this.provideNodeTransitionEventSubjectProvider));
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

    private Provider<LogoLoader> bindLogoLoaderProvider;

    private Provider<ConnectionSensitiveViewModel> connectionSensitiveViewModelProvider;

    private Provider<CreateRemoteAccountUseCase> createRemoteAccountUseCaseProvider;

    private Provider<DeleteRemoteAccountUseCase> deleteRemoteAccountUseCaseProvider;

    private Provider<GetPressureScaleUseCase> getPressureScaleUseCaseProvider;

    private Provider<LockScreenUseCase> lockScreenUseCaseProvider;

    private Provider<MapVehicleCodeToSeriesUseCase> mapVehicleCodeToSeriesUseCaseProvider;

    private void initialize4(final CommonModule commonModuleParam, final NodeStateModule nodeStateModuleParam, final ConfigJsonModule configJsonModuleParam, final ConstantsModule constantsModuleParam, final ConnectionModule connectionModuleParam, final BluetoothModule bluetoothModuleParam, final FirmwareUpgradeModule firmwareUpgradeModuleParam, final ScanModule scanModuleParam, final LocalTransportModule localTransportModuleParam, final TransportModule transportModuleParam, final AppStateModule appStateModuleParam, final NodeConnectionStateModule nodeConnectionStateModuleParam, final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
        this.provideLightsObservableProvider = NodeStateModule_ProvideLightsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideFansObservableProvider = DoubleCheck.provider(NodeStateModule_ProvideFansObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider));
        this.provideFuelTanksObservableProvider = NodeStateModule_ProvideFuelTanksObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesIsFuelingObservableProvider = NodeStateModule_ProvidesIsFuelingObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideVoltagesObservableProvider = NodeStateModule_ProvideVoltagesObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideGeneratorObservableProvider = NodeStateModule_ProvideGeneratorObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideGeneratorProvider = NodeStateModule_ProvideGeneratorFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideHasGeneratorProvider = NodeStateModule_ProvideHasGeneratorFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideIsTapAndHoldGeneratorProvider = NodeStateModule_ProvideIsTapAndHoldGeneratorFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideInvertersObservableProvider = NodeStateModule_ProvideInvertersObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideHasInvertersObservableProvider = NodeStateModule_ProvideHasInvertersObservableFactory.create(nodeStateModuleParam, this.provideInvertersObservableProvider);
        this.provideMotorsControlDisabledObservableProvider = NodeStateModule_ProvideMotorsControlDisabledObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideOverVoltageObservableProvider = NodeStateModule_ProvideOverVoltageObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideAutogenEnabledObservableProvider = NodeStateModule_ProvideAutogenEnabledObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideAutogenSmartStartStatusObservableProvider = NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideDiagnosticsObservableProvider = NodeStateModule_ProvideDiagnosticsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.providesSensorsSlotsObservableProvider = NodeStateModule_ProvidesSensorsSlotsObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideVehicleLevellingObservableProvider = NodeStateModule_ProvideVehicleLevellingObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideVehicleSupportsAutogenObservableProvider = NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideVehicleSolarObservableProvider = NodeStateModule_ProvideVehicleSolarObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideGoPowerSupportedObservableProvider = NodeStateModule_ProvideGoPowerSupportedObservableFactory.create(nodeStateModuleParam, this.provideNodeStateObservableProvider, this.provideNodeStateProvider);
        this.provideClimateZonesProvider = NodeStateModule_ProvideClimateZonesFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideCurrentVehicleModelInfoProvider = NodeStateModule_ProvideCurrentVehicleModelInfoFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideWallSwitchesProvider = NodeStateModule_ProvideWallSwitchesFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideConfigSupportsVehicleLevellingProvider = NodeStateModule_ProvideConfigSupportsVehicleLevellingFactory.create(nodeStateModuleParam, this.provideNodeStateProvider);
        this.provideHasMotorSettingsProvider = NodeStateModule_ProvideHasMotorSettingsFactory.create(nodeStateModuleParam, this.provideConfigSupportsVehicleLevellingProvider, this.provideNodeStateProvider);
        this.provideIoSchedulerProvider = DoubleCheck.provider(CommonModule_ProvideIoSchedulerFactory.create(commonModuleParam));
        this.provideThrottleIntervalProvider = DoubleCheck.provider(ConstantsModule_ProvideThrottleIntervalFactory.create(constantsModuleParam));
        this.provideStringLoaderProvider = DoubleCheck.provider(CommonModule_ProvideStringLoaderFactory.create(commonModuleParam, this.stringLoaderImplProvider));
        this.provideUpdateRvmnTimeObservableProvider = CommonModule_ProvideUpdateRvmnTimeObservableFactory.create(commonModuleParam);
        this.provideMotorLockoutTimeProvider = DoubleCheck.provider(CommonModule_ProvideMotorLockoutTimeFactory.create(commonModuleParam));
        this.provideMotorLockRemainingCountDownTimeProvider = DoubleCheck.provider(CommonModule_ProvideMotorLockRemainingCountDownTimeFactory.create(commonModuleParam));
        this.provideMotorScreenIsLockedAtomicBooleanProvider = DoubleCheck.provider(CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory.create(commonModuleParam));
        this.lockScreenUseCaseProvider = DoubleCheck.provider(LockScreenUseCase_Factory.create(this.provideIsWallUnitProvider, this.provideMotorScreenIsLockedAtomicBooleanProvider, this.provideBackgroundingAtomicBooleanProvider, DoubleCheck.provider(LockScreenTimer_Factory.create(this.provideIsWallUnitProvider, this.provideMotorLockoutTimeProvider, this.provideMotorLockRemainingCountDownTimeProvider))));
        this.provideDisableNonCloudControlsObservableProvider = ConnectionModule_ProvideDisableNonCloudControlsObservableFactory.create(connectionModuleParam, this.clientConnectionObserverProvider);
        this.provideDisableWaterPumpRemoteCommandsProvider = ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory.create(connectionModuleParam, this.supportedCommandsUseCaseProvider);
        this.providesInternetStateObservableProvider = DoubleCheck.provider(ConnectionModule_ProvidesInternetStateObservableFactory.create(connectionModuleParam, this.providesInternetStatePublisherProvider));
        this.providesFoundWifiNetworksObservableProvider = DoubleCheck.provider(ConnectionModule_ProvidesFoundWifiNetworksObservableFactory.create(connectionModuleParam, this.providesFoundWifiNetworksPublisherProvider));
        this.providesWifiEnabledObservableProvider = DoubleCheck.provider(ConnectionModule_ProvidesWifiEnabledObservableFactory.create(connectionModuleParam, this.providesWifiEnabledPublisherProvider));
        this.providesWinegardAvailableWifiNetworksPublisherProvider = DoubleCheck.provider(ConnectionModule_ProvidesWinegardAvailableWifiNetworksPublisherFactory.create(connectionModuleParam));
        this.providesWinegardAvailableWifiNetworksObservableProvider = DoubleCheck.provider(ConnectionModule_ProvidesWinegardAvailableWifiNetworksObservableFactory.create(connectionModuleParam, this.providesWinegardAvailableWifiNetworksPublisherProvider));
        this.providesInternetProtocolProvider = DoubleCheck.provider(ConnectionModule_ProvidesInternetProtocolFactory.create(connectionModuleParam, this.internetConnectionManagerProvider));
        this.provideInternetConnectionMonitorProvider = DoubleCheck.provider(ConnectionModule_ProvideInternetConnectionMonitorFactory.create(connectionModuleParam, this.internetConnectionManagerProvider));
        this.provideRetrofitProvider = DoubleCheck.provider(ConnectionModule_ProvideRetrofitFactory.create(connectionModuleParam));
        this.winegardRestServiceProvider = DoubleCheck.provider(WinegardRestService_Factory.create(this.provideRetrofitProvider));
        this.providesWinegardConnectorProvider = DoubleCheck.provider(ConnectionModule_ProvidesWinegardConnectorFactory.create(connectionModuleParam, this.winegardRestServiceProvider));
        this.winegardUseCaseProvider = DoubleCheck.provider(WinegardUseCase_Factory.create(this.providesInternetProtocolProvider, this.provideInternetConnectionMonitorProvider, this.providesWinegardConnectorProvider, this.updateErrorStateUseCaseProvider, this.providesInternetStateObservableProvider, this.providesInternetStatePublisherProvider, (Provider) this.winegardStoreProvider, this.providesWinegardAvailableWifiNetworksPublisherProvider));
        this.refreshOutputStatesUseCaseProvider = RefreshOutputStatesUseCase_Factory.create(this.provideTransportActionUseCaseProvider);
        this.refreshLightDimmingStatesUseCaseProvider = RefreshLightDimmingStatesUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.provideNodeConnectionStateProvider);
        this.refreshAnalogInputStatesUseCaseProvider = RefreshAnalogInputStatesUseCase_Factory.create(this.provideTransportActionUseCaseProvider);
        this.refreshGeneralPurposeInputStatesUseCaseProvider = RefreshGeneralPurposeInputStatesUseCase_Factory.create(this.provideTransportActionUseCaseProvider);
        this.refreshOutputFaultStatesUseCaseProvider = RefreshOutputFaultStatesUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.provideNodeStateProvider, this.provideDeviceInformationObservableProvider2);
        this.refreshWallSwitchBatteryInfoUseCaseProvider = RefreshWallSwitchBatteryInfoUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.provideSupportedFeaturesProvider);
        this.refreshRvmObjectStateUseCaseProvider = RefreshRvmObjectStateUseCase_Factory.create(this.provideTransportActionUseCaseProvider);
        this.refreshAutoGenConfigurationUseCaseProvider = RefreshAutoGenConfigurationUseCase_Factory.create(this.provideTransportActionUseCaseProvider);
        this.refreshSensorInformationUseCaseProvider = DoubleCheck.provider(RefreshSensorInformationUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.enabledFeaturesProvider));
        this.refreshLevellingStatusUseCaseProvider = RefreshLevellingStatusUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.supportedFeaturesUseCaseProvider);
        this.refreshCommonAppSettingsUseCaseProvider = DoubleCheck.provider(RefreshCommonAppSettingsUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.enabledFeaturesProvider));
        this.refreshSolarStatusUseCaseProvider = DoubleCheck.provider(RefreshSolarStatusUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.bluetoothConnectionStateObserverProvider, this.enabledFeaturesProvider));
        this.refreshSolarDeviceInformationUseCaseProvider = DoubleCheck.provider(RefreshSolarDeviceInformationUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.bluetoothConnectionStateObserverProvider, this.enabledFeaturesProvider));
        this.rvcDiagnosticUseCaseProvider = DoubleCheck.provider(RvcDiagnosticUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.appStateStoreProvider));
        this.refreshInvertersUseCaseProvider = DoubleCheck.provider(RefreshInvertersUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.bluetoothConnectionStateObserverProvider, this.enabledFeaturesProvider));
        this.refreshAllNodeStatesUseCaseProvider = RefreshAllNodeStatesUseCase_Factory.create(this.refreshOutputStatesUseCaseProvider, this.refreshLightDimmingStatesUseCaseProvider, this.refreshAnalogInputStatesUseCaseProvider, this.refreshGeneralPurposeInputStatesUseCaseProvider, this.refreshOutputFaultStatesUseCaseProvider, this.refreshWallSwitchBatteryInfoUseCaseProvider, this.refreshRvmObjectStateUseCaseProvider, this.refreshAutoGenConfigurationUseCaseProvider, this.provideNodeStateProvider, this.sendAutoGenConfigurationUseCaseProvider, this.refreshSensorInformationUseCaseProvider, this.refreshLevellingStatusUseCaseProvider, this.refreshCommonAppSettingsUseCaseProvider, this.refreshDeviceInformationUseCaseProvider, this.refreshSolarStatusUseCaseProvider, this.refreshSolarDeviceInformationUseCaseProvider, this.refreshBleExtenderUseCaseProvider, this.rvcDiagnosticUseCaseProvider, this.refreshInvertersUseCaseProvider, this.provideBleSupportedFeaturesObservableProvider, this.bluetoothConnectionStateObserverProvider);
        this.sendTimeToRvmnUseCaseProvider = DoubleCheck.provider(SendTimeToRvmnUseCase_Factory.create(this.provideUpdateRvmnTimeObservableProvider, this.provideTransportActionUseCaseProvider));
        this.resetOverVoltageStateUseCaseProvider = ResetOverVoltageStateUseCase_Factory.create(this.updateNodeStateUseCaseProvider, this.provideNodeStateProvider);
        this.connectionSensitiveViewModelProvider = DoubleCheck.provider(ConnectionSensitiveViewModel_Factory.create(this.bluetoothConnectionStateObserverProvider, this.refreshAllNodeStatesUseCaseProvider, this.refreshSystemStatesUseCaseProvider, this.sendTimeToRvmnUseCaseProvider, (Provider) this.transportModeStoreProvider, this.resetOverVoltageStateUseCaseProvider, this.provideTransportModeObservableProvider, this.provideOverVoltageObservableProvider, this.provideIsWallUnitProvider));
        this.sensorUseCaseProvider = DoubleCheck.provider(SensorUseCase_Factory.create(this.provideNodeStateProvider, this.nodeStatePublisherProvider, this.provideTransportActionUseCaseProvider));
        this.tempSensorSettingsUseCaseProvider = DoubleCheck.provider(TempSensorSettingsUseCase_Factory.create(this.provideTransportActionUseCaseProvider, this.providesSensorsSlotsObservableProvider, this.refreshSensorInformationUseCaseProvider));
        this.getPressureScaleUseCaseProvider = DoubleCheck.provider(GetPressureScaleUseCase_Factory.create((Provider) this.userSettingsStoreProvider));
        this.setPressureScaleUseCaseProvider = DoubleCheck.provider(SetPressureScaleUseCase_Factory.create((Provider) this.userSettingsStoreProvider));
        this.setTemperatureScaleUseCaseProvider = DoubleCheck.provider(SetTemperatureScaleUseCase_Factory.create((Provider) this.userSettingsStoreProvider));
        this.provideDiagnosticPinListUseCaseProvider = DoubleCheck.provider(ProvideDiagnosticPinListUseCase_Factory.create(this.appStateStoreProvider));
        this.mapVehicleCodeToSeriesUseCaseProvider = DoubleCheck.provider(MapVehicleCodeToSeriesUseCase_Factory.create(this.provideVehicleFetcherProvider));
        this.bindLogoLoaderProvider = DoubleCheck.provider((Provider) LogoLoaderImpl_Factory.create());
        this.provideFirebaseUserCreatorProvider = TransportModule_ProvideFirebaseUserCreatorFactory.create(transportModuleParam, DoubleCheck.provider(FirebaseUserCreator_Factory.create()));
        this.provideFirebaseUserDeleterProvider = TransportModule_ProvideFirebaseUserDeleterFactory.create(transportModuleParam, FirebaseUserDeleter_Factory.create(this.provideStringLoaderProvider));
        this.createRemoteAccountUseCaseProvider = DoubleCheck.provider(CreateRemoteAccountUseCase_Factory.create(this.provideFirebaseUserCreatorProvider, this.provideFirebaseUserProvider));
        this.deleteRemoteAccountUseCaseProvider = DoubleCheck.provider(DeleteRemoteAccountUseCase_Factory.create(this.provideFirebaseUserProvider, this.provideFirebaseUserDeleterProvider));
    }

  @Override
  public void inject(RvMasterApplication rvMasterApplication) {
    injectRvMasterApplication(rvMasterApplication);
  }

  private RvMasterApplication injectRvMasterApplication(
      RvMasterApplication instance) {
    // The Android injector is set first, through the DaggerApplication injector. The remaining
    // fields are specific to RvMasterApplication and are filled afterwards, each from a single
    // get() per inject call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Values are fetched eagerly at injection time, not wrapped in Lazy. Any cost of building them
    // is paid inside inject.
    RvMasterApplication_MembersInjector.injectAppBackgroundedLockMotorScreenFlag(instance, provideBackgroundingAtomicBooleanProvider.get());
    RvMasterApplication_MembersInjector.injectAppBackgroundedSubject(instance, provideAppBackgroundedSubjectProvider.get());
    RvMasterApplication_MembersInjector.injectAppLifeLongUseCaseLauncherService(instance, appLifeLongUseCaseLauncherServiceProvider.get());
    RvMasterApplication_MembersInjector.injectApplicationInitializer(instance, applicationInitializerProvider.get());
    RvMasterApplication_MembersInjector.injectGlobalReceiversRegistrar(instance, globalReceiversRegistrarProvider.get());
    RvMasterApplication_MembersInjector.injectFeatureToggleRepository(instance, featureToggleStoreProvider.get());
    RvMasterApplication_MembersInjector.injectLongLifeObjectInitializer(instance, bindLifetimeInitializerProvider.get());
    return instance;
  }

  // This subcomponent is created per IterationsFragment. It builds a VehicleConfigurationViewModel
  // provider from providers owned by the application component and injects the fragment's Android
  // injector and view model factory.
  private static final class IterationsFragmentSubcomponentImpl implements FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent {
    /**
     * This is the parent component. Every shared provider used in initialize is read from it, so
     * it must be set before initialize runs.
     */
    private final DaggerApplicationComponent applicationComponent;

    private final IterationsFragmentSubcomponentImpl iterationsFragmentSubcomponentImpl = this;

    private IterationsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IterationsFragment iterationsFragment) {
      this.applicationComponent = applicationComponent;

      // This must come after applicationComponent is assigned, since initialize reads the parent's
      // provider fields through it. Called earlier, it would throw a NullPointerException.
      initialize(iterationsFragment);
    }

    /**
     * ViewModelFactory is built as a raw type from a Lazy, so the unchecked conversion to the
     * typed return is suppressed here.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      // A new Lazy is wrapped around the provider on every call. With an unscoped provider, each
      // injected fragment's factory therefore builds its own view model on first use and reuses it
      // after. Two injections give two view models.
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    /**
     * This is null until initialize runs in the constructor.
     * viewModelFactoryOfVehicleConfigurationViewModel must therefore not be called before
     * construction finishes.
     */
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final IterationsFragment iterationsFragment) {
      // The same sixteen parent providers, in the same order, feed
      // VehicleConfigurationViewModel_Factory in the iterations, choose-method and vendors
      // subcomponents. The argument order must match the factory's create signature, and a change
      // to that signature has to be made in all three places.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(IterationsFragment iterationsFragment) {
      injectIterationsFragment(iterationsFragment);
    }

    /**
     * The fragment's Android injector comes from the application component, not from this
     * subcomponent. After that, the fragment receives a freshly built view model factory.
     */
    private IterationsFragment injectIterationsFragment(IterationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      IterationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per ConfigurationChooseMethodFragment. It holds its own
  // VehicleConfigurationViewModel provider, which is not shared with the iterations or vendors
  // subcomponents.
  private static final class ConfigurationChooseMethodFragmentSubcomponentImpl implements FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConfigurationChooseMethodFragmentSubcomponentImpl configurationChooseMethodFragmentSubcomponentImpl = this;

    private ConfigurationChooseMethodFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      this.applicationComponent = applicationComponent;

      initialize(configurationChooseMethodFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(ConfigurationChooseMethodFragment configurationChooseMethodFragment) {
      injectConfigurationChooseMethodFragment(configurationChooseMethodFragment);
    }

    private ConfigurationChooseMethodFragment injectConfigurationChooseMethodFragment(
        ConfigurationChooseMethodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigurationChooseMethodFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per VendorsFragment. Its view model graph is identical to the other vehicle
  // configuration subcomponents, but it is held separately.
  private static final class VendorsFragmentSubcomponentImpl implements FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VendorsFragmentSubcomponentImpl vendorsFragmentSubcomponentImpl = this;

    private VendorsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        VendorsFragment vendorsFragment) {
      this.applicationComponent = applicationComponent;

      initialize(vendorsFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private void initialize(final VendorsFragment vendorsFragment) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(VendorsFragment vendorsFragment) {
      injectVendorsFragment(vendorsFragment);
    }

    private VendorsFragment injectVendorsFragment(VendorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VendorsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  // This is built per InverterFragment. Unlike the other subcomponents, it creates an
  // InvertersUseCase provider locally rather than reading one from the parent.
  private static final class InverterFragmentSubcomponentImpl implements FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final InverterFragmentSubcomponentImpl inverterFragmentSubcomponentImpl = this;

    private InverterFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        InverterFragment inverterFragment) {
      this.applicationComponent = applicationComponent;

      initialize(inverterFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<InverterViewModel> viewModelFactoryOfInverterViewModel() {
      return new ViewModelFactory(DoubleCheck.lazy(inverterViewModelProvider));
    }

    /**
     * This is local to this subcomponent and unscoped. Each InverterViewModel built gets its own
     * InvertersUseCase.
     */
    private Provider<InvertersUseCase> invertersUseCaseProvider;

    private Provider<InverterViewModel> inverterViewModelProvider;

    private void initialize(final InverterFragment inverterFragment) {
      this.invertersUseCaseProvider = InvertersUseCase_Factory.create(applicationComponent.provideNodeStateProvider, applicationComponent.provideTransportActionUseCaseProvider);
      // This must run after invertersUseCaseProvider is assigned, because that field is passed in
      // by value. Swapping the two lines would hand InverterViewModel_Factory a null provider, and
      // the failure would surface only when a view model is first built.
      this.inverterViewModelProvider = InverterViewModel_Factory.create(applicationComponent.provideInvertersObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, invertersUseCaseProvider, applicationComponent.refreshInvertersUseCaseProvider);
    }

    @Override
    public void inject(InverterFragment inverterFragment) {
      injectInverterFragment(inverterFragment);
    }

    private InverterFragment injectInverterFragment(InverterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      InverterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInverterViewModel());
      return instance;
    }
  }

  // This is built per GoPowerFragment. Its view model provider is unscoped, so caching comes only
  // from the Lazy inside each factory.
  private static final class GoPowerFragmentSubcomponentImpl implements FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final GoPowerFragmentSubcomponentImpl goPowerFragmentSubcomponentImpl = this;

    private GoPowerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GoPowerFragment goPowerFragment) {
      this.applicationComponent = applicationComponent;

      initialize(goPowerFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<GoPowerViewModel> viewModelFactoryOfGoPowerViewModel() {
      return new ViewModelFactory(DoubleCheck.lazy(goPowerViewModelProvider));
    }

    private Provider<GoPowerViewModel> goPowerViewModelProvider;

    private void initialize(final GoPowerFragment goPowerFragment) {
      // Four parent providers are passed in the order GoPowerViewModel_Factory.create expects.
      // Reordering same-typed arguments would compile but wire the wrong dependency.
      this.goPowerViewModelProvider = GoPowerViewModel_Factory.create(applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider);
    }

    @Override
    public void inject(GoPowerFragment goPowerFragment) {
      injectGoPowerFragment(goPowerFragment);
    }

    private GoPowerFragment injectGoPowerFragment(GoPowerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      GoPowerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfGoPowerViewModel());
      return instance;
    }
  }

  // This is built per WinegardSelectInternetSourceFragment. Its view model is cached per
  // subcomponent, not per factory.
  private static final class WinegardSelectInternetSourceFragmentSubcomponentImpl implements FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WinegardSelectInternetSourceFragmentSubcomponentImpl winegardSelectInternetSourceFragmentSubcomponentImpl = this;

    private WinegardSelectInternetSourceFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      this.applicationComponent = applicationComponent;

      initialize(winegardSelectInternetSourceFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<WinegardSelectInternetSourceViewModel> viewModelFactoryOfWinegardSelectInternetSourceViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(winegardSelectInternetSourceViewModelProvider));
    }

    /**
     * Once initialize runs, this holds a caching DoubleCheck provider, not the raw factory.
     */
    private Provider<WinegardSelectInternetSourceViewModel> winegardSelectInternetSourceViewModelProvider;

    private void initialize(final WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      // Unlike the unscoped view model providers elsewhere, this one is wrapped in
      // DoubleCheck.provider. The first view model built is cached for the life of this
      // subcomponent instance. Every factory handed out by
      // viewModelFactoryOfWinegardSelectInternetSourceViewModel then yields that same object,
      // however many times inject runs on it.
      this.winegardSelectInternetSourceViewModelProvider = DoubleCheck.provider(WinegardSelectInternetSourceViewModel_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.winegardUseCaseProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.providesWifiEnabledObservableProvider, applicationComponent.providesWinegardAvailableWifiNetworksObservableProvider));
    }

    @Override
    public void inject(WinegardSelectInternetSourceFragment winegardSelectInternetSourceFragment) {
      injectWinegardSelectInternetSourceFragment(winegardSelectInternetSourceFragment);
    }

    private WinegardSelectInternetSourceFragment injectWinegardSelectInternetSourceFragment(
        WinegardSelectInternetSourceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      WinegardSelectInternetSourceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWinegardSelectInternetSourceViewModel());
      return instance;
    }
  }

  // This is built per ConnectToWinegardFragment. Its view model is cached per subcomponent, like
  // the select-internet-source one.
  private static final class ConnectToWinegardFragmentSubcomponentImpl implements FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConnectToWinegardFragmentSubcomponentImpl connectToWinegardFragmentSubcomponentImpl = this;

    private ConnectToWinegardFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ConnectToWinegardFragment connectToWinegardFragment) {
      this.applicationComponent = applicationComponent;

      initialize(connectToWinegardFragment);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<ConnectToWinegardViewModel> viewModelFactoryOfConnectToWinegardViewModel(
        ) {
      return new ViewModelFactory(DoubleCheck.lazy(connectToWinegardViewModelProvider));
    }

    /**
     * Once initialize runs, this holds a caching DoubleCheck provider. Every get() on it returns
     * the same view model.
     */
    private Provider<ConnectToWinegardViewModel> connectToWinegardViewModelProvider;

    private void initialize(final ConnectToWinegardFragment connectToWinegardFragment) {
      // This is wrapped in DoubleCheck.provider, so one ConnectToWinegardViewModel is shared per
      // subcomponent instance. Removing the wrapper would give each injected factory its own view
      // model instead.
      this.connectToWinegardViewModelProvider = DoubleCheck.provider(ConnectToWinegardViewModel_Factory.create(applicationComponent.winegardUseCaseProvider, applicationComponent.providesFoundWifiNetworksObservableProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.errorStateObserverProvider));
    }

    @Override
    public void inject(ConnectToWinegardFragment connectToWinegardFragment) {
      injectConnectToWinegardFragment(connectToWinegardFragment);
    }

    private ConnectToWinegardFragment injectConnectToWinegardFragment(
        ConnectToWinegardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectToWinegardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConnectToWinegardViewModel());
      return instance;
    }
  }

  // This is built per RemoteLogoutFragment and holds a provider for RemoteAuthenticationViewModel
  // alongside its parent component reference.
  /**
   * Subcomponent for one RemoteLogoutFragment. Its view model provider is built per instance, so
   * no RemoteAuthenticationViewModel provider is shared with the other remote authentication
   * fragments.
   */
  private static final class RemoteLogoutFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final RemoteLogoutFragmentSubcomponentImpl remoteLogoutFragmentSubcomponentImpl = this;

    private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

    private RemoteLogoutFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, RemoteLogoutFragment remoteLogoutFragment) {
        this.applicationComponent = applicationComponent;
        // This must run in the constructor, before any inject call. Otherwise
        // viewModelFactoryOfRemoteAuthenticationViewModel would wrap a provider field that is
        // still null.
        initialize(remoteLogoutFragment);
    }

    /**
     * Each call returns a new factory around a new DoubleCheck.lazy. The view model is built on
     * the first get of that lazy and is then reused only through that same lazy, not across calls.
     */
    private ViewModelFactory<RemoteAuthenticationViewModel>
    viewModelFactoryOfRemoteAuthenticationViewModel() {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(
            DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
    }

    private void initialize(final RemoteLogoutFragment instance) {
        // These five providers come from the root component, so the use cases behind them are
        // whatever the root component supplies. Only the view model wiring is local to this
        // subcomponent.
        this.remoteAuthenticationViewModelProvider =
            RemoteAuthenticationViewModel_Factory.create(
                applicationComponent.provideIsWallUnitProvider,
                applicationComponent.unpairUseCaseProvider,
                applicationComponent.createRemoteAccountUseCaseProvider,
                applicationComponent.deleteRemoteAccountUseCaseProvider,
                applicationComponent.remoteAuthUseCaseProvider);
    }

    @Override
    public void inject(RemoteLogoutFragment fragment) {
        injectRemoteLogoutFragment(fragment);
    }

    /**
     * The AndroidInjector is set first so the fragment can inject its own children. The view model
     * factory is set after it.
     */
    private RemoteLogoutFragment injectRemoteLogoutFragment(RemoteLogoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteLogoutFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
    }

  }

    /**
     * Same wiring as RemoteLogoutFragmentSubcomponentImpl, with its own provider instance for
     * RemoteLoginFragment.
     */
    private static final class RemoteLoginFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteLoginFragmentSubcomponentImpl remoteLoginFragmentSubcomponentImpl = this;

      private RemoteLoginFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteLoginFragment fragment) {
        this.applicationComponent = applicationComponent;


        // Must stay in the constructor so the provider is set before inject reads it.
        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteLoginFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteLoginFragment fragment) {
        injectRemoteLoginFragment(fragment);
      }

      private RemoteLoginFragment injectRemoteLoginFragment(RemoteLoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteLoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for
     * RemoteSignUpConfirmationFragment.
     */
    private static final class RemoteSignUpConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSignUpConfirmationFragmentSubcomponentImpl remoteSignUpConfirmationFragmentSubcomponentImpl = this;

      private RemoteSignUpConfirmationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSignUpConfirmationFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSignUpConfirmationFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSignUpConfirmationFragment fragment) {
        injectRemoteSignUpConfirmationFragment(fragment);
      }

      private RemoteSignUpConfirmationFragment injectRemoteSignUpConfirmationFragment(
          RemoteSignUpConfirmationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSignUpConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for RemoteSignUpFragment.
     */
    private static final class RemoteSignUpFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSignUpFragmentSubcomponentImpl remoteSignUpFragmentSubcomponentImpl = this;

      private RemoteSignUpFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSignUpFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSignUpFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSignUpFragment fragment) {
        injectRemoteSignUpFragment(fragment);
      }

      private RemoteSignUpFragment injectRemoteSignUpFragment(RemoteSignUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSignUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for RemoteSetupFragment.
     */
    private static final class RemoteSetupFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSetupFragmentSubcomponentImpl remoteSetupFragmentSubcomponentImpl = this;

      private RemoteSetupFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSetupFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSetupFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSetupFragment fragment) {
        injectRemoteSetupFragment(fragment);
      }

      private RemoteSetupFragment injectRemoteSetupFragment(RemoteSetupFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one MotorSettingsFragment. It wires the connection, lock screen and
     * individual-jack levelling view models. The individual-jack ones are cached for the life of
     * this subcomponent.
     */
    private static final class MotorSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent {
      private Provider<IndividualJacksLevellingViewModelFactory> individualJacksLevellingViewModelFactoryProvider;
      private Provider<IndividualJacksLevellingViewModel> individualJacksLevellingViewModelProvider;
      private Provider<LevellingUseCase> levellingUseCaseProvider;
      private Provider<LockScreenViewModel> lockScreenViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MotorSettingsFragmentSubcomponentImpl motorSettingsFragmentSubcomponentImpl = this;

      private MotorSettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MotorSettingsFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      /**
       * The provider comes from the root component, not from this subcomponent. As elsewhere, each
       * call wraps it in a fresh lazy.
       */
      private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
          ) {
        return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
      }

      /**
       * The raw provider is passed here, without DoubleCheck. Nothing in this class caches the
       * LockScreenViewModel.
       */
      private LockScreenViewModelFactory lockScreenViewModelFactory() {
        return new LockScreenViewModelFactory(lockScreenViewModelProvider);
      }

      private void initialize(final MotorSettingsFragment fragment) {
        // Only lockScreenViewModelProvider is independent of the other steps and could be moved.
        this.lockScreenViewModelProvider = LockScreenViewModel_Factory.create(applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideIsWallUnitProvider);
        // This has to be assigned before the next line, because its current value is passed into
        // the view model factory's create call. It is not wrapped in DoubleCheck, so it is not
        // cached here.
        this.levellingUseCaseProvider = LevellingUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider, applicationComponent.provideComputationSchedulerProvider, applicationComponent.provideIoSchedulerProvider);
        // The inner assignment stores the DoubleCheck view model provider in its own field while
        // also passing it to the factory. Both layers are wrapped in DoubleCheck, so this
        // subcomponent holds one IndividualJacksLevellingViewModelFactory and one view model
        // behind it.
        this.individualJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(IndividualJacksLevellingViewModelFactory_Factory.create(individualJacksLevellingViewModelProvider = DoubleCheck.provider(IndividualJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
      }

      @Override
      public void inject(MotorSettingsFragment fragment) {
        injectMotorSettingsFragment(fragment);
      }

      private MotorSettingsFragment injectMotorSettingsFragment(MotorSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
        MotorSettingsFragment_MembersInjector.injectLockScreenViewModelFactory(instance, lockScreenViewModelFactory());
        // Because the provider is a DoubleCheck, repeated injections through this subcomponent
        // receive the same factory instance.
        MotorSettingsFragment_MembersInjector.injectIndividualJacksLevellingViewModelFactory(instance, individualJacksLevellingViewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one LevellingFragment. It wires both the standard and the individual jack
     * view models, each cached for the life of this subcomponent.
     */
    private static final class LevellingFragmentSubcomponentImpl implements FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent {
      private Provider<IndividualJacksLevellingViewModelFactory> individualJacksLevellingViewModelFactoryProvider;
      private Provider<IndividualJacksLevellingViewModel> individualJacksLevellingViewModelProvider;
      private Provider<LevellingUseCase> levellingUseCaseProvider;
      private Provider<StandardJacksLevellingViewModelFactory> standardJacksLevellingViewModelFactoryProvider;
      private Provider<StandardJacksLevellingViewModel> standardJacksLevellingViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final LevellingFragmentSubcomponentImpl levellingFragmentSubcomponentImpl = this;

      private LevellingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LevellingFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private void initialize(final LevellingFragment fragment) {
        // This is assigned first because both view model lines below pass it along at create time.
        // It is not cached, so the two view models do not get one shared use case through this
        // class.
        this.levellingUseCaseProvider = LevellingUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider, applicationComponent.provideComputationSchedulerProvider, applicationComponent.provideIoSchedulerProvider);
        // The standard-jack chain takes the same five inputs, in the same order, as the
        // individual-jack chain below. The nested assignment keeps the cached view model provider
        // in its own field.
        this.standardJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(StandardJacksLevellingViewModelFactory_Factory.create(standardJacksLevellingViewModelProvider = DoubleCheck.provider(StandardJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
        // This is independent of the standard-jack line above. The two may swap, but both must
        // come after levellingUseCaseProvider.
        this.individualJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(IndividualJacksLevellingViewModelFactory_Factory.create(individualJacksLevellingViewModelProvider = DoubleCheck.provider(IndividualJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
      }

      @Override
      public void inject(LevellingFragment fragment) {
        injectLevellingFragment(fragment);
      }

      private LevellingFragment injectLevellingFragment(LevellingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        // Both factories come from DoubleCheck providers, so re-injecting the same fragment
        // through this subcomponent yields the same two factories.
        LevellingFragment_MembersInjector.injectStandardJacksLevellingViewModelFactory(instance, standardJacksLevellingViewModelFactoryProvider.get());
        LevellingFragment_MembersInjector.injectIndividualJacksLevellingViewModelFactory(instance, individualJacksLevellingViewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one VehicleConfigurationConfirmationFragment, holding a
     * VehicleConfigurationViewModel provider.
     */
  /**
   * Wires a VehicleConfigurationConfirmationFragment. It builds the same
   * VehicleConfigurationViewModel graph as the other configuration fragments.
   */
    private static final class VehicleConfigurationConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent {
      private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final VehicleConfigurationConfirmationFragmentSubcomponentImpl vehicleConfigurationConfirmationFragmentSubcomponentImpl = this;

      private VehicleConfigurationConfirmationFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent, VehicleConfigurationConfirmationFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      /**
       * Each call returns a new factory with a new DoubleCheck.lazy. The view model is created
       * only on the first get of that lazy.
       */
      private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
          ) {
        return new ViewModelFactory<VehicleConfigurationViewModel>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
      }

    private

    void initialize(final VehicleConfigurationConfirmationFragment singletonArg0) {
      // The provider is not wrapped in DoubleCheck.provider, so every get() builds a new
      // VehicleConfigurationViewModel. A single view model is only reused through the lazy handle
      // inside one ViewModelFactory.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final VehicleConfigurationConfirmationFragment fragment) {
      injectVehicleConfigurationConfirmationFragment(fragment);
    }

    private VehicleConfigurationConfirmationFragment injectVehicleConfigurationConfirmationFragment(
        final VehicleConfigurationConfirmationFragment instance) {
      // Members of the base fragment types are set before the fragment's own fields, so the
      // android injector is in place first.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VehicleConfigurationConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
    }

  /**
   * Wires a ConfigModelsFragment. Its provider graph matches the other configuration fragments,
   * but this component instance does not share the view model with them.
   */
  private static final class ConfigModelsFragmentSubcomponentImpl implements FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final ConfigModelsFragmentSubcomponentImpl configModelsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ConfigModelsFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final ConfigModelsFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      // Runs in the constructor, so every provider field is assigned before inject() can read it.
      // Calling inject() on an instance whose initialize has not run would pass a null provider
      // into DoubleCheck.lazy.
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      // DoubleCheck.lazy defers building the view model until the first get() and then returns
      // that same instance. Each call to this method creates a new Lazy, so two fragments injected
      // through separate calls get separate view models.
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final ConfigModelsFragment singletonArg0) {
      // Sixteen parent providers, in the order the view model factory's create expects. Swapping
      // two providers of the same type would still compile but feed the wrong source.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final ConfigModelsFragment fragment) {
      injectConfigModelsFragment(fragment);
    }

    private ConfigModelsFragment injectConfigModelsFragment(final ConfigModelsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigModelsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a ConfigOptionalExtrasFragment, with the same unscoped VehicleConfigurationViewModel
   * provider as the other configuration fragments.
   */
  private static final class ConfigOptionalExtrasFragmentSubcomponentImpl implements FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final ConfigOptionalExtrasFragmentSubcomponentImpl configOptionalExtrasFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ConfigOptionalExtrasFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final ConfigOptionalExtrasFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final ConfigOptionalExtrasFragment singletonArg0) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final ConfigOptionalExtrasFragment fragment) {
      injectConfigOptionalExtrasFragment(fragment);
    }

    private ConfigOptionalExtrasFragment injectConfigOptionalExtrasFragment(
        final ConfigOptionalExtrasFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConfigOptionalExtrasFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a VehicleConfigurationFragment, with the same unscoped VehicleConfigurationViewModel
   * provider as the other configuration fragments.
   */
  private static final class VehicleConfigurationFragmentSubcomponentImpl implements FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent {
    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private final VehicleConfigurationFragmentSubcomponentImpl vehicleConfigurationFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final VehicleConfigurationFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    private

    void initialize(final VehicleConfigurationFragment singletonArg0) {
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override

    public void inject(final VehicleConfigurationFragment fragment) {
      injectVehicleConfigurationFragment(fragment);
    }

    private VehicleConfigurationFragment injectVehicleConfigurationFragment(
        final VehicleConfigurationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      VehicleConfigurationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Wires a FansFragment. Fans get a factory that is cached for this subcomponent, while vents get
   * a new factory on every injection.
   */
  private static final class FansFragmentSubcomponentImpl implements FragmentModule_ContributeFansFragment.FansFragmentSubcomponent {
    private Provider<FansViewModelFactory> fansViewModelFactoryProvider;

    private Provider<SwitchFanUseCase> switchFanUseCaseProvider;

    private final FansFragmentSubcomponentImpl fansFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FansFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final FansFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel() {
      // connectionSensitiveViewModelProvider belongs to the parent component. Any scoping of it is
      // decided there, and the lazy handle only delays the first get().
      return new ViewModelFactory<>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
    }

    private OperateMotorUseCase operateMotorUseCase() {
      // A new OperateMotorUseCase on every call. The casts narrow the values from the parent
      // providers to the types the constructor takes.
      return new OperateMotorUseCase((TransportActionable) applicationComponent.provideTransportActionUseCaseProvider.get(), (Long) applicationComponent.provideThrottleIntervalProvider.get());
    }

    private VentsViewModelFactory ventsViewModelFactory() {
      // Unscoped: every call builds a new VentsViewModelFactory and a new OperateMotorUseCase. The
      // observables and flags are read from the parent when this method runs, not when the factory
      // is used later.
      return new VentsViewModelFactory(applicationComponent.observableOfListOfMotor(), (MotorFaultsEnabledUseCase) applicationComponent.motorFaultsEnabledUseCaseProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures(), operateMotorUseCase(), applicationComponent.refreshOutputStatesUseCase(), (LockScreenUseCase) applicationComponent.lockScreenUseCaseProvider.get(), applicationComponent.namedObservableOfBoolean(), applicationComponent.namedObservableOfBoolean2(), applicationComponent.observableOfNullableWrapperOfLockoutType(), applicationComponent.namedObservableOfBoolean3(), applicationComponent.namedBoolean(), applicationComponent.enabledFeatures());
    }

    private

    void initialize(final FansFragment singletonArg0) {
      // switchFanUseCaseProvider is assigned inside the argument list, so the field and the
      // factory hold the same unscoped provider. Each get() on it yields a new SwitchFanUseCase.
      // Wrapping in DoubleCheck.provider keeps one FansViewModelFactory per subcomponent instance.
      this.fansViewModelFactoryProvider = DoubleCheck.provider(FansViewModelFactory_Factory.create(switchFanUseCaseProvider = SwitchFanUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider), applicationComponent.provideFansObservableProvider, applicationComponent.provideIsTabletProvider));
    }

    @Override

    public void inject(final FansFragment fragment) {
      injectFansFragment(fragment);
    }

    /**
     * Injection order runs from the most general type to the most specific. The android injector
     * comes first, then the connection-sensitive factory, then the fans and vents factories.
     */
    private FansFragment injectFansFragment(final FansFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      FansFragment_MembersInjector.injectFansViewModelFactory(instance, fansViewModelFactoryProvider.get());
      FansFragment_MembersInjector.injectVentsViewModelFactory(instance, ventsViewModelFactory());
      return instance;
    }
  }

  /**
   * Wires a SensorFragment. Three sensor delegates feed one SensorViewModel, which is wrapped in a
   * SensorViewModelFactory.
   */
  private static final class SensorFragmentSubcomponentImpl implements FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent {
    private Provider<TireSensorDelegateImpl> tireSensorDelegateImplProvider;

    private Provider<PropaneSensorDelegateImpl> propaneSensorDelegateImplProvider;

    private Provider<TemperatureSensorDelegateImpl> temperatureSensorDelegateImplProvider;

    private Provider<SensorViewModel> sensorViewModelProvider;

    private Provider<SensorViewModelFactory> sensorViewModelFactoryProvider;

    private final SensorFragmentSubcomponentImpl sensorFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SensorFragmentSubcomponentImpl(final DaggerApplicationComponent applicationComponent,
        final SensorFragment singletonArg0) {
      this.applicationComponent = applicationComponent;
      initialize(singletonArg0);
    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
    }

    private

    void initialize(final SensorFragment singletonArg0) {
      // Providers must be assigned before they are handed to SensorViewModel_Factory.create below.
      // That call captures the field values as they are at that moment, so reordering these lines
      // would capture null.
      this.tireSensorDelegateImplProvider = DoubleCheck.provider(TireSensorDelegateImpl_Factory.create(applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.provideCommonAppSettingsObservableProvider, applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, (Provider) applicationComponent.userSettingsStoreProvider));
      // Unlike the tire and temperature delegates, this provider is not wrapped in
      // DoubleCheck.provider. Each get() on it creates a new PropaneSensorDelegateImpl.
      this.propaneSensorDelegateImplProvider = PropaneSensorDelegateImpl_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider);
      this.temperatureSensorDelegateImplProvider = DoubleCheck.provider(TemperatureSensorDelegateImpl_Factory.create(applicationComponent.errorStateObserverProvider, applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.sensorUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, (Provider) applicationComponent.userSettingsStoreProvider));
      // Scoped to this subcomponent. Repeated get() calls return the same SensorViewModel, built
      // with whichever delegate instances its factory obtains on first use.
      this.sensorViewModelProvider = DoubleCheck.provider(SensorViewModel_Factory.create((Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.providesTireSensorConfigurationProvider, tireSensorDelegateImplProvider, propaneSensorDelegateImplProvider, temperatureSensorDelegateImplProvider));
      // Depends on sensorViewModelProvider, so it has to be assigned after that field. Scoping
      // here means every get() returns the same factory object.
      this.sensorViewModelFactoryProvider = DoubleCheck.provider(SensorViewModelFactory_Factory.create(sensorViewModelProvider));
    }

    @Override

    public void inject(final SensorFragment fragment) {
      injectSensorFragment(fragment);
    }

    private SensorFragment injectSensorFragment(final SensorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // The factory comes from a scoped provider, so injecting the same subcomponent twice hands
      // over the same SensorViewModelFactory instance.
      SensorFragment_MembersInjector.injectSensorViewModelFactory(instance, sensorViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds providers for the energy screen's generator, GoPower flag and EnergyViewModel, next to a
   * reference to the parent component.
   */
  /**
   * Per-screen subcomponent for EnergyFragment. It is a static nested class holding an explicit
   * reference to the root component, so app-wide providers are reached through that field rather
   * than an implicit outer instance.
   */
  private static final class EnergyFragmentSubcomponentImpl implements FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent {
    private Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

    private Provider<GeneratorUseCase> generatorUseCaseProvider;

    private Provider<EnergyViewModel> energyViewModelProvider;

    private final EnergyFragmentSubcomponentImpl energyFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The constructor only stores the root and wires providers. No dependency is created until
     * inject runs or a provider is asked.
     */
    private EnergyFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        EnergyFragment energyFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(energyFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it, then
      // returns that same instance on every later get() of this Lazy. The raw Provider cast skips
      // the compile-time generic check, so the provider must really yield
      // ConnectionSensitiveViewModel or the failure only shows at runtime.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private ViewModelFactory<EnergyViewModel> viewModelFactoryOfEnergyViewModel() {
      // A new ViewModelFactory and Lazy are made on each call. The view model behind them is still
      // the single cached one from energyViewModelProvider.
      return new ViewModelFactory<EnergyViewModel>(DoubleCheck.lazy((Provider) energyViewModelProvider));
    }

    private void initialize(final EnergyFragment energyFragmentParam) {
      // These two providers must be assigned before the EnergyViewModel factory below is created.
      // That factory captures the provider references at creation time, so reordering these lines
      // would hand it null.
      this.generatorUseCaseProvider = GeneratorUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.sendTimeToRvmnUseCaseProvider, applicationComponent.provideVehicleSupportsAutogenObservableProvider, applicationComponent.provideGeneratorProvider, applicationComponent.enabledFeaturesProvider);
      this.goPowerEnabledUseCaseProvider = GoPowerEnabledUseCase_Factory.create(applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportModeObservableProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideGateWayIoVersionProvider);
      // DoubleCheck.provider caches the first EnergyViewModel, so every factory built by this
      // subcomponent hands out that same instance. The two use-case providers passed in are not
      // cached, so each get() on them builds a new use case.
      this.energyViewModelProvider = DoubleCheck.provider(EnergyViewModel_Factory.create(generatorUseCaseProvider, applicationComponent.refreshAnalogInputStatesUseCaseProvider, applicationComponent.refreshRvmObjectStateUseCaseProvider, applicationComponent.refreshSystemStatesUseCaseProvider, applicationComponent.provideGeneratorProvider, applicationComponent.provideGeneratorObservableProvider, applicationComponent.provideFuelTanksObservableProvider, applicationComponent.provideVoltagesObservableProvider, applicationComponent.provideAutogenSmartStartStatusObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider, applicationComponent.provideOverVoltageObservableProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.provideAutogenEnabledObservableProvider, applicationComponent.provideIsTapAndHoldGeneratorProvider, applicationComponent.providesIsFuelingObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideTransportModeObservableProvider, goPowerEnabledUseCaseProvider, applicationComponent.provideInvertersObservableProvider));
    }

    @Override
    public void inject(EnergyFragment fragment) {
      injectEnergyFragment(fragment);
    }

    /**
     * Fields are set base class first: DaggerFragment's injector, then
     * ConnectionSensitiveFragment's factory, then the screen's own factory. This matches the order
     * the class hierarchy expects its members to be filled.
     */
    private EnergyFragment injectEnergyFragment(EnergyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      EnergyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfEnergyViewModel());
      return instance;
    }
  }

  private static final class LightsFragmentSubcomponentImpl implements FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LightsFragmentSubcomponentImpl lightsFragmentSubcomponentImpl = this;

    private Provider<SwitchLightUseCase> switchLightUseCaseProvider;

    private Provider<DimLightUseCase> dimLightUseCaseProvider;

    private Provider<LightsViewModelFactory> lightsViewModelFactoryProvider;

    private LightsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LightsFragment lightsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(lightsFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private void initialize(final LightsFragment lightsFragmentParam) {
      this.switchLightUseCaseProvider = SwitchLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.dimLightUseCaseProvider = DimLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      // Cached with DoubleCheck, so repeated injections through this subcomponent receive one
      // shared LightsViewModelFactory.
      this.lightsViewModelFactoryProvider = DoubleCheck.provider(LightsViewModelFactory_Factory.create(switchLightUseCaseProvider, dimLightUseCaseProvider, applicationComponent.refreshOutputStatesUseCaseProvider, applicationComponent.refreshLightDimmingStatesUseCaseProvider, applicationComponent.provideLightsObservableProvider, applicationComponent.provideIsTabletProvider));
    }

    @Override
    public void inject(LightsFragment fragment) {
      injectLightsFragment(fragment);
    }

    private LightsFragment injectLightsFragment(LightsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // get() here creates the cached factory on first injection, pulling in both light use cases
      // at that point.
      LightsFragment_MembersInjector.injectLightsViewModelFactory(instance, lightsViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ClimateBottomSheetSubcomponentImpl implements FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ClimateBottomSheetSubcomponentImpl climateBottomSheetSubcomponentImpl = this;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<ClimateBottomSheetViewModelFactory> climateBottomSheetViewModelFactoryProvider;

    private ClimateBottomSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ClimateBottomSheet climateBottomSheetParam) {
      this.applicationComponent = applicationComponent;

      initialize(climateBottomSheetParam);

    }

    /**
     * Same ordering rule as the other screens: the use-case provider must exist before the
     * view-model factory provider that takes it.
     */
    private void initialize(final ClimateBottomSheet climateBottomSheetParam) {
      // This provider is built separately from the one in the climate fragment subcomponent and is
      // unscoped, so the sheet and the fragment never share a ControlClimateZoneUseCase instance.
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      this.climateBottomSheetViewModelFactoryProvider = DoubleCheck.provider(ClimateBottomSheetViewModelFactory_Factory.create(controlClimateZoneUseCaseProvider));
    }

    @Override
    public void inject(ClimateBottomSheet sheet) {
      injectClimateBottomSheet(sheet);
    }

    private ClimateBottomSheet injectClimateBottomSheet(ClimateBottomSheet instance) {
      // The bottom sheet only gets the child-fragment injector and its own factory. It receives no
      // connection-sensitive view-model factory, unlike the fragments here.
      BaseBottomSheet_MembersInjector.injectChildFragmentInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ClimateBottomSheet_MembersInjector.injectViewModelFactory(instance, climateBottomSheetViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ClimateFragmentSubcomponentImpl implements FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ClimateFragmentSubcomponentImpl climateFragmentSubcomponentImpl = this;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<ClimateViewModelFactory> climateViewModelFactoryProvider;

    private ClimateFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ClimateFragment climateFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(climateFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private void initialize(final ClimateFragment climateFragmentParam) {
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      // The climate factory is cached per subcomponent. Its dependencies are passed as providers,
      // so they are resolved only when the factory asks for them.
      this.climateViewModelFactoryProvider = DoubleCheck.provider(ClimateViewModelFactory_Factory.create(applicationComponent.provideClimateZonesProvider, controlClimateZoneUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.refreshRvmObjectStateUseCaseProvider, applicationComponent.provideClimateZonesObservableProvider, applicationComponent.provideOverVoltageObservableProvider, applicationComponent.provideIsTabletProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
    }

    @Override
    public void inject(ClimateFragment fragment) {
      injectClimateFragment(fragment);
    }

    private ClimateFragment injectClimateFragment(ClimateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      ClimateFragment_MembersInjector.injectViewModelFactory(instance, climateViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen subcomponent for MotorsFragment. Unlike the other screens, it constructs most of
   * its objects directly at injection time instead of caching them in providers.
   */
  private static final class MotorsFragmentSubcomponentImpl implements FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MotorsFragmentSubcomponentImpl motorsFragmentSubcomponentImpl = this;

    private Provider<LockScreenViewModel> lockScreenViewModelProvider;

    private MotorsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MotorsFragment motorsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(motorsFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private OperateMotorUseCase operateMotorUseCase() {
      // A new OperateMotorUseCase is built on each call, taking the current transport action use
      // case and throttle interval from the root.
      return new OperateMotorUseCase(applicationComponent.provideTransportActionUseCaseProvider.get(), applicationComponent.provideThrottleIntervalProvider.get());
    }

    private MotorsViewModelFactory motorsViewModelFactory() {
      // A new MotorsViewModelFactory is made on every injection. All of its arguments are resolved
      // right here with get() or helper calls, so those dependencies exist as soon as the fragment
      // is injected, not lazily.
      return new MotorsViewModelFactory(applicationComponent.observableOfListOfMotor(), applicationComponent.motorFaultsEnabledUseCaseProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures(), operateMotorUseCase(), applicationComponent.refreshOutputStatesUseCase(), applicationComponent.lockScreenUseCaseProvider.get(), applicationComponent.namedObservableOfBoolean(), applicationComponent.namedObservableOfBoolean2(), applicationComponent.observableOfNullableWrapperOfLockoutType(), applicationComponent.namedObservableOfBoolean3(), applicationComponent.namedBoolean(), applicationComponent.enabledFeatures());
    }

    private LockScreenViewModelFactory lockScreenViewModelFactory() {
      // The factory receives the unscoped provider itself, not a view model. Each get() on it
      // constructs a new LockScreenViewModel.
      return new LockScreenViewModelFactory(lockScreenViewModelProvider);
    }

    private void initialize(final MotorsFragment motorsFragmentParam) {
      // Only the lock-screen provider is kept as a field. The motors factory and use case are
      // built directly in their helper methods instead of through providers.
      this.lockScreenViewModelProvider = LockScreenViewModel_Factory.create(applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideIsWallUnitProvider);
    }

    @Override
    public void inject(MotorsFragment fragment) {
      injectMotorsFragment(fragment);
    }

    private MotorsFragment injectMotorsFragment(MotorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // The motors factory is injected before the lock-screen factory. Both are new objects on
      // every call to inject.
      MotorsFragment_MembersInjector.injectMotorsViewModelFactory(instance, motorsViewModelFactory());
      MotorsFragment_MembersInjector.injectLockScreenViewModelFactory(instance, lockScreenViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-screen subcomponent for WaterFragment. Its provider fields stay null until initialize
   * assigns them during construction.
   */
  /**
   * Per-fragment graph for WaterFragment. The scoped providers below live as long as this
   * subcomponent instance, so one WaterViewModel is kept per injected fragment.
   */
  private static final class WaterFragmentSubcomponentImpl implements FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WaterFragmentSubcomponentImpl waterFragmentSubcomponentImpl = this;

    private Provider<SwitchGasWaterHeaterStateUseCase> switchGasWaterHeaterStateUseCaseProvider;

    private Provider<SwitchElectricWaterHeaterStateUseCase> switchElectricWaterHeaterStateUseCaseProvider;

    private Provider<SwitchLineWaterHeatersUseCase> switchLineWaterHeatersUseCaseProvider;

    private Provider<SwitchWaterPumpUseCase> switchWaterPumpUseCaseProvider;

    private Provider<WaterViewModelFactory> waterViewModelFactoryProvider;

    private Provider<WaterViewModel> waterViewModelProvider;

    private WaterFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        WaterFragment waterFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(waterFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // Same pattern as the other fragments: a fresh ViewModelFactory wrapping a Lazy over the
      // root's connection-sensitive view-model provider.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy((Provider) applicationComponent.connectionSensitiveViewModelProvider));
    }

    private void initialize(final WaterFragment waterFragmentParam) {
      this.switchWaterPumpUseCaseProvider = SwitchWaterPumpUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.supportedCommandsUseCaseProvider);
      this.switchLineWaterHeatersUseCaseProvider = SwitchLineWaterHeatersUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.switchElectricWaterHeaterStateUseCaseProvider = SwitchElectricWaterHeaterStateUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.switchGasWaterHeaterStateUseCaseProvider = SwitchGasWaterHeaterStateUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      // The four switch use-case providers are unscoped, so every get() builds a new use case.
      // DoubleCheck.provider wraps only the view model, so it is created at most once per
      // subcomponent even if several callers ask for it.
      this.waterViewModelProvider = DoubleCheck.provider(WaterViewModel_Factory.create(switchWaterPumpUseCaseProvider, switchLineWaterHeatersUseCaseProvider, switchElectricWaterHeaterStateUseCaseProvider, switchGasWaterHeaterStateUseCaseProvider, applicationComponent.refreshOutputStatesUseCaseProvider, applicationComponent.provideLineWaterHeatersObservableProvider, applicationComponent.provideElectricWaterHeaterObservableProvider, applicationComponent.provideGasWaterHeaterObservableProvider, applicationComponent.provideWaterPumpObservableProvider, applicationComponent.provideWaterTanksObservableProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideDisableWaterPumpRemoteCommandsProvider));
      // The factory is scoped over the already-scoped view model, so every get() within this
      // subcomponent returns the same factory and the same view model.
      this.waterViewModelFactoryProvider = DoubleCheck.provider(WaterViewModelFactory_Factory.create(waterViewModelProvider));
    }

    @Override
    public void inject(WaterFragment waterFragment) {
      injectWaterFragment(waterFragment);
    }

    private WaterFragment injectWaterFragment(WaterFragment instance) {
      // Handing over the dispatching injector lets the fragment inject its own child fragments
      // through the same root graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // Unlike the lazy factories used elsewhere, this get() builds the factory and, through it,
      // the scoped provider chain at injection time.
      WaterFragment_MembersInjector.injectViewModelFactory(instance, waterViewModelFactoryProvider.get());
      return instance;
    }

  }

  private static final class ToolbarFragmentSubcomponentImpl
      implements FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent {
    private final ToolbarFragmentSubcomponentImpl toolbarFragmentSubcomponentImpl = this;

    private Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The root component must be stored before initialize runs, because initialize dereferences
     * its provider fields. Swapping these two lines would throw a NullPointerException.
     */
    private ToolbarFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ToolbarFragment toolbarFragmentParam) {
      this.applicationComponent = applicationComponent;
      initialize(toolbarFragmentParam);

    }

    private ViewModelFactory<ToolbarViewModel> viewModelFactoryOfToolbarViewModel(
        ) {
      // A new ViewModelFactory is returned on every call, but DoubleCheck.lazy over the scoped
      // provider defers building ToolbarViewModel until first use. All such factories then share
      // the single instance.
      return new ViewModelFactory<ToolbarViewModel>(DoubleCheck.lazy(toolbarViewModelProvider));}

    private void initialize(final ToolbarFragment toolbarFragmentParam) {
      // Unscoped: each ToolbarViewModel construction gets its own OutsideTemperatureSensorUseCase.
      // Because the view model itself is scoped, that happens once per subcomponent.
      this.outsideTemperatureSensorUseCaseProvider = OutsideTemperatureSensorUseCase_Factory.create(applicationComponent.provideTemperaturesObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider);
      this.toolbarViewModelProvider = DoubleCheck.provider(ToolbarViewModel_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider, (Provider) applicationComponent.featureToggleStoreProvider, applicationComponent.provideGatewayConnectionMonitorProvider, applicationComponent.provideWallSwitchesObservableProvider, applicationComponent.provideIsTabletProvider, applicationComponent.provideShorePowerObservableProvider, (Provider) applicationComponent.userSettingsStoreProvider, outsideTemperatureSensorUseCaseProvider, applicationComponent.bindLogoLoaderProvider, applicationComponent.firmareVersionHigherThanExpectedUseCaseProvider));
    }

    @Override
    public void inject(ToolbarFragment toolbarFragment) {
      injectToolbarFragment(toolbarFragment);
    }

    private ToolbarFragment injectToolbarFragment(ToolbarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ToolbarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfToolbarViewModel());
      return instance;
    }
  }

  private static final class DashboardFragmentSubcomponentImpl
      implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private Provider<SwitchLightUseCase> switchLightUseCaseProvider;

    private Provider<ControlClimateZoneUseCase> controlClimateZoneUseCaseProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private DashboardFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DashboardFragment dashboardFragmentParam) {
      this.applicationComponent = applicationComponent;
      initialize(dashboardFragmentParam);

    }

    private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
        ) {
      // The provider comes from the root component, not this subcomponent, so the lifetime of this
      // view model follows that provider's scoping rather than this fragment's.
      return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));}

    private ViewModelFactory<DashboardViewModel> viewModelFactoryOfDashboardViewModel(
        ) {
      return new ViewModelFactory<DashboardViewModel>(DoubleCheck.lazy(dashboardViewModelProvider));}

    private void initialize(final DashboardFragment dashboardFragmentParam) {
      this.switchLightUseCaseProvider = SwitchLightUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      this.controlClimateZoneUseCaseProvider = ControlClimateZoneUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.provideThrottleIntervalProvider);
      this.dashboardViewModelProvider = DoubleCheck.provider(DashboardViewModel_Factory.create(switchLightUseCaseProvider, controlClimateZoneUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.provideWaterTanksObservableProvider, applicationComponent.provideLineWaterHeatersObservableProvider, applicationComponent.provideElectricWaterHeaterObservableProvider, applicationComponent.provideGasWaterHeaterObservableProvider, applicationComponent.provideWaterPumpObservableProvider, applicationComponent.provideLightsObservableProvider, applicationComponent.provideFuelTanksObservableProvider, applicationComponent.provideVoltagesObservableProvider, applicationComponent.provideClimateZonesObservableProvider));
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
      // Analytics is fetched eagerly with get(), unlike the view models, which are wrapped lazily
      // and built on first use.
      DashboardFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDashboardViewModel());
      return instance;
    }
  }

  private static final class SystemNotificationActionServiceSubcomponentImpl
      implements ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent {
    private final SystemNotificationActionServiceSubcomponentImpl systemNotificationActionServiceSubcomponentImpl =
        this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * There is no initialize step. The service needs no per-instance providers, and everything it
     * receives is resolved from the root component when inject is called.
     */
    private SystemNotificationActionServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SystemNotificationActionService systemNotificationActionServiceParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SystemNotificationActionService systemNotificationActionService) {
      injectSystemNotificationActionService(systemNotificationActionService);
    }

    private SystemNotificationActionService injectSystemNotificationActionService(
        SystemNotificationActionService instance) {
      SystemNotificationActionService_MembersInjector.injectGetDeviceDetailsUseCase(instance, applicationComponent.getDeviceDetailsUseCase());
      // The remote user is read once, when the service is injected. The field keeps whatever get()
      // returned at that moment.
      SystemNotificationActionService_MembersInjector.injectRemoteUser(instance, applicationComponent.provideFirebaseUserProvider.get());
      return instance;
    }
  }

  private static final class SolarSettingsActivitySubcomponentImpl
      implements ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent {
    private final SolarSettingsActivitySubcomponentImpl solarSettingsActivitySubcomponentImpl =
        this;

    /**
     * Unscoped. Each get() produces a new ViewModelFactory over an unscoped MessageViewModel
     * factory.
     */
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<SolarSettingsViewModel> solarSettingsViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private SolarSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SolarSettingsActivity solarSettingsActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(solarSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel(
        ) {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));}

    private ViewModelFactory<SolarSettingsViewModel> viewModelFactoryOfSolarSettingsViewModel(
        ) {
      return new ViewModelFactory<SolarSettingsViewModel>(DoubleCheck.lazy(solarSettingsViewModelProvider));}

    private void initialize(final SolarSettingsActivity solarSettingsActivityParam) {
      // MessageViewModel_Factory.create() takes no dependencies, so this is the only place its
      // provider is built for this activity graph.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // Scoped, so one BaseActivityViewModel is shared by every factory returned from
      // viewModelFactoryOfBaseActivityViewModel within this activity's subcomponent.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.solarSettingsViewModelProvider = SolarSettingsViewModel_Factory.create((Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.refreshSolarDeviceInformationUseCaseProvider, applicationComponent.refreshSolarStatusUseCaseProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideTransportModeObservableProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.updateNodeStateUseCaseProvider);
    }

    @Override
    public void inject(SolarSettingsActivity solarSettingsActivity) {
      injectSolarSettingsActivity(solarSettingsActivity);
    }

    /**
     * Fields are set from the base types first (AndroidInjector, then BaseActivity fields, then
     * SolarSettingsActivity's own). None of them are available until inject returns, so the
     * activity must be injected before it reads them.
     */
    private SolarSettingsActivity injectSolarSettingsActivity(SolarSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, applicationComponent.viewContainerProvider.get());
      // The lazy wrapper caches the first ViewModelFactory obtained from the unscoped provider, so
      // repeated get() calls on this Lazy return one factory.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      SolarSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSolarSettingsViewModel());
      return instance;
    }
  }

  /**
   * This subcomponent wires RvNodeSelectionActivity, including the deauthentication view model
   * that the other activities do not receive.
   */
  private static final class RvNodeSelectionActivitySubcomponentImpl
      implements ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent {
    private final RvNodeSelectionActivitySubcomponentImpl rvNodeSelectionActivitySubcomponentImpl =
        this;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RvNodeSelectionViewModel> rvNodeSelectionViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private RvNodeSelectionActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RvNodeSelectionActivity rvNodeSelectionActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(rvNodeSelectionActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel(
        ) {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));}

    private ViewModelFactory<DeauthenticationDestinationViewModel> viewModelFactoryOfDeauthenticationDestinationViewModel(
        ) {
      // The view-model provider is created fresh on each call and is unscoped. Only the Lazy
      // inside a single returned factory memoizes, so two calls yield two independent view models.
      return new ViewModelFactory<DeauthenticationDestinationViewModel>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));}

    private ViewModelFactory<RvNodeSelectionViewModel> viewModelFactoryOfRvNodeSelectionViewModel(
        ) {
      // Same pattern as the solar settings view model: the lazy wrapper defers construction until
      // the factory first asks for the view model.
      return new ViewModelFactory<RvNodeSelectionViewModel>(DoubleCheck.lazy(rvNodeSelectionViewModelProvider));}

    private void initialize(final RvNodeSelectionActivity rvNodeSelectionActivityParam) {
      // Each get() passes MessageViewModel_Factory to a new ViewModelFactory. That factory then
      // decides when a MessageViewModel is built.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck caches one BaseActivityViewModel per subcomponent instance. It takes the same
      // thirteen parent providers as the other activity subcomponents.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // This provider is unscoped: every get() builds a new RvNodeSelectionViewModel. Any caching
      // comes only from a Lazy wrapped around it.
      this.rvNodeSelectionViewModelProvider = RvNodeSelectionViewModel_Factory.create((Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.deviceConnectionsUseCaseProvider);
    }

    @Override
    public void inject(RvNodeSelectionActivity activity) {
      injectRvNodeSelectionActivity(activity);
    }

    private RvNodeSelectionActivity injectRvNodeSelectionActivity(RvNodeSelectionActivity instance) {
      // The Android injector is set first, so that fragments inside this activity can be injected
      // through the dispatcher supplied by the root component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(instance, viewModelFactoryOfDeauthenticationDestinationViewModel());
      // This is the activity's own view model factory. It is injected last, after the BaseActivity
      // and deauthentication fields.
      RvNodeSelectionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRvNodeSelectionViewModel());
      return instance;
    }

  }

  /**
   * This subcomponent handles one ReConfiguringActivity injection. The providers built in
   * initialize() live as long as this object, so scoped view models are shared only within it.
   */
  private static final class ReConfiguringActivitySubcomponentImpl implements ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent {
    private Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ReConfigurationViewModel> reConfigurationViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final ReConfiguringActivitySubcomponentImpl reConfiguringActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReConfiguringActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, ReConfiguringActivity reConfiguringActivityParam) {
      // The parent must be stored before initialize() runs, because initialize() reads the
      // parent's providers. In the opposite order it would throw a NullPointerException.
      this.applicationComponent = applicationComponent;
      initialize(reConfiguringActivityParam);

    }

    /**
     * Each call returns a new factory, but every factory shares the DoubleCheck-scoped provider,
     * so all of them supply the same BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * The DoubleCheck provider behind this Lazy keeps one ReConfigurationViewModel per
     * subcomponent, even when several factories are created.
     */
    private ViewModelFactory<ReConfigurationViewModel> viewModelFactoryOfReConfigurationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(reConfigurationViewModelProvider));
    }

    private void initialize(final ReConfiguringActivity reConfiguringActivityParam) {
      // This provider is unscoped, so each get() creates a new ViewModelFactory. The injector
      // wraps it in DoubleCheck.lazy, which lets a single activity reuse one message factory.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck makes this provider return a single BaseActivityViewModel for the lifetime of
      // this subcomponent instance. Every activity subcomponent builds its own provider, so
      // instances are never shared across them.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.appConfigurationUseCaseProvider = AppConfigurationUseCase_Factory.create(applicationComponent.provideBluetoothBonderProvider, (Provider) applicationComponent.appConfigurationManagerProvider, applicationComponent.provideIsWallUnitProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideConfigurationChangedObservableProvider, applicationComponent.provideCanConfigureVehicleProvider);
      // appConfigurationUseCaseProvider must be assigned before this line, because the factory
      // stores the provider reference at creation time. If the two assignments were swapped, the
      // view model factory would be handed null.
      this.reConfigurationViewModelProvider = DoubleCheck.provider(ReConfigurationViewModel_Factory.create(appConfigurationUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.provideIsWallUnitProvider, (Provider) applicationComponent.deviceSetupManagerProvider, (Provider) applicationComponent.featureToggleStoreProvider));
    }

    @Override
    public void inject(ReConfiguringActivity activity) {
      injectReConfiguringActivity(activity);
    }

    private ReConfiguringActivity injectReConfiguringActivity(ReConfiguringActivity instance) {
      // Members are injected superclass first: the Dagger base activity, then BaseActivity, then
      // the activity's own view model factory. Later steps may rely on fields that earlier steps
      // set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The provided value is cast to ViewContainer. If the binding had a different type, this
      // would throw ClassCastException during injection rather than at use.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // Through the Lazy, the message factory is created on first access and the same instance is
      // reused for this activity afterward.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // ReConfigurationViewModel is cached per subcomponent, so every factory created for this
      // activity yields the same instance.
      ReConfiguringActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfReConfigurationViewModel());
      return instance;
    }
  }

  private static final class UpdateAppActivitySubcomponentImpl implements ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<UpdateViewModel> updateViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final UpdateAppActivitySubcomponentImpl updateAppActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private UpdateAppActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, UpdateAppActivity updateAppActivityParam) {
      // The parent is set before initialize() for the same reason: initialize() dereferences
      // applicationComponent.
      this.applicationComponent = applicationComponent;
      initialize(updateAppActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private ViewModelFactory<UpdateViewModel> viewModelFactoryOfUpdateViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(updateViewModelProvider));
    }

    private void initialize(final UpdateAppActivity updateAppActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // This provider is unscoped. Each factory returned by viewModelFactoryOfUpdateViewModel
      // holds its own Lazy, so a second factory would build a second UpdateViewModel.
      this.updateViewModelProvider = UpdateViewModel_Factory.create(applicationComponent.supportedFeaturesUseCaseProvider, applicationComponent.unpairUseCaseProvider);
    }

    @Override
    public void inject(UpdateAppActivity activity) {
      injectUpdateAppActivity(activity);
    }

    private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // A new UpdateViewModel factory is created on each injection. It wraps the unscoped provider
      // in its own Lazy.
      UpdateAppActivity_MembersInjector.injectUpdateViewModelFactory(instance, viewModelFactoryOfUpdateViewModel());
      return instance;
    }
  }

  /**
   * This subcomponent wires SensorSettingsActivity with three view model factories (tire,
   * temperature and propane), each of which is injected into a separate field.
   */
  private static final class SensorSettingsActivitySubcomponentImpl implements ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent {
    private TireSensorSettingsViewModelFactory tireSensorSettingsViewModelFactory() {
      // get() runs while the activity is being injected, so the tire view model is built eagerly
      // rather than on first use. The DoubleCheck provider returns the same instance for every
      // later call on this subcomponent.
      return new TireSensorSettingsViewModelFactory(tireSensorSettingsViewModelProvider.get());
    }

    private TempSensorSettingsViewModelFactory tempSensorSettingsViewModelFactory() {
      // This is eager in the same way as the tire factory. The temperature view model is created
      // during injection and cached for this subcomponent.
      return new TempSensorSettingsViewModelFactory(tempSensorSettingsViewModelProvider.get());
    }

    private PropaneSensorSettingsViewModelFactory propaneSensorSettingsViewModelFactory() {
      return new PropaneSensorSettingsViewModelFactory(propaneSensorSettingsViewModel());
    }

    /**
     * This view model is not scoped: each call builds a new PropaneSensorSettingsViewModel from
     * the current user settings store and feature observable.
     */
    private PropaneSensorSettingsViewModel propaneSensorSettingsViewModel() {
      // The store is cast to UserSettingsRepository. Any other bound type would fail here with
      // ClassCastException when the sensor activity is injected.
      return new PropaneSensorSettingsViewModel((UserSettingsRepository) applicationComponent.userSettingsStoreProvider.get(), applicationComponent.observableOfBleProtocolSupportedFeatures());
    }

    private Provider<TempSensorSettingsViewModel> tempSensorSettingsViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<TireSensorSettingsViewModel> tireSensorSettingsViewModelProvider;

    private Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final SensorSettingsActivitySubcomponentImpl sensorSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SensorSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SensorSettingsActivity sensorSettingsActivityParam) {
      // The parent is set before initialize(), which reads the parent's providers when building
      // the sensor bindings.
      this.applicationComponent = applicationComponent;
      initialize(sensorSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private void initialize(final SensorSettingsActivity sensorSettingsActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // This has the same BaseActivityViewModel wiring as the other activity subcomponents, with
      // the instance cached per subcomponent.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // The node state and the measurement unit are supplied by the parent on each use case
      // creation. Nothing is captured as a value here.
      this.tireSensorSettingsUseCaseProvider = TireSensorSettingsUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.getMeasurementUnitUseCaseProvider, applicationComponent.provideNodeStateProvider);
      // tireSensorSettingsUseCaseProvider must be assigned first, because the factory stores that
      // reference now. The use case provider itself is unscoped, but since this view model is
      // cached by DoubleCheck, a use case is built only when that single view model is created.
      this.tireSensorSettingsViewModelProvider = DoubleCheck.provider(TireSensorSettingsViewModel_Factory.create(tireSensorSettingsUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.refreshCommonAppSettingsUseCaseProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
      this.tempSensorSettingsViewModelProvider = DoubleCheck.provider(TempSensorSettingsViewModel_Factory.create(applicationComponent.providesSensorsSlotsObservableProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.tempSensorSettingsUseCaseProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
    }

    @Override
    public void inject(SensorSettingsActivity activity) {
      injectSensorSettingsActivity(activity);
    }

    /**
     * Unlike the other activities, all three sensor view models are constructed right here during
     * injection. Each of the other view models is created lazily on first use, through a Lazy held
     * by its factory.
     */
    private SensorSettingsActivity injectSensorSettingsActivity(SensorSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // The tire factory is injected into the field named viewModelFactory, while the other two
      // sensors have their own named fields.
      SensorSettingsActivity_MembersInjector.injectViewModelFactory(instance, tireSensorSettingsViewModelFactory());
      SensorSettingsActivity_MembersInjector.injectTempViewModelFactory(instance, tempSensorSettingsViewModelFactory());
      SensorSettingsActivity_MembersInjector.injectPropaneSensorSettingsViewModelFactory(instance, propaneSensorSettingsViewModelFactory());
      return instance;
    }
  }

  /**
   * Sets up the Winegard settings screen. Its own view model provider is memoized per
   * subcomponent, alongside the common BaseActivity members.
   */
  private static final class WinegardSettingsActivitySubcomponentImpl implements ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent {
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<WinegardActivityViewModel> winegardActivityViewModelProvider;

    private final WinegardSettingsActivitySubcomponentImpl winegardSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WinegardSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, WinegardSettingsActivity winegardSettingsActivityParam) {
      // The parent is set before initialize(), which needs applicationComponent to be non-null.
      this.applicationComponent = applicationComponent;
      initialize(winegardSettingsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * This returns a new factory per call, all backed by one provider field that initialize() is
     * expected to assign.
     */
    private ViewModelFactory<WinegardActivityViewModel> viewModelFactoryOfWinegardActivityViewModel() {
      // The Lazy defers creation until the factory first asks for the view model. Repeated get()
      // calls on one Lazy return the same instance.
      return new ViewModelFactory<>(DoubleCheck.lazy(winegardActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WinegardSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Memoized like the base view model. It depends only on the enclosing internet state
      // provider.
      this.winegardActivityViewModelProvider = DoubleCheck.provider(WinegardActivityViewModel_Factory.create(applicationComponent.providesInternetStateObservableProvider));
    }

    @Override
    public void inject(WinegardSettingsActivity activity) {
      injectWinegardSettingsActivity(activity);
    }

    private WinegardSettingsActivity injectWinegardSettingsActivity(
        WinegardSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      WinegardSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWinegardActivityViewModel());
      return instance;
    }

  }

  /**
   * Builds and injects a MotorSettingsActivity. The providers it owns last only as long as this
   * subcomponent instance, while the ones it reads belong to the enclosing component.
   */
  private static final class MotorSettingsActivitySubcomponentImpl implements ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MotorSettingsActivitySubcomponentImpl motorSettingsActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    /**
     * applicationComponent is assigned before initialize runs because initialize dereferences it.
     * Reversing the two lines throws a NullPointerException.
     */
    private MotorSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MotorSettingsActivity activity) {
      this.motorSettingsActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    /**
     * Returns a new factory on every call, but each wraps the same memoized provider, so they all
     * hand out one BaseActivityViewModel per subcomponent. The lazy wrapper defers building it
     * until the factory first asks.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MotorSettingsActivity activity) {
      // Not wrapped in DoubleCheck.provider, so every get() yields a fresh ViewModelFactory.
      // Sharing within an activity comes only from the lazy wrapper applied at injection.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider keeps the first view model built, thread-safely, for the life of this
      // subcomponent. The thirteen arguments are positional and must stay in the order
      // BaseActivityViewModel_Factory.create declares.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(MotorSettingsActivity activity) {
      injectMotorSettingsActivity(activity);
    }

    /**
     * Supertype members are set before subclass members: first the dagger-android injector, then
     * the BaseActivity fields. Returns the same instance it was given.
     */
    private MotorSettingsActivity injectMotorSettingsActivity(
        MotorSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Resolved eagerly at injection time, unlike the two factories below, which build nothing
      // until first used.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      // DoubleCheck.lazy calls the unmemoized provider once, on the first get(), and keeps that
      // factory from then on.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      return instance;
    }
  }

  /**
   * Wired the same way as the motor settings subcomponent. The levelling activity receives only
   * the common BaseActivity members.
   */
  private static final class LevellingActivitySubcomponentImpl implements ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LevellingActivitySubcomponentImpl levellingActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private LevellingActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LevellingActivity activity) {
      this.levellingActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevellingActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(LevellingActivity activity) {
      injectLevellingActivity(activity);
    }

    private LevellingActivity injectLevellingActivity(LevellingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      return instance;
    }
  }

  /**
   * Adds a memoized DiagnosticsViewModelFactory on top of the common BaseActivity members.
   */
  private static final class DiagnosticsActivitySubcomponentImpl implements ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final DiagnosticsActivitySubcomponentImpl diagnosticsActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<GoPowerEnabledUseCase> goPowerEnabledUseCaseProvider;

    private Provider<DiagnosticsViewModelFactory> diagnosticsViewModelFactoryProvider;

    private DiagnosticsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DiagnosticsActivity activity) {
      this.diagnosticsActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiagnosticsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Not memoized, so each get() builds a new GoPowerEnabledUseCase. It must be assigned before
      // the next line, which captures this field's current value; moved after it, the diagnostics
      // factory would receive null.
      this.goPowerEnabledUseCaseProvider = GoPowerEnabledUseCase_Factory.create(applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideTransportModeObservableProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideGateWayIoVersionProvider);
      // Memoized, so one factory serves this subcomponent. provideVehicleSolarObservableProvider,
      // userSettingsStoreProvider and provideBleSupportedFeaturesObservableProvider are also
      // handed to the use case above, so both read the same enclosing providers.
      this.diagnosticsViewModelFactoryProvider = DoubleCheck.provider(DiagnosticsViewModelFactory_Factory.create(applicationComponent.provideDiagnosticsObservableProvider, applicationComponent.provideVehicleSolarObservableProvider, applicationComponent.provideClimateZonesObservableProvider, applicationComponent.provideInvertersObservableProvider, applicationComponent.provideDiagnosticPinListUseCaseProvider, applicationComponent.motorFaultsEnabledUseCaseProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, goPowerEnabledUseCaseProvider));
    }

    @Override
    public void inject(DiagnosticsActivity activity) {
      injectDiagnosticsActivity(activity);
    }

    private DiagnosticsActivity injectDiagnosticsActivity(DiagnosticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the BaseActivity factories, this one is obtained immediately during injection, so
      // any failure while building it surfaces here rather than on first use.
      DiagnosticsActivity_MembersInjector.injectViewModelFactory(instance, diagnosticsViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Adds a view model factory for vehicle configuration on top of the common BaseActivity members.
   */
  private static final class VehicleConfigurationActivitySubcomponentImpl implements ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VehicleConfigurationActivitySubcomponentImpl vehicleConfigurationActivitySubcomponentImpl;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

    private VehicleConfigurationActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, VehicleConfigurationActivity activity) {
      this.vehicleConfigurationActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Unlike the base view model, the provider behind this lazy is not memoized. Two calls give
     * two factories, and each would build its own VehicleConfigurationViewModel. Injection calls
     * it once.
     */
    private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
        ) {
      return new ViewModelFactory<VehicleConfigurationViewModel>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VehicleConfigurationActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Sixteen positional arguments, in the order VehicleConfigurationViewModel_Factory.create
      // declares. errorStateObserverProvider and appStateStoreProvider are the same enclosing
      // providers the base view model reads.
      this.vehicleConfigurationViewModelProvider = VehicleConfigurationViewModel_Factory.create(applicationComponent.configureRvmnUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideCurrentVehicleModelInfoProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.provideRawFileLoaderProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.loadModelSeriesUseCaseProvider, applicationComponent.mapBundledVehicleCodeToVendorUseCaseProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.mapVehicleCodeToSeriesUseCaseProvider, applicationComponent.updateExtendedConfigUseCaseProvider, applicationComponent.enabledFeaturesProvider, (Provider) applicationComponent.deviceSetupManagerProvider, applicationComponent.appStateStoreProvider);
    }

    @Override
    public void inject(VehicleConfigurationActivity activity) {
      injectVehicleConfigurationActivity(activity);
    }

    private VehicleConfigurationActivity injectVehicleConfigurationActivity(
        VehicleConfigurationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer)applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Set last, after the supertype members.
      VehicleConfigurationActivity_MembersInjector.injectVehicleConfigurationViewModelFactory(instance, viewModelFactoryOfVehicleConfigurationViewModel());
      return instance;
    }
  }

  /**
   * The dim screen receives only the dagger-android injector and its own factory. None of the
   * BaseActivity members set in the other subcomponents are injected here.
   */
  private static final class DimScreenActivitySubcomponentImpl implements ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final DimScreenActivitySubcomponentImpl dimScreenActivitySubcomponentImpl;

    private Provider<DimScreenViewModelFactory> dimScreenViewModelFactoryProvider;

    private DimScreenActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        DimScreenActivity activity) {
      this.dimScreenActivitySubcomponentImpl = this;
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DimScreenActivity activity) {
      // Memoized, so repeated injection through this subcomponent reuses the same
      // DimScreenViewModelFactory. It reads the same dimScreenUseCaseProvider that the base view
      // models use.
      this.dimScreenViewModelFactoryProvider = DoubleCheck.provider(DimScreenViewModelFactory_Factory.create(applicationComponent.dimScreenUseCaseProvider));
    }

    @Override
    public void inject(DimScreenActivity activity) {
      injectDimScreenActivity(activity);
    }

    private DimScreenActivity injectDimScreenActivity(DimScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Obtained eagerly, so the memoized factory is built during injection.
      DimScreenActivity_MembersInjector.injectDimScreenViewModelFactory(instance, dimScreenViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Each instance holds its own scoped bindings, so two SettingsActivity subcomponents never share
  // a BaseActivityViewModel or SettingsViewModel.
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider;

    private Provider<GetManualUrlUseCase> getManualUrlUseCaseProvider;

    private Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private SettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      // Must run before inject(). The provider fields stay null until initialize assigns them, and
      // the inject methods dereference them.
      initialize(activity);
    }

    /**
     * A new ViewModelFactory is built on every call. Its lazy wraps the memoized
     * baseActivityViewModelProvider, so every factory from this subcomponent yields the same
     * BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity activity) {
      // Not wrapped in DoubleCheck, so each get() builds a new ViewModelFactory. The lazy handed
      // to the activity in injectSettingsActivity caches the first one for that activity.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider memoizes the first instance with double-checked locking. At most one
      // BaseActivityViewModel is created per subcomponent, even if get() races across threads.
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Must be assigned before settingsViewModelProvider. SettingsViewModel_Factory.create
      // receives the field's current value, so moving this line below it would pass null.
      this.refreshAutoGenConfigurationUseCaseProvider = RefreshAutoGenConfigurationUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider);
      // Same ordering rule as the line above. This provider and the one on the next line are read
      // when the SettingsViewModel factory is built.
      this.getManualUrlUseCaseProvider = GetManualUrlUseCase_Factory.create((Provider) applicationComponent.bluetoothDeviceStoreProvider, applicationComponent.appStateStoreProvider);
      this.refreshOemSpecificSerialNumberUseCaseProvider = RefreshOemSpecificSerialNumberUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.enabledFeaturesProvider);
      // Scoped, so one SettingsViewModel per subcomponent. The unscoped use-case providers it
      // receives are resolved only when that single instance is built.
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(applicationComponent.getDeviceDetailsUseCaseProvider, applicationComponent.bluetoothConnectionStateObserverProvider, (Provider) applicationComponent.featureToggleStoreProvider, refreshAutoGenConfigurationUseCaseProvider, applicationComponent.provideRemoteConnectionMonitorProvider, applicationComponent.provideFirebaseUserProvider, applicationComponent.provideWallSwitchesProvider, applicationComponent.provideHasMotorSettingsProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideHasGeneratorProvider, applicationComponent.providesInternetStateObservableProvider, applicationComponent.winegardUseCaseProvider, applicationComponent.providesTireSensorConfigurationProvider, applicationComponent.errorStateObserverProvider, applicationComponent.refreshSensorInformationUseCaseProvider, getManualUrlUseCaseProvider, applicationComponent.provideVehicleSupportsAutogenObservableProvider, applicationComponent.provideGoPowerSupportedObservableProvider, refreshOemSpecificSerialNumberUseCaseProvider, applicationComponent.clientConnectionObserverProvider, (Provider) applicationComponent.userSettingsStoreProvider, applicationComponent.provideVehicleLevellingObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideHasInvertersObservableProvider));
      // Depends on settingsViewModelProvider already being set. Memoized, so every get() in this
      // subcomponent returns one SettingsViewModelFactory.
      this.settingsViewModelFactoryProvider = DoubleCheck.provider(SettingsViewModelFactory_Factory.create(settingsViewModelProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Injects members in class-hierarchy order: the DaggerAppCompatActivity field first, then the
     * BaseActivity fields, then the SettingsActivity field. Returns the same instance it was
     * given.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The dispatching injector comes from the parent, so objects the activity injects through it
      // are resolved against the application-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The cast fails with ClassCastException if viewContainerProvider yields something other
      // than a ViewContainer.
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // The factory is not created until the activity first calls get() on this lazy. Later calls
      // return that same factory.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the lazy factories above, get() runs now, during injection, so the scoped
      // SettingsViewModelFactory exists before the activity uses it.
      SettingsActivity_MembersInjector.injectSettingsViewModelFactory(instance, settingsViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Same structure as the settings subcomponent. Here the screen's own view model is not scoped.
  private static final class RemoteAuthenticationActivitySubcomponentImpl implements ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent {
    private final RemoteAuthenticationActivitySubcomponentImpl remoteAuthenticationActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private RemoteAuthenticationActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RemoteAuthenticationActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Each call wraps a fresh lazy around an unscoped provider. Two factories from this method
     * would therefore produce two different RemoteAuthenticationViewModel instances.
     */
    private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
        ) {
      return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteAuthenticationActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Unscoped: every get() builds a new RemoteAuthenticationViewModel from the parent's
      // use-case providers. Only the lazy inside each factory caches one.
      this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
    }

    @Override
    public void inject(RemoteAuthenticationActivity activity) {
      injectRemoteAuthenticationActivity(activity);
    }

    private RemoteAuthenticationActivity injectRemoteAuthenticationActivity(
        RemoteAuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Called once per injection, so one activity instance receives one factory and, through its
      // lazy, one RemoteAuthenticationViewModel.
      RemoteAuthenticationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
      return instance;
    }
  }

  // Same structure as the settings subcomponent. Here the inverter view model and its use case are
  // both unscoped.
  private static final class InverterSettingsActivitySubcomponentImpl implements ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent {
    private final InverterSettingsActivitySubcomponentImpl inverterSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<InverterSettingsViewModel> inverterSettingsViewModelProvider;

    private Provider<InvertersUseCase> invertersUseCaseProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private InverterSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        InverterSettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * As with the remote authentication factory, each call yields an independent lazy over an
     * unscoped provider, so view models are not shared between factories.
     */
    private ViewModelFactory<InverterSettingsViewModel> viewModelFactoryOfInverterSettingsViewModel(
        ) {
      return new ViewModelFactory<InverterSettingsViewModel>(DoubleCheck.lazy(inverterSettingsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InverterSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Must be assigned before inverterSettingsViewModelProvider, which captures this field's
      // value when created. Unscoped, so each view model built gets its own InvertersUseCase.
      this.invertersUseCaseProvider = InvertersUseCase_Factory.create(applicationComponent.provideNodeStateProvider, applicationComponent.provideTransportActionUseCaseProvider);
      // Not memoized: each get() creates a new InverterSettingsViewModel, and with it a new
      // InvertersUseCase.
      this.inverterSettingsViewModelProvider = InverterSettingsViewModel_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider, invertersUseCaseProvider, applicationComponent.provideStringLoaderProvider, applicationComponent.provideInvertersObservableProvider, applicationComponent.refreshInvertersUseCaseProvider);
    }

    @Override
    public void inject(InverterSettingsActivity activity) {
      injectInverterSettingsActivity(activity);
    }

    private InverterSettingsActivity injectInverterSettingsActivity(
        InverterSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      InverterSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInverterSettingsViewModel());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one EnergySettingsActivity. The class is static, so it keeps
   * its own reference to the root component instead of an implicit outer one.
   */
  private static final class EnergySettingsActivitySubcomponentImpl implements ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent {
    private final EnergySettingsActivitySubcomponentImpl energySettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private EnergySettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    private EnergySettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        EnergySettingsActivity energySettingsActivityParam) {
      // This must be assigned before initialize runs, because initialize dereferences
      // applicationComponent's providers. Swapping the two lines would throw a
      // NullPointerException.
      this.applicationComponent = applicationComponent;

      initialize(energySettingsActivityParam);

    }

    /**
     * Returns a new factory on every call. The lazy wraps the scoped provider, so every factory
     * from this subcomponent still yields the same BaseActivityViewModel.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Not scoped. Each call builds a new use case and reads the transport actionable at call time
     * rather than at initialize time.
     */
    private RefreshAutoGenConfigurationUseCase refreshAutoGenConfigurationUseCase() {
      return new RefreshAutoGenConfigurationUseCase((TransportActionable) applicationComponent.provideTransportActionUseCaseProvider.get());
    }

    /**
     * Built fresh on each injection. Its dependencies are resolved eagerly through get() when the
     * activity is injected, not later when a view model is requested.
     */
    private EnergySettingsViewModelFactory energySettingsViewModelFactory() {
      return new EnergySettingsViewModelFactory((SupportedFeaturesUseCase) applicationComponent.supportedFeaturesUseCaseProvider.get(), applicationComponent.observableOfAutoGenConfiguration(), (SendAutoGenConfigurationUseCase) applicationComponent.sendAutoGenConfigurationUseCaseProvider.get(), refreshAutoGenConfigurationUseCase(), applicationComponent.bluetoothConnectionStateObserver(), (NodeState) applicationComponent.provideNodeStateProvider.get());
    }

    /**
     * The raw Provider casts hand typed factories to DoubleCheck.provider, so the unchecked
     * warnings are suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EnergySettingsActivity energySettingsActivityParam) {
      // Not wrapped in DoubleCheck. Every get() on this provider yields a new MessageViewModel
      // factory. Only the lazy taken at injection time caches one.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // DoubleCheck.provider builds BaseActivityViewModel at most once per subcomponent instance,
      // on the first get(), even across threads.
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
    }

    @Override
    public void inject(EnergySettingsActivity activity) {
      injectEnergySettingsActivity(activity);
    }

    /**
     * Sets the framework injector first, then the BaseActivity fields, then the activity's own
     * factory. Returns the same instance it was given.
     */
    private EnergySettingsActivity injectEnergySettingsActivity(EnergySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      // Each injection wraps the provider in a new lazy, so the message factory is created on
      // first use and then reused by that activity.
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      EnergySettingsActivity_MembersInjector.injectViewModelFactory(instance, energySettingsViewModelFactory());
      return instance;
    }

  }

  // Same structure as the settings subcomponent. This one also injects the feature toggle
  // repository taken directly from the parent.
  private static final class UserPreferencesSettingsActivitySubcomponentImpl implements ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent {
    private final UserPreferencesSettingsActivitySubcomponentImpl userPreferencesSettingsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<UserPreferencesSettingsViewModelFactory> userPreferencesSettingsViewModelFactoryProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private UserPreferencesSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserPreferencesSettingsActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferencesSettingsActivity activity) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Memoized, so one UserPreferencesSettingsViewModelFactory per subcomponent. Its five
      // use-case providers come unchanged from the parent.
      this.userPreferencesSettingsViewModelFactoryProvider = DoubleCheck.provider(UserPreferencesSettingsViewModelFactory_Factory.create(applicationComponent.setTemperatureScaleUseCaseProvider, applicationComponent.updateNodeStateUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider, applicationComponent.getPressureScaleUseCaseProvider, applicationComponent.setPressureScaleUseCaseProvider));
    }

    @Override
    public void inject(UserPreferencesSettingsActivity activity) {
      injectUserPreferencesSettingsActivity(activity);
    }

    private UserPreferencesSettingsActivity injectUserPreferencesSettingsActivity(
        UserPreferencesSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // get() creates the scoped factory at injection time if it does not exist yet.
      UserPreferencesSettingsActivity_MembersInjector.injectViewModelFactory(instance, userPreferencesSettingsViewModelFactoryProvider.get());
      // The parent's featureToggleStoreProvider is cast to FeatureToggleRepository. A different
      // runtime type would throw ClassCastException here, during injection.
      UserPreferencesSettingsActivity_MembersInjector.injectFeatureToggleRepository(instance, (FeatureToggleRepository) applicationComponent.featureToggleStoreProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BatteryLevelsActivity. It covers both the battery level and
   * wall switch view models.
   */
  private static final class BatteryLevelsActivitySubcomponentImpl implements ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent {
    private final BatteryLevelsActivitySubcomponentImpl batteryLevelsActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BatteryLevelsViewModel> batteryLevelsViewModelProvider;

    private Provider<BatteryLevelsViewModelFactory> batteryLevelsViewModelFactoryProvider;

    private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

    private Provider<WallSwitchesViewModel> wallSwitchesViewModelProvider;

    private Provider<WallSwitchesViewModelFactory> wallSwitchesViewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BatteryLevelsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BatteryLevelsActivity batteryLevelsActivityParam) {
      this.applicationComponent = applicationComponent;

      initialize(batteryLevelsActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Assignment order matters here. Each provider must be assigned before any later line passes
     * it on. Otherwise a null provider would be captured and fail only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BatteryLevelsActivity batteryLevelsActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.batteryLevelsViewModelProvider = DoubleCheck.provider((Provider) BatteryLevelsViewModel_Factory.create(applicationComponent.providesTireSensorsObservableProvider, applicationComponent.providesTemperatureSensorsObservableProvider, applicationComponent.providesPropaneSensorsObservableProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider));
      // Needs batteryLevelsViewModelProvider from the line above. Both are scoped, so the factory
      // and its view model are each created once per subcomponent.
      this.batteryLevelsViewModelFactoryProvider = DoubleCheck.provider((Provider) BatteryLevelsViewModelFactory_Factory.create(batteryLevelsViewModelProvider));
      // Unscoped. A new use case is made whenever a WallSwitchesViewModel is built, and that
      // happens only once here because that view model is scoped.
      this.refreshWallSwitchBatteryInfoUseCaseProvider = RefreshWallSwitchBatteryInfoUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideSupportedFeaturesProvider);
      // Captures refreshWallSwitchBatteryInfoUseCaseProvider, so it must come after the line that
      // assigns it.
      this.wallSwitchesViewModelProvider = DoubleCheck.provider((Provider) WallSwitchesViewModel_Factory.create(refreshWallSwitchBatteryInfoUseCaseProvider, applicationComponent.wallSwitchesUseCaseProvider, applicationComponent.enabledFeaturesProvider, applicationComponent.updateBluetoothConnectionStateUseCaseProvider, applicationComponent.provideBleSupportedFeaturesObservableProvider, applicationComponent.provideWallSwitchesObservableProvider));
      this.wallSwitchesViewModelFactoryProvider = DoubleCheck.provider((Provider) WallSwitchesViewModelFactory_Factory.create(wallSwitchesViewModelProvider));
    }

    @Override
    public void inject(BatteryLevelsActivity activity) {
      injectBatteryLevelsActivity(activity);
    }

    private BatteryLevelsActivity injectBatteryLevelsActivity(BatteryLevelsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      // Unlike the other activities, these factories come from scoped providers. Re-injecting
      // through this same subcomponent returns the same factory objects.
      BatteryLevelsActivity_MembersInjector.injectViewModelFactory(instance, batteryLevelsViewModelFactoryProvider.get());
      BatteryLevelsActivity_MembersInjector.injectWallSwitchesViewModelFactory(instance, wallSwitchesViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one AboutActivity.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private AboutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AboutActivity aboutActivityParam) {
      this.applicationComponent = applicationComponent;

      initialize(aboutActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * aboutViewModelProvider is not scoped. Each call returns a factory whose lazy builds its own
     * AboutViewModel, so two calls give two view models.
     */
    private ViewModelFactory<AboutViewModel> viewModelFactoryOfAboutViewModel() {
      return new ViewModelFactory<AboutViewModel>(DoubleCheck.lazy(aboutViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivity aboutActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Left without DoubleCheck. Caching comes only from the lazy in
      // viewModelFactoryOfAboutViewModel.
      this.aboutViewModelProvider = AboutViewModel_Factory.create(applicationComponent.refreshSystemStatesUseCaseProvider, applicationComponent.refreshDeviceInformationUseCaseProvider, applicationComponent.provideDeviceInformationObservableProvider2, applicationComponent.bluetoothConnectionStateObserverProvider, applicationComponent.provideDevicesConnectedViaBluetoothObservableProvider, applicationComponent.provideCurrentConfigurationIoVersionProvider, applicationComponent.provideFloorPlanIoVersionProvider, applicationComponent.provideGateWayIoVersionProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideVehicleModelObservableProvider, applicationComponent.mapVehicleCodeToIterationsUseCaseProvider, applicationComponent.refreshBleExtenderUseCaseProvider, applicationComponent.provideBleExtenderObservableProvider);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      AboutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAboutViewModel());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BluetoothUnpairActivity. Its view model shares the root's
   * unpair use case provider with BaseActivityViewModel.
   */
  private static final class BluetoothUnpairActivitySubcomponentImpl implements ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent {
    private final BluetoothUnpairActivitySubcomponentImpl bluetoothUnpairActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BluetoothUnpairViewModel> bluetoothUnpairViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BluetoothUnpairActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BluetoothUnpairActivity bluetoothUnpairActivityParam) {
      // Must be set before initialize, which reads the root component's providers.
      this.applicationComponent = applicationComponent;

      initialize(bluetoothUnpairActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<BaseActivityViewModel>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * Returns a new factory each call. The scoped provider underneath means all of them yield the
     * same BluetoothUnpairViewModel for this subcomponent.
     */
    private ViewModelFactory<BluetoothUnpairViewModel> viewModelFactoryOfBluetoothUnpairViewModel() {
      return new ViewModelFactory<BluetoothUnpairViewModel>(DoubleCheck.lazy(bluetoothUnpairViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BluetoothUnpairActivity bluetoothUnpairActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider((Provider) BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      // Scoped, so one BluetoothUnpairViewModel exists per subcomponent instance.
      this.bluetoothUnpairViewModelProvider = DoubleCheck.provider((Provider) BluetoothUnpairViewModel_Factory.create(applicationComponent.unpairUseCaseProvider));
    }

    @Override
    public void inject(BluetoothUnpairActivity activity) {
      injectBluetoothUnpairActivity(activity);
    }

    private BluetoothUnpairActivity injectBluetoothUnpairActivity(BluetoothUnpairActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      BluetoothUnpairActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBluetoothUnpairViewModel());
      return instance;
    }
  }

  /**
   * Builds the injection graph for one BluetoothPairActivity. It keeps its own providers for app
   * configuration, the RV node instruction type and the mini node flag alongside the shared base
   * view model.
   */
  /**
   * Object graph for one BluetoothPairActivity. It adds the configuration and node-instruction use
   * cases needed only by pairing.
   */
  private static final class BluetoothPairActivitySubcomponentImpl implements ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent {
    private final BluetoothPairActivitySubcomponentImpl bluetoothPairActivitySubcomponentImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<AppConfigurationUseCase> appConfigurationUseCaseProvider;

    private Provider<GetRvNodeInstructionTypeUseCase> getRvNodeInstructionTypeUseCaseProvider;

    private Provider<GetIsMiniNodeFlagUseCase> getIsMiniNodeFlagUseCaseProvider;

    private Provider<BluetoothPairViewModel> bluetoothPairViewModelProvider;

    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private final DaggerApplicationComponent applicationComponent;

    private BluetoothPairActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BluetoothPairActivity bluetoothPairActivityParam) {
      // Assigned before initialize for the same reason as the other subcomponents: initialize
      // reads providers from the root component.
      this.applicationComponent = applicationComponent;

      initialize(bluetoothPairActivityParam);

    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private ViewModelFactory<DeauthenticationDestinationViewModel>
        viewModelFactoryOfDeauthenticationDestinationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));
    }

    private ViewModelFactory<BluetoothPairViewModel> viewModelFactoryOfBluetoothPairViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(bluetoothPairViewModelProvider));
    }

    /**
     * A new receiver on every call. Its use case is fetched from the root component at once, not
     * lazily.
     */
    private BluetoothBondReceiver bluetoothBondReceiver() {
      return new BluetoothBondReceiver(applicationComponent.updateBluetoothBondStateUseCaseProvider.get());
    }

    /**
     * Order is required here: getIsMiniNodeFlagUseCaseProvider must be assigned before
     * getRvNodeInstructionTypeUseCaseProvider, and both before bluetoothPairViewModelProvider.
     * Otherwise a dependent factory would capture a null provider and fail on its first get.
     */
    private void initialize(BluetoothPairActivity activity) {
      viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      baseActivityViewModelProvider =
          DoubleCheck.provider(
              BaseActivityViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.dimScreenUseCaseProvider,
                  applicationComponent.unpairUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  applicationComponent.provideTransportVersionStateObserverProvider,
                  applicationComponent.provideNodeRunningStateObserverProvider,
                  applicationComponent.resetNodeUseCaseProvider,
                  applicationComponent.provideBluetoothRequirementObservableProvider,
                  applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                  applicationComponent.appStateStoreProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                  applicationComponent.provideCanConfigureVehicleProvider));
      // Not scoped, so each get builds a new AppConfigurationUseCase. Only the scoped
      // BluetoothPairViewModel asks for it, so in practice one is built per subcomponent.
      appConfigurationUseCaseProvider =
          AppConfigurationUseCase_Factory.create(
              applicationComponent.provideBluetoothBonderProvider,
              (Provider) applicationComponent.appConfigurationManagerProvider,
              applicationComponent.provideIsWallUnitProvider,
              applicationComponent.bluetoothConnectionStateObserverProvider,
              applicationComponent.provideConfigurationChangedObservableProvider,
              applicationComponent.provideCanConfigureVehicleProvider);
      // Not scoped; a new instance for each GetRvNodeInstructionTypeUseCase that is built.
      getIsMiniNodeFlagUseCaseProvider =
          GetIsMiniNodeFlagUseCase_Factory.create(
              applicationComponent.provideNodeStateProvider,
              (Provider) applicationComponent.bluetoothDeviceStoreProvider);
      getRvNodeInstructionTypeUseCaseProvider =
          GetRvNodeInstructionTypeUseCase_Factory.create(
              (Provider) applicationComponent.userSettingsStoreProvider,
              getIsMiniNodeFlagUseCaseProvider,
              applicationComponent.provideFirebaseUserProvider,
              applicationComponent.provideRvNodeUserSelectionRequiredProvider);
      // Scoped: one BluetoothPairViewModel per subcomponent, shared by every factory from
      // viewModelFactoryOfBluetoothPairViewModel.
      bluetoothPairViewModelProvider =
          DoubleCheck.provider(
              BluetoothPairViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.provideScanAndConnectUseCaseProvider,
                  appConfigurationUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  getRvNodeInstructionTypeUseCaseProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.deviceConnectionsUseCaseProvider,
                  applicationComponent.provideRvNodeUserSelectionRequiredProvider,
                  applicationComponent.provideCanConfigureVehicleProvider,
                  applicationComponent.unpairUnconfiguredDeviceUseCaseProvider,
                  (Provider) applicationComponent.userSettingsStoreProvider,
                  applicationComponent.unpairUseCaseProvider,
                  (Provider) applicationComponent.deviceSetupManagerProvider));
    }

    @Override
    public void inject(BluetoothPairActivity activity) {
      injectBluetoothPairActivity(activity);
    }

    /**
     * Same top-down order as the other activities. The bond receiver is set last and is a fresh
     * instance per injection, so injecting twice replaces it.
     */
    private BluetoothPairActivity injectBluetoothPairActivity(BluetoothPairActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(
          activity, applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(
          activity, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
          activity, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(
          activity, viewModelFactoryOfDeauthenticationDestinationViewModel());
      BluetoothPairActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryOfBluetoothPairViewModel());
      BluetoothPairActivity_MembersInjector.injectBluetoothDeviceBondReceiver(activity, bluetoothBondReceiver());
      return activity;
    }
  }

  /**
   * Object graph for one HomeActivity. Scoped providers here hold one instance per subcomponent,
   * so a new subcomponent for a recreated activity gets fresh scoped objects.
   */
    /**
     * Injects one HomeActivity. Providers wrapped in DoubleCheck hand out a single instance for
     * the life of this subcomponent. Unwrapped providers build a new object on every get().
     */
  private static final class HomeActivitySubcomponentImpl
      implements ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent {

    private final DaggerApplicationComponent applicationComponent;
    private final HomeModule homeModule;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
    private Provider<HomeActivity> arg0Provider;
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
    private Provider<RadioNavigationGroupWrapper> radioNavigationGroupWrapperProvider;
    private Provider<HamburgerMenuNavigationWrapper> hamburgerMenuNavigationWrapperProvider;
    private Provider<NavigationWrapper> provideNavigationAdapterProvider;
    private Provider<HomeNavigator.Router> provideRouterProvider;
    private Provider<HomeNavigator> homeNavigatorProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;
    private Provider<ObsoleteFirmwareVersionUseCase> obsoleteFirmwareVersionUseCaseProvider;
    private Provider<Set<ObsoleteFirmwareRule>> setOfObsoleteFirmwareRuleProvider;
    private Provider<FirmwareUpgradeViewModel> firmwareUpgradeViewModelProvider;
    private Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;
    private Provider<HomeClientViewModel> homeClientViewModelProvider;
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;
    private Provider<ViewModelFactory<HomeClientViewModel>> viewModelFactoryProvider2;

    /**
     * The module must be stored before initialize runs, because navigationWrapper reads it.
     */
    private HomeActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        HomeModule homeModuleParam,
        HomeActivity activity) {
      this.applicationComponent = applicationComponent;
      this.homeModule = homeModuleParam;

      initialize(homeModuleParam, activity);
    }

    /**
     * Each call builds a new factory, but all of them wrap the same scoped provider, so they share
     * one BaseActivityViewModel. The lazy wrapper defers building it until the factory first asks.
     */
    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * isTablet is resolved now. Both wrappers are passed as providers, not instances, so neither
     * wrapper is built by this call.
     */
    private NavigationWrapper navigationWrapper() {
      return HomeModule_ProvideNavigationAdapterFactory.provideNavigationAdapter(
          homeModule,
          applicationComponent.provideIsTabletProvider.get(),
          hamburgerMenuNavigationWrapperProvider,
          radioNavigationGroupWrapperProvider);
    }

    /**
     * New factory per call over the scoped homeViewModelProvider; the view model is built on first
     * use and then reused within this subcomponent.
     */
    private ViewModelFactory<HomeViewModel> viewModelFactoryOfHomeViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(homeViewModelProvider));
    }

    private ViewModelFactory<FirmwareUpgradeViewModel> viewModelFactoryOfFirmwareUpgradeViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(firmwareUpgradeViewModelProvider));
    }

        /**
         * Order matters here. Each provider must be assigned before a later factory captures it,
         * because factories keep the reference they receive, not the field.
         */
        private void initialize(HomeModule module, HomeActivity activity) {
            viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
            // Scoped to this subcomponent. It is a different BaseActivityViewModel from the one
            // SplashActivitySubcomponentImpl builds, even though the dependency list is the same.
            baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider,
                    applicationComponent.errorStateObserverProvider,
                    applicationComponent.provideTransportVersionStateObserverProvider,
                    applicationComponent.provideNodeRunningStateObserverProvider,
                    applicationComponent.resetNodeUseCaseProvider,
                    applicationComponent.provideBluetoothRequirementObservableProvider,
                    applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                    applicationComponent.appStateStoreProvider,
                    applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                    applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                    applicationComponent.provideCanConfigureVehicleProvider));
            HomeModule_ProvideRouterFactory routerFactory = (HomeModule_ProvideRouterFactory) (provideRouterProvider = HomeModule_ProvideRouterFactory.create(module,
                    arg0Provider = InstanceFactory.create(activity)));
            // Unscoped, so every get() builds a new wrapper around the same activity and router.
            hamburgerMenuNavigationWrapperProvider = HamburgerMenuNavigationWrapper_Factory.create(arg0Provider,
                    routerFactory);
            radioNavigationGroupWrapperProvider = RadioNavigationGroupWrapper_Factory.create(arg0Provider);
            // Takes the tablet flag and both wrapper providers. The result is unscoped, so
            // navigationWrapper() and the HomeNavigator each get their own wrapper.
            HomeModule_ProvideNavigationAdapterFactory navigationAdapterFactory = (HomeModule_ProvideNavigationAdapterFactory) (provideNavigationAdapterProvider = HomeModule_ProvideNavigationAdapterFactory.create(module,
                    applicationComponent.provideIsTabletProvider, hamburgerMenuNavigationWrapperProvider,
                    radioNavigationGroupWrapperProvider));
            homeNavigatorProvider = DoubleCheck.provider(HomeNavigator_Factory.create(provideRouterProvider, navigationAdapterFactory));
            refreshWallSwitchBatteryInfoUseCaseProvider = RefreshWallSwitchBatteryInfoUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider,
                    applicationComponent.provideSupportedFeaturesProvider);
            // The sizing counts mean one individual provider and zero collection providers, which
            // matches the single addProvider call. Keep the first count in step when adding rules.
            setOfObsoleteFirmwareRuleProvider = (Provider) SetFactory.builder(1, 0).addProvider(DummyFirmwareRule_Factory.create())
                    .build();
            // Unscoped, but HomeViewModel below is scoped, so in practice this use case is built
            // once per HomeViewModel.
            obsoleteFirmwareVersionUseCaseProvider = ObsoleteFirmwareVersionUseCase_Factory.create(applicationComponent.bluetoothConnectionStateObserverProvider,
                    applicationComponent.provideDeviceInformationObservableProvider2, setOfObsoleteFirmwareRuleProvider,
                    applicationComponent.provideIsWallUnitProvider);
            outsideTemperatureSensorUseCaseProvider = OutsideTemperatureSensorUseCase_Factory.create(applicationComponent.provideTemperaturesObservableProvider,
                    applicationComponent.getTemperatureScaleUseCaseProvider);
            // The arguments are positional and must follow HomeViewModel_Factory.create's
            // parameter order. Swapping two providers of the same type would still compile but
            // wire the wrong sources.
            homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(applicationComponent.provideMotorsObservableProvider,
                    applicationComponent.provideWallSwitchesObservableProvider,
                    applicationComponent.provideClimateZonesObservableProvider,
                    applicationComponent.provideWaterTanksObservableProvider,
                    applicationComponent.provideLineWaterHeatersObservableProvider,
                    applicationComponent.provideElectricWaterHeaterObservableProvider,
                    applicationComponent.provideGasWaterHeaterObservableProvider,
                    applicationComponent.provideWaterPumpObservableProvider,
                    refreshWallSwitchBatteryInfoUseCaseProvider,
                    applicationComponent.provideWallSwitchBatteryInfoRefreshIntervalProvider,
                    applicationComponent.provideConfigurationChangedObservableProvider,
                    (Provider) applicationComponent.featureToggleStoreProvider,
                    applicationComponent.provideBleSupportedFeaturesObservableProvider,
                    applicationComponent.providesTireSensorConfigurationProvider,
                    applicationComponent.provideShorePowerObservableProvider, obsoleteFirmwareVersionUseCaseProvider,
                    (Provider) applicationComponent.deviceSetupManagerProvider, outsideTemperatureSensorUseCaseProvider,
                    (Provider) applicationComponent.userSettingsStoreProvider));
            // Unscoped, so each request for the upgrade view model builds a new instance.
            firmwareUpgradeViewModelProvider = FirmwareUpgradeViewModel_Factory.create(applicationComponent.upgradeFirmwareUseCaseProvider,
                    applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.cancellableFirmwareUpgradeUseCaseProvider);
            // homeClientViewModelProvider is assigned inline and scoped. The ViewModelFactory
            // wrapping it therefore always yields the same HomeClientViewModel.
            viewModelFactoryProvider2 = ViewModelFactory_Factory.create(homeClientViewModelProvider = DoubleCheck.provider(HomeClientViewModel_Factory.create(applicationComponent.provideTransportModeObservableProvider,
                    applicationComponent.bluetoothConnectionStateObserverProvider)));
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Members are set in this order: the Android injector, then the BaseActivity fields, then
         * the HomeActivity fields. The same activity instance is returned.
         */
        private HomeActivity injectHomeActivity(HomeActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    applicationComponent.dispatchingAndroidInjectorOfObject());
            // The cast narrows what the root's viewContainerProvider yields to the declared
            // ViewContainer type.
            BaseActivity_MembersInjector.injectViewContainer(activity,
                    (ViewContainer) applicationComponent.viewContainerProvider.get());
            // DoubleCheck.lazy defers building the message factory until first use. Later get()
            // calls on the same Lazy return that first value.
            BaseActivity_MembersInjector.injectMessageViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider));
            BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(activity,
                    viewModelFactoryOfBaseActivityViewModel());
            // Because the provider is scoped, a second inject call reuses the navigator built for
            // the first.
            HomeActivity_MembersInjector.injectRouter(activity, homeNavigatorProvider.get());
            HomeActivity_MembersInjector.injectAnalytics(activity,
                    (Analytics) applicationComponent.provideAnalyticsProvider.get());
            HomeActivity_MembersInjector.injectNavigationWrapper(activity, navigationWrapper());
            HomeActivity_MembersInjector.injectHomeViewModelFactory(activity, viewModelFactoryOfHomeViewModel());
            HomeActivity_MembersInjector.injectUpgradeViewModelFactory(activity,
                    viewModelFactoryOfFirmwareUpgradeViewModel());
            HomeActivity_MembersInjector.injectClientViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider2));
            return activity;
        }

  }

  /**
   * Object graph for one OwnDevicePairingSelectionActivity; scoped view models live as long as
   * this instance.
   */
  private static final class OwnDevicePairingSelectionActivitySubcomponentImpl
      implements ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent {

    private final DaggerApplicationComponent applicationComponent;
    private final OwnDevicePairingSelectionActivitySubcomponentImpl ownDevicePairingSelectionActivitySubcomponentImpl = this;
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
    private Provider<OwnDevicePairingSelectionViewModel> ownDevicePairingSelectionViewModelProvider;
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private OwnDevicePairingSelectionActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        OwnDevicePairingSelectionActivity activity) {
      this.applicationComponent = applicationComponent;

      initialize(activity);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    /**
     * The deauthentication view model factory has no dependencies and is not scoped. Each call
     * gets its own lazy, so two factories from two calls yield two view models.
     */
    private ViewModelFactory<DeauthenticationDestinationViewModel>
        viewModelFactoryOfDeauthenticationDestinationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(DeauthenticationDestinationViewModel_Factory.create()));
    }

    private ViewModelFactory<OwnDevicePairingSelectionViewModel>
        viewModelFactoryOfOwnDevicePairingSelectionViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(ownDevicePairingSelectionViewModelProvider));
    }

    /**
     * Assignment order matters only where one provider feeds another. Here none do, so these three
     * lines may be reordered.
     */
    private void initialize(OwnDevicePairingSelectionActivity activity) {
      // This factory provider is not scoped, so each get returns a new ViewModelFactory. The
      // activity gets it through a lazy, so it holds a single one.
      viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      // Scoped so the activity and anything else asking this subcomponent share one
      // BaseActivityViewModel. Its inputs are the root component's providers, passed unresolved,
      // so nothing is built until first use.
      baseActivityViewModelProvider =
          DoubleCheck.provider(
              BaseActivityViewModel_Factory.create(
                  applicationComponent.provideIsWallUnitProvider,
                  applicationComponent.dimScreenUseCaseProvider,
                  applicationComponent.unpairUseCaseProvider,
                  applicationComponent.errorStateObserverProvider,
                  applicationComponent.provideTransportVersionStateObserverProvider,
                  applicationComponent.provideNodeRunningStateObserverProvider,
                  applicationComponent.resetNodeUseCaseProvider,
                  applicationComponent.provideBluetoothRequirementObservableProvider,
                  applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                  applicationComponent.appStateStoreProvider,
                  applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                  applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                  applicationComponent.provideCanConfigureVehicleProvider));
      ownDevicePairingSelectionViewModelProvider =
          DoubleCheck.provider(OwnDevicePairingSelectionViewModel_Factory.create());
    }

    @Override
    public void inject(OwnDevicePairingSelectionActivity activity) {
      injectOwnDevicePairingSelectionActivity(activity);
    }

    /**
     * Members are set from the topmost superclass down: the Android injector, then BaseActivity,
     * then the deauthentication base, then this class. Later setters may rely on earlier fields
     * being in place.
     */
    private OwnDevicePairingSelectionActivity injectOwnDevicePairingSelectionActivity(
        OwnDevicePairingSelectionActivity activity) {
      // Set first so the activity can inject its own fragments as soon as it attaches them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Resolved eagerly, unlike the view model factories, so any failure building the view
      // container surfaces during injection.
      BaseActivity_MembersInjector.injectViewContainer(
          activity, applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(
          activity, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
          activity, viewModelFactoryOfBaseActivityViewModel());
      DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(
          activity, viewModelFactoryOfDeauthenticationDestinationViewModel());
      OwnDevicePairingSelectionActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryOfOwnDevicePairingSelectionViewModel());
      return activity;
    }

  }

    /**
     * Injects one SplashActivity. It shares the root's providers but keeps its own scoped
     * BaseActivityViewModel and SplashViewModel.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent {
        private Provider<BaseActivityViewModel> baseActivityViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * initialize must run after applicationComponent is set, because it reads the root's
         * provider fields.
         */
        private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SplashActivity activity) {
            this.applicationComponent = applicationComponent;
            initialize(activity);
        }

        /**
         * A new ViewModelFactory is built per call. It wraps a Lazy over a scoped provider, so
         * every factory returns the same BaseActivityViewModel.
         */
        private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
        }

        private ViewModelFactory<SplashViewModel> viewModelFactoryOfSplashViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(splashViewModelProvider));
        }

        /**
         * Same ordering rule as the home subcomponent. viewModelFactoryProvider and the scoped
         * providers must exist before injectSplashActivity reads them.
         */
        private void initialize(SplashActivity activity) {
            viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
            baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider,
                    applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider,
                    applicationComponent.errorStateObserverProvider,
                    applicationComponent.provideTransportVersionStateObserverProvider,
                    applicationComponent.provideNodeRunningStateObserverProvider,
                    applicationComponent.resetNodeUseCaseProvider,
                    applicationComponent.provideBluetoothRequirementObservableProvider,
                    applicationComponent.provideBluetoothRequirementResultPublisherProvider,
                    applicationComponent.appStateStoreProvider,
                    applicationComponent.provideBluetoothSetupFailureCauseObservableProvider,
                    applicationComponent.provideVehicleConfigurationValidityObservableProvider,
                    applicationComponent.provideCanConfigureVehicleProvider));
            splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(applicationComponent.appSetupUseCaseProvider,
                    applicationComponent.appStateStoreProvider, applicationComponent.wallUnitAutoBootInfoProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Base-class members are injected before the splash-specific view model factory, the same
         * order used for HomeActivity.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewContainer(activity,
                    (ViewContainer) applicationComponent.viewContainerProvider.get());
            BaseActivity_MembersInjector.injectMessageViewModelFactory(activity,
                    DoubleCheck.lazy(viewModelFactoryProvider));
            BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(activity,
                    viewModelFactoryOfBaseActivityViewModel());
            SplashActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryOfSplashViewModel());
            return activity;
        }
    }

    /**
     * Builds a fresh IterationsFragment subcomponent on every create call. Nothing is cached
     * between fragments.
     */
    private static final class IterationsFragmentSubcomponentFactory
            implements FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private IterationsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent create(IterationsFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no
            // subcomponent is built without one.
            Preconditions.checkNotNull(fragment);
            return new IterationsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same pattern as IterationsFragmentSubcomponentFactory: one new subcomponent per fragment,
     * and null is rejected.
     */
    private static final class ConfigurationChooseMethodFragmentSubcomponentFactory
            implements FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ConfigurationChooseMethodFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent create(ConfigurationChooseMethodFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfigurationChooseMethodFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new VendorsFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class VendorsFragmentSubcomponentFactory
            implements FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private VendorsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent create(VendorsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VendorsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new InverterFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class InverterFragmentSubcomponentFactory
            implements FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private InverterFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent create(InverterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InverterFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new GoPowerFragment subcomponent per create call. A null fragment throws before
     * construction.
     */
    private static final class GoPowerFragmentSubcomponentFactory
            implements FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private GoPowerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent create(GoPowerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GoPowerFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new WinegardSelectInternetSourceFragment subcomponent per create call. A null fragment
     * throws before construction.
     */
    private static final class WinegardSelectInternetSourceFragmentSubcomponentFactory
            implements FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private WinegardSelectInternetSourceFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent create(WinegardSelectInternetSourceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WinegardSelectInternetSourceFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * One new ConnectToWinegardFragment subcomponent per create call. A null fragment throws
     * before construction.
     */
    private static final class ConnectToWinegardFragmentSubcomponentFactory
            implements FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ConnectToWinegardFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent create(ConnectToWinegardFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConnectToWinegardFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

  /**
   * Static nested class, so the factory holds no implicit outer reference; the root has to be
   * passed in explicitly. The private constructor means only this class can make one.
   */
    private static final class RemoteLogoutFragmentSubcomponentFactory
            implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

    private RemoteLogoutFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent create(
        RemoteLogoutFragment fragment) {
      // A null fragment fails here with a NullPointerException from Dagger's checkNotNull, so no
      // subcomponent is ever built around a missing target. Every create method below applies the
      // same rule to its argument.
      checkNotNull(fragment);
      // Returns a new subcomponent on every call and caches nothing, so two instances of this
      // fragment never share one.
      return new RemoteLogoutFragmentSubcomponentImpl(applicationComponent, fragment);
    }
    }

  /**
   * Same shape as the logout factory: it holds the root and builds one
   * RemoteLoginFragmentSubcomponentImpl per fragment instance.
   */
  private static final class RemoteLoginFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteLoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent create(
        RemoteLoginFragment fragment) {
      checkNotNull(fragment);
      return new RemoteLoginFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the sign-up confirmation fragment. It takes the root through a private
   * constructor, like the others.
   */
  private static final class RemoteSignUpConfirmationFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSignUpConfirmationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent create(
        RemoteSignUpConfirmationFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSignUpConfirmationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Builds a subcomponent for each RemoteSignUpFragment. It is kept separate from the confirmation
   * factory because each fragment type has its own subcomponent interface.
   */
  private static final class RemoteSignUpFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSignUpFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent create(
        RemoteSignUpFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSignUpFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the remote setup fragment. Here too a null argument to create throws before
   * anything is built.
   */
  private static final class RemoteSetupFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSetupFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent create(
        RemoteSetupFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSetupFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for MotorSettingsFragment. It is distinct from the MotorsFragment factory further
   * down, and each one builds only its own Impl type.
   */
  private static final class MotorSettingsFragmentSubcomponentFactory implements FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MotorSettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent create(
        MotorSettingsFragment fragment) {
      checkNotNull(fragment);
      return new MotorSettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for LevellingFragment. It holds only the root reference and has no state of its own.
   */
  private static final class LevellingFragmentSubcomponentFactory implements FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LevellingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent create(
        LevellingFragment fragment) {
      checkNotNull(fragment);
      return new LevellingFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the vehicle configuration confirmation fragment. It is a separate type from the
   * VehicleConfigurationFragment factory.
   */
  private static final class VehicleConfigurationConfirmationFragmentSubcomponentFactory implements FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationConfirmationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent create(
        VehicleConfigurationConfirmationFragment fragment) {
      checkNotNull(fragment);
      return new VehicleConfigurationConfirmationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ConfigModelsFragment. It produces one subcomponent per fragment instance.
   */
  private static final class ConfigModelsFragmentSubcomponentFactory implements FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConfigModelsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent create(
        ConfigModelsFragment fragment) {
      checkNotNull(fragment);
      return new ConfigModelsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ConfigOptionalExtrasFragment, following the same null check and
   * build-new-each-time rule as the others.
   */
  private static final class ConfigOptionalExtrasFragmentSubcomponentFactory implements FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConfigOptionalExtrasFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent create(
        ConfigOptionalExtrasFragment fragment) {
      checkNotNull(fragment);
      return new ConfigOptionalExtrasFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for VehicleConfigurationFragment itself, paired with the confirmation factory above.
   */
  private static final class VehicleConfigurationFragmentSubcomponentFactory implements FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent create(
        VehicleConfigurationFragment fragment) {
      checkNotNull(fragment);
      return new VehicleConfigurationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for FansFragment. The constructor fits on one line here, but it behaves the same as
   * the wrapped ones.
   */
  private static final class FansFragmentSubcomponentFactory implements FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FansFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFansFragment.FansFragmentSubcomponent create(
        FansFragment fragment) {
      checkNotNull(fragment);
      return new FansFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for SensorFragment. It holds the shared root reference and nothing else.
   */
  private static final class SensorFragmentSubcomponentFactory implements FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SensorFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent create(
        SensorFragment fragment) {
      checkNotNull(fragment);
      return new SensorFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for EnergyFragment. Every create call yields a new EnergyFragmentSubcomponentImpl.
   */
  private static final class EnergyFragmentSubcomponentFactory implements FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private EnergyFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent create(
        EnergyFragment fragment) {
      checkNotNull(fragment);
      return new EnergyFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for LightsFragment, with the same null rejection as the rest.
   */
  private static final class LightsFragmentSubcomponentFactory implements FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LightsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent create(
        LightsFragment fragment) {
      checkNotNull(fragment);
      return new LightsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ClimateBottomSheet. The argument is named sheet rather than fragment, but the null
   * check and construction are the same.
   */
  private static final class ClimateBottomSheetSubcomponentFactory implements FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ClimateBottomSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent create(
        ClimateBottomSheet sheet) {
      // Throws NullPointerException on a null sheet before the subcomponent is created.
      checkNotNull(sheet);
      return new ClimateBottomSheetSubcomponentImpl(applicationComponent, sheet);
    }
  }

  /**
   * Factory for ClimateFragment. It is separate from the bottom sheet factory, and each one builds
   * its own Impl.
   */
  private static final class ClimateFragmentSubcomponentFactory implements FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ClimateFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent create(
        ClimateFragment fragment) {
      checkNotNull(fragment);
      return new ClimateFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for MotorsFragment, not to be confused with the MotorSettingsFragment factory above.
   */
  private static final class MotorsFragmentSubcomponentFactory implements FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MotorsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent create(
        MotorsFragment fragment) {
      checkNotNull(fragment);
      return new MotorsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for WaterFragment, which keeps only the root pointer.
   */
  private static final class WaterFragmentSubcomponentFactory implements FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WaterFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent create(
        WaterFragment fragment) {
      checkNotNull(fragment);
      return new WaterFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class DoorsAndVentsFragmentSubcomponentFactory implements FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DoorsAndVentsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent create(
        DoorsAndVentsFragment fragment) {
      checkNotNull(fragment);
      return new DoorsAndVentsFragmentSubcomponentImpl(applicationComponent);
    }
  }

  private static final class DoorsAndVentsFragmentSubcomponentImpl implements FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private DoorsAndVentsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(DoorsAndVentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      DoorsAndVentsFragment_MembersInjector.injectDoorsViewModelFactory(instance, new DoorsViewModelFactory());
    }
  }

  /**
   * Factory for ToolbarFragment. Each toolbar instance gets its own subcomponent.
   */
  private static final class ToolbarFragmentSubcomponentFactory implements FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ToolbarFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent create(
        ToolbarFragment fragment) {
      checkNotNull(fragment);
      return new ToolbarFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for DashboardFragment, following the same pattern as the other fragment factories.
   */
  private static final class DashboardFragmentSubcomponentFactory implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DashboardFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory registered under ServiceModule_ContributesTpmsNotificationService. It builds
   * subcomponents for SystemNotificationActionService, and the module name and the service name
   * are used here as they stand.
   */
  private static final class SystemNotificationActionServiceSubcomponentFactory implements ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SystemNotificationActionServiceSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent create(
        SystemNotificationActionService service) {
      // A null service is rejected exactly as a null fragment is.
      checkNotNull(service);
      return new SystemNotificationActionServiceSubcomponentImpl(applicationComponent, service);
    }
  }

  /**
   * Factory for SolarSettingsActivity. The $app_jaycoByoRelease suffix is part of the module type
   * name and has to match exactly for this to compile.
   */
  private static final class SolarSettingsActivitySubcomponentFactory implements ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SolarSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent create(
        SolarSettingsActivity activity) {
      checkNotNull(activity);
      return new SolarSettingsActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Factory for RvNodeSelectionActivity, which builds one subcomponent per activity instance.
   */
  private static final class RvNodeSelectionActivitySubcomponentFactory implements ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RvNodeSelectionActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent create(
        RvNodeSelectionActivity activity) {
      checkNotNull(activity);
      return new RvNodeSelectionActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Factory for ReConfiguringActivity. It takes the activity itself as the create argument, and a
   * null activity throws.
   */
  private static final class AboutActivitySubcomponentFactory implements ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AboutActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent create(AboutActivity arg0) {
      checkNotNull(arg0);
      return new AboutActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class BatteryLevelsActivitySubcomponentFactory implements ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BatteryLevelsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent create(BatteryLevelsActivity arg0) {
      checkNotNull(arg0);
      return new BatteryLevelsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class BluetoothPairActivitySubcomponentFactory implements ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BluetoothPairActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent create(BluetoothPairActivity arg0) {
      checkNotNull(arg0);
      return new BluetoothPairActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class BluetoothUnpairActivitySubcomponentFactory implements ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BluetoothUnpairActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent create(BluetoothUnpairActivity arg0) {
      checkNotNull(arg0);
      return new BluetoothUnpairActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class DiagnosticsActivitySubcomponentFactory implements ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DiagnosticsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent create(DiagnosticsActivity arg0) {
      checkNotNull(arg0);
      return new DiagnosticsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class DimScreenActivitySubcomponentFactory implements ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DimScreenActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent create(DimScreenActivity arg0) {
      checkNotNull(arg0);
      return new DimScreenActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class EnergySettingsActivitySubcomponentFactory implements ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private EnergySettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent create(EnergySettingsActivity arg0) {
      checkNotNull(arg0);
      return new EnergySettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private HomeActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent create(HomeActivity arg0) {
      checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(applicationComponent, new HomeModule(), arg0);
    }
  }

  private static final class InverterSettingsActivitySubcomponentFactory implements ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private InverterSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent create(InverterSettingsActivity arg0) {
      checkNotNull(arg0);
      return new InverterSettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class LevellingActivitySubcomponentFactory implements ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LevellingActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent create(LevellingActivity arg0) {
      checkNotNull(arg0);
      return new LevellingActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class MotorSettingsActivitySubcomponentFactory implements ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MotorSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent create(MotorSettingsActivity arg0) {
      checkNotNull(arg0);
      return new MotorSettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class OwnDevicePairingSelectionActivitySubcomponentFactory implements ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OwnDevicePairingSelectionActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent create(OwnDevicePairingSelectionActivity arg0) {
      checkNotNull(arg0);
      return new OwnDevicePairingSelectionActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class RemoteAuthenticationActivitySubcomponentFactory implements ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteAuthenticationActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent create(RemoteAuthenticationActivity arg0) {
      checkNotNull(arg0);
      return new RemoteAuthenticationActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class SensorSettingsActivitySubcomponentFactory implements ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SensorSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent create(SensorSettingsActivity arg0) {
      checkNotNull(arg0);
      return new SensorSettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent create(SettingsActivity arg0) {
      checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent create(SplashActivity arg0) {
      checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class UpdateAppActivitySubcomponentFactory implements ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UpdateAppActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent create(UpdateAppActivity arg0) {
      checkNotNull(arg0);
      return new UpdateAppActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class UserPreferencesSettingsActivitySubcomponentFactory implements ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserPreferencesSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent create(UserPreferencesSettingsActivity arg0) {
      checkNotNull(arg0);
      return new UserPreferencesSettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class VehicleConfigurationActivitySubcomponentFactory implements ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent create(VehicleConfigurationActivity arg0) {
      checkNotNull(arg0);
      return new VehicleConfigurationActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class WinegardSettingsActivitySubcomponentFactory implements ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WinegardSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent create(WinegardSettingsActivity arg0) {
      checkNotNull(arg0);
      return new WinegardSettingsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  private static final class ReConfiguringActivitySubcomponentFactory implements ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReConfiguringActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent create(
        ReConfiguringActivity activity) {
      checkNotNull(activity);
      return new ReConfiguringActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  private static final class StatusSettingsActivitySubcomponentFactory implements ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private StatusSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent create(
        StatusSettingsActivity activity) {
      checkNotNull(activity);
      return new StatusSettingsActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  private static final class StatusSettingsActivitySubcomponentImpl implements ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent {
    private Provider<ViewModelFactory<MessageViewModel>> viewModelFactoryProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<TireSensorSettingsUseCase> tireSensorSettingsUseCaseProvider;

    private Provider<StatusSettingsViewModel> statusSettingsViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private StatusSettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, StatusSettingsActivity statusSettingsActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(statusSettingsActivityParam);
    }

    private ViewModelFactory<BaseActivityViewModel> viewModelFactoryOfBaseActivityViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(baseActivityViewModelProvider));
    }

    private void initialize(final StatusSettingsActivity statusSettingsActivityParam) {
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(MessageViewModel_Factory.create());
      this.baseActivityViewModelProvider = DoubleCheck.provider(BaseActivityViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.dimScreenUseCaseProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.errorStateObserverProvider, applicationComponent.provideTransportVersionStateObserverProvider, applicationComponent.provideNodeRunningStateObserverProvider, applicationComponent.resetNodeUseCaseProvider, applicationComponent.provideBluetoothRequirementObservableProvider, applicationComponent.provideBluetoothRequirementResultPublisherProvider, applicationComponent.appStateStoreProvider, applicationComponent.provideBluetoothSetupFailureCauseObservableProvider, applicationComponent.provideVehicleConfigurationValidityObservableProvider, applicationComponent.provideCanConfigureVehicleProvider));
      this.tireSensorSettingsUseCaseProvider = TireSensorSettingsUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.getMeasurementUnitUseCaseProvider, applicationComponent.provideNodeStateProvider);
      this.statusSettingsViewModelProvider = DoubleCheck.provider(StatusSettingsViewModel_Factory.create(applicationComponent.getPressureScaleUseCaseProvider, tireSensorSettingsUseCaseProvider, applicationComponent.getTemperatureScaleUseCaseProvider));
    }

    @Override
    public void inject(StatusSettingsActivity activity) {
      injectStatusSettingsActivity(activity);
    }

    private StatusSettingsActivity injectStatusSettingsActivity(StatusSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewContainer(instance, (ViewContainer) applicationComponent.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
      BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, viewModelFactoryOfBaseActivityViewModel());
      StatusSettingsActivity_MembersInjector.injectViewModelFactory(instance, new StatusSettingsViewModelFactory(statusSettingsViewModelProvider.get()));
      return instance;
    }
  }
}
