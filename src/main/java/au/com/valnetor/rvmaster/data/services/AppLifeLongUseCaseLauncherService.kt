/*
 * Holds the use cases that run for the whole life of the app and starts them from one entry point.
 * The injection container builds it with every use case supplied through the constructor. A caller
 * then invokes launchAppLifeLongUseCase, which calls each use case's start, set-up or observe
 * method in turn. Whatever each use case keeps doing after its call returns is handled inside that
 * use case, not here.
 */
package au.com.valnetor.rvmaster.data.services

import au.com.valnetor.rvmaster.domain.ClearGatewayVersionInformationUseCase
import au.com.valnetor.rvmaster.domain.analytics.BluetoothAnalyticsUseCase
import au.com.valnetor.rvmaster.domain.appsetup.AppSetupUseCase
import au.com.valnetor.rvmaster.domain.configuration.EmptyConfigurationUseCase
import au.com.valnetor.rvmaster.domain.configuration.LoadModelSeriesUseCase
import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase
import au.com.valnetor.rvmaster.domain.model.SetFloorPlanNameUseCase
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationUseCase
import au.com.valnetor.rvmaster.domain.remote.WallUnitSelectionMigrationUseCase
import au.com.valnetor.rvmaster.domain.sensor.TPMSThresholdWatchdogUseCase
import au.com.valnetor.rvmaster.domain.versioning.BleVersionManagementUseCase
import au.com.valnetor.rvmaster.domain.versioning.CloudVersionManagementUseCase
import au.com.valnetor.rvmaster.domain.versioning.SetFloorPlanIoVersionUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the container hands every caller the same launcher, holding the same
 * injected use case references.
 */
@Singleton
class AppLifeLongUseCaseLauncherService @Inject constructor(
    private val emptyConfigurationUseCase: EmptyConfigurationUseCase,
    private val bleVersionManagementUseCase: BleVersionManagementUseCase,
    private val tpmsSensorThresholdWatchdog: TPMSThresholdWatchdogUseCase,
    private val repairCorruptFloorPlanUseCase: RepairCorruptConfigurationUseCase,
    private val upgradeFloorPlansUseCase: UpgradeFloorPlansUseCase,
    private val nodeVerificationUseCase: NodeVerificationUseCase,
    private val updateNodeRunningStateUseCase: UpdateNodeRunningStateUseCase,
    private val bluetoothAnalyticsUseCase: BluetoothAnalyticsUseCase,
    private val cloudVersionManagementUseCase: CloudVersionManagementUseCase,
    private val setFloorPlanIoVersionUseCase: SetFloorPlanIoVersionUseCase,
    private val setFloorPlanNameUseCase: SetFloorPlanNameUseCase,
    private val clearGatewayVersionInformationUseCase: ClearGatewayVersionInformationUseCase,
    private val loadModelSeriesUseCase: LoadModelSeriesUseCase,
    private val wallUnitSelectionMigrationUseCase: WallUnitSelectionMigrationUseCase,
    private val appSetupUseCase: AppSetupUseCase,
) {
    /**
     * Nothing here records that a launch already happened, so each further call repeats every call
     * below in the same order. The TPMS watchdog is always started first.
     */
    fun launchAppLifeLongUseCase() {
        tpmsSensorThresholdWatchdog.start()
        emptyConfigurationUseCase.start()
        bleVersionManagementUseCase.start()
        updateNodeRunningStateUseCase.start()
        // From here the calls are set-up and observe methods rather than start, but they are still
        // made one after another, with no result checked.
        upgradeFloorPlansUseCase.setUpUseCase()
        repairCorruptFloorPlanUseCase.startObservingForCorruptConfiguration()
        bluetoothAnalyticsUseCase.setUpUseCase()
        cloudVersionManagementUseCase.startObservingCloudVersion()
        setFloorPlanIoVersionUseCase.setUpUseCase()
        setFloorPlanNameUseCase.setUpUseCase()
        clearGatewayVersionInformationUseCase.setUpUseCase()
        loadModelSeriesUseCase.initialiseModelSeriesInformation()
        // The migration comes last, so it runs only after every earlier call has returned. If any
        // earlier call throws, the remaining calls, including this one, are skipped and the
        // exception reaches the caller.
        wallUnitSelectionMigrationUseCase.run()
    }
}
