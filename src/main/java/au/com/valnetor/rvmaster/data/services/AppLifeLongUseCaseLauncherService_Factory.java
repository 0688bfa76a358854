/*
 * Builds an AppLifeLongUseCaseLauncherService from fifteen use cases, each held behind its own
 * provider. They include configuration repair and upgrade, BLE and cloud version management, TPMS
 * threshold watching, node verification and running state, Bluetooth analytics, floor-plan naming
 * and IO versions, gateway version clearing, model series loading, wall-unit selection migration
 * and app setup. The factory creates nothing until get() is called; get() then resolves all
 * fifteen in one fixed order and passes them to newInstance, which calls the service's constructor
 * in that same order. Adding or removing a use case means changing the fields, the constructor,
 * create, get and newInstance together.
 */
package au.com.valnetor.rvmaster.data.services;

import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase;
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase;
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase;
import au.com.valnetor.rvmaster.domain.configuration.EmptyConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase;
import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase;
import au.com.valnetor.rvmaster.domain.model.SetFloorPlanNameUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase;
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TPMSThresholdWatchdogUseCase;
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase;
import au.com.valnetor.rvmaster.domain.versioning.SetFloorPlanIoVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifeLongUseCaseLauncherService_Factory implements Factory<AppLifeLongUseCaseLauncherService> {
  /**
   * First of fifteen provider fields. Their declaration order matches the parameter order of the
   * constructor, create, get and newInstance.
   */
  private final Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider;

  private final Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider;

  private final Provider<TPMSThresholdWatchdogUseCase> tpmsSensorThresholdWatchdogProvider;

  /**
   * This field holds a RepairCorruptConfigurationUseCase under a different name. Code reaching it
   * by field or parameter name must use the name as written here, not the type name.
   */
  private final Provider<RepairCorruptConfigurationUseCase> repairCorruptFloorPlanUseCaseProvider;

  private final Provider<UpgradeFloorPlansUseCase> upgradeFloorPlansUseCaseProvider;

  private final Provider<NodeVerificationUseCase> nodeVerificationUseCaseProvider;

  private final Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider;

  private final Provider<BluetoothAnalyticsUseCase> bluetoothAnalyticsUseCaseProvider;

  private final Provider<CloudVersionManagementUseCase> cloudVersionManagementUseCaseProvider;

  private final Provider<SetFloorPlanIoVersionUseCase> setFloorPlanIoVersionUseCaseProvider;

  private final Provider<SetFloorPlanNameUseCase> setFloorPlanNameUseCaseProvider;

  private final Provider<ClearGatewayVersionInformationUseCase> clearGatewayVersionInformationUseCaseProvider;

  private final Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider;

  private final Provider<WallUnitSelectionMigrationUseCase> wallUnitSelectionMigrationUseCaseProvider;

  /**
   * Last of the fifteen; in get() its use case is resolved only after the other fourteen.
   */
  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  public AppLifeLongUseCaseLauncherService_Factory(
      Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider,
      Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider,
      Provider<TPMSThresholdWatchdogUseCase> tpmsSensorThresholdWatchdogProvider,
      Provider<RepairCorruptConfigurationUseCase> repairCorruptFloorPlanUseCaseProvider,
      Provider<UpgradeFloorPlansUseCase> upgradeFloorPlansUseCaseProvider,
      Provider<NodeVerificationUseCase> nodeVerificationUseCaseProvider,
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider,
      Provider<BluetoothAnalyticsUseCase> bluetoothAnalyticsUseCaseProvider,
      Provider<CloudVersionManagementUseCase> cloudVersionManagementUseCaseProvider,
      Provider<SetFloorPlanIoVersionUseCase> setFloorPlanIoVersionUseCaseProvider,
      Provider<SetFloorPlanNameUseCase> setFloorPlanNameUseCaseProvider,
      Provider<ClearGatewayVersionInformationUseCase> clearGatewayVersionInformationUseCaseProvider,
      Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider,
      Provider<WallUnitSelectionMigrationUseCase> wallUnitSelectionMigrationUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider) {
    // Only copies the fifteen providers. No use case is built here, so creating the factory never
    // starts their own dependency chains.
    this.emptyConfigurationUseCaseProvider = emptyConfigurationUseCaseProvider;
    this.bleVersionManagementUseCaseProvider = bleVersionManagementUseCaseProvider;
    this.tpmsSensorThresholdWatchdogProvider = tpmsSensorThresholdWatchdogProvider;
    this.repairCorruptFloorPlanUseCaseProvider = repairCorruptFloorPlanUseCaseProvider;
    this.upgradeFloorPlansUseCaseProvider = upgradeFloorPlansUseCaseProvider;
    this.nodeVerificationUseCaseProvider = nodeVerificationUseCaseProvider;
    this.updateNodeRunningStateUseCaseProvider = updateNodeRunningStateUseCaseProvider;
    this.bluetoothAnalyticsUseCaseProvider = bluetoothAnalyticsUseCaseProvider;
    this.cloudVersionManagementUseCaseProvider = cloudVersionManagementUseCaseProvider;
    this.setFloorPlanIoVersionUseCaseProvider = setFloorPlanIoVersionUseCaseProvider;
    this.setFloorPlanNameUseCaseProvider = setFloorPlanNameUseCaseProvider;
    this.clearGatewayVersionInformationUseCaseProvider = clearGatewayVersionInformationUseCaseProvider;
    this.loadModelSeriesUseCaseProvider = loadModelSeriesUseCaseProvider;
    this.wallUnitSelectionMigrationUseCaseProvider = wallUnitSelectionMigrationUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
  }

  @Override
  public AppLifeLongUseCaseLauncherService get() {
    // Calls each of the fifteen providers exactly once per call, left to right. A provider that
    // throws stops the remaining ones from being resolved, and no service is returned. All fifteen
    // parameter types differ, so putting a value in the wrong position is a compile error rather
    // than a silent mis-wiring. Repeated calls create separate services; whether they share use
    // cases depends on the providers' bindings.
    return newInstance(emptyConfigurationUseCaseProvider.get(), bleVersionManagementUseCaseProvider.get(), tpmsSensorThresholdWatchdogProvider.get(), repairCorruptFloorPlanUseCaseProvider.get(), upgradeFloorPlansUseCaseProvider.get(), nodeVerificationUseCaseProvider.get(), updateNodeRunningStateUseCaseProvider.get(), bluetoothAnalyticsUseCaseProvider.get(), cloudVersionManagementUseCaseProvider.get(), setFloorPlanIoVersionUseCaseProvider.get(), setFloorPlanNameUseCaseProvider.get(), clearGatewayVersionInformationUseCaseProvider.get(), loadModelSeriesUseCaseProvider.get(), wallUnitSelectionMigrationUseCaseProvider.get(), appSetupUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It takes the same fifteen providers in the same
   * order and returns a new factory on each call without resolving any of them.
   */
  public static AppLifeLongUseCaseLauncherService_Factory create(
      Provider<EmptyConfigurationUseCase> emptyConfigurationUseCaseProvider,
      Provider<BleVersionManagementUseCase> bleVersionManagementUseCaseProvider,
      Provider<TPMSThresholdWatchdogUseCase> tpmsSensorThresholdWatchdogProvider,
      Provider<RepairCorruptConfigurationUseCase> repairCorruptFloorPlanUseCaseProvider,
      Provider<UpgradeFloorPlansUseCase> upgradeFloorPlansUseCaseProvider,
      Provider<NodeVerificationUseCase> nodeVerificationUseCaseProvider,
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider,
      Provider<BluetoothAnalyticsUseCase> bluetoothAnalyticsUseCaseProvider,
      Provider<CloudVersionManagementUseCase> cloudVersionManagementUseCaseProvider,
      Provider<SetFloorPlanIoVersionUseCase> setFloorPlanIoVersionUseCaseProvider,
      Provider<SetFloorPlanNameUseCase> setFloorPlanNameUseCaseProvider,
      Provider<ClearGatewayVersionInformationUseCase> clearGatewayVersionInformationUseCaseProvider,
      Provider<LoadModelSeriesUseCase> loadModelSeriesUseCaseProvider,
      Provider<WallUnitSelectionMigrationUseCase> wallUnitSelectionMigrationUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider) {
    return new AppLifeLongUseCaseLauncherService_Factory(emptyConfigurationUseCaseProvider, bleVersionManagementUseCaseProvider, tpmsSensorThresholdWatchdogProvider, repairCorruptFloorPlanUseCaseProvider, upgradeFloorPlansUseCaseProvider, nodeVerificationUseCaseProvider, updateNodeRunningStateUseCaseProvider, bluetoothAnalyticsUseCaseProvider, cloudVersionManagementUseCaseProvider, setFloorPlanIoVersionUseCaseProvider, setFloorPlanNameUseCaseProvider, clearGatewayVersionInformationUseCaseProvider, loadModelSeriesUseCaseProvider, wallUnitSelectionMigrationUseCaseProvider, appSetupUseCaseProvider);
  }

  /**
   * Lets callers that already hold all fifteen use cases build the service without providers.
   * get() also goes through this method, so any change to the service constructor's parameters
   * must be mirrored both here and in get().
   */
  public static AppLifeLongUseCaseLauncherService newInstance(
      EmptyConfigurationUseCase emptyConfigurationUseCase,
      BleVersionManagementUseCase bleVersionManagementUseCase,
      TPMSThresholdWatchdogUseCase tpmsSensorThresholdWatchdog,
      RepairCorruptConfigurationUseCase repairCorruptFloorPlanUseCase,
      UpgradeFloorPlansUseCase upgradeFloorPlansUseCase,
      NodeVerificationUseCase nodeVerificationUseCase,
      UpdateNodeRunningStateUseCase updateNodeRunningStateUseCase,
      BluetoothAnalyticsUseCase bluetoothAnalyticsUseCase,
      CloudVersionManagementUseCase cloudVersionManagementUseCase,
      SetFloorPlanIoVersionUseCase setFloorPlanIoVersionUseCase,
      SetFloorPlanNameUseCase setFloorPlanNameUseCase,
      ClearGatewayVersionInformationUseCase clearGatewayVersionInformationUseCase,
      LoadModelSeriesUseCase loadModelSeriesUseCase,
      WallUnitSelectionMigrationUseCase wallUnitSelectionMigrationUseCase,
      AppSetupUseCase appSetupUseCase) {
    // The argument order here must track the service constructor exactly. This is the only line in
    // this factory that instantiates the service.
    return new AppLifeLongUseCaseLauncherService(emptyConfigurationUseCase, bleVersionManagementUseCase, tpmsSensorThresholdWatchdog, repairCorruptFloorPlanUseCase, upgradeFloorPlansUseCase, nodeVerificationUseCase, updateNodeRunningStateUseCase, bluetoothAnalyticsUseCase, cloudVersionManagementUseCase, setFloorPlanIoVersionUseCase, setFloorPlanNameUseCase, clearGatewayVersionInformationUseCase, loadModelSeriesUseCase, wallUnitSelectionMigrationUseCase, appSetupUseCase);
  }
}
