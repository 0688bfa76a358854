package au.com.valnetor.rvmaster.application.injection.component;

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
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;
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
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;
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

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * Wires the application's dependency graph through provider fields, each one
 * supplying a use case, store, loader, manager or subcomponent factory.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
}
