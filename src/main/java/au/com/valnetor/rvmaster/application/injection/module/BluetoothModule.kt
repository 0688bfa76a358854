/*
 * Supplies the Bluetooth layer's graph: the BLE client, the scan-and-connect strategy, thin
 * interface aliases over transport and loader classes, and several Rx streams. Producers push into
 * singleton PublishProcessor hubs, and consumers inject the Observable views built from them, so
 * both sides share one processor per item type. The configuration-write stream comes from the
 * error state observer instead of a processor. Firmware-upgrade bindings come in through the
 * included module.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothEnablingManager
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothSetupManagerImpl
import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport
import au.com.valnetor.rvmaster.data.bluetooth.scan.BluetoothScanner
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicVehicleConfiguration
import au.com.valnetor.rvmaster.data.loader.AssetsFirmwareLoader
import au.com.valnetor.rvmaster.data.loader.BleVersionDependentFeaturesAssetsLoader
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothSetupManager
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.bluetooth.scan.BluetoothScannable
import au.com.valnetor.rvmaster.domain.bluetooth.scan.LegacyWallUnitScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.scan.WallUnitScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.exception.LocalExceptionOrigin
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import com.polidea.rxandroidble2.RxBleClient

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [FirmwareUpgradeModule::class])
class BluetoothModule {

    companion object {
        const val REMOTE_FILE_LOADER = "REMOTE_FILE_LOADER"
        const val CONFIGURATION_WRITE_FAILURE_OBSERVABLE = "CONFIGURATION_WRITE_FAILURE_OBSERVABLE"
    }

    /**
     * Created once from the application context, so every consumer talks to the same BLE client.
     */
    @Provides
    @Singleton
    fun provideRxBleClient(
        applicationContext: Context
    ): RxBleClient = RxBleClient.create(applicationContext)

    @Provides
    @Singleton
    fun provideRvmBleDevicePublisher(): PublishProcessor<RvmBleDevice> = PublishProcessor.create()

    /**
     * Not scoped, so every injection point gets its own publish().autoConnect() chain on the
     * shared processor. Each chain subscribes upstream when its first subscriber arrives, and, as
     * with any PublishProcessor, devices emitted before that are not replayed.
     */
    @Provides
    fun provideRvmBleDeviceObservable(
        devicePublisher: PublishProcessor<RvmBleDevice>
    ): Observable<RvmBleDevice> {
        return devicePublisher.toObservable()
            .publish()
            .autoConnect()
            .subscribeIoObserveMain()
    }

    @Provides
    @Singleton
    fun provideScanAndConnectUseCase(
        @Named("IS_WALL_UNIT") isWallUnit: Boolean,
        @Named("USE_LEGACY_SCAN") useLegacyScan: Boolean,
        wallUnitScanAndConnectUseCase: Lazy<WallUnitScanAndConnectUseCase>,
        legacyWallUnitScanAndConnectUseCase: Lazy<LegacyWallUnitScanAndConnectUseCase>,
        ownDeviceScanAndConnectUseCase: Lazy<OwnDeviceScanAndConnectUseCase>,
    ): ScanAndConnectUseCase {
        // Only the chosen Lazy is resolved, so the other implementations are never built. For
        // example, a wall unit with legacy scan gets the legacy use case, a wall unit without it
        // gets the current one, and any non-wall-unit build gets the own-device use case whatever
        // the legacy flag says.
        return when {
            isWallUnit && useLegacyScan -> legacyWallUnitScanAndConnectUseCase.get()
            isWallUnit && !useLegacyScan -> wallUnitScanAndConnectUseCase.get()
            else -> ownDeviceScanAndConnectUseCase.get()
        }
    }

    @Provides
    @Singleton
    fun provideBluetoothScanner(
        bluetoothScanner: BluetoothScanner
    ): BluetoothScannable = bluetoothScanner

    @Provides
    @Singleton
    fun provideBluetoothEnablingManager(
        bluetoothEnablingManager: BluetoothEnablingManager
    ): BluetoothEnabler = bluetoothEnablingManager

    /**
     * The same BluetoothTransport type backs connecting here, bonding below and the remote
     * FileLoader.
     */
    @Provides
    @Singleton
    fun provideBluetoothConnector(
        bluetoothTransport: BluetoothTransport
    ): BluetoothConnectable = bluetoothTransport

    @Provides
    @Singleton
    fun provideBluetoothBonder(
        bluetoothTransport: BluetoothTransport
    ): BluetoothBondable = bluetoothTransport

    @Provides
    @Singleton
    fun provideBluetoothPermissionManager(
        bluetoothPermissionManager: BluetoothSetupManagerImpl
    ): BluetoothSetupManager = bluetoothPermissionManager

    @Provides
    @Singleton
    fun provideFirmwareLoader(firmwareLoader: AssetsFirmwareLoader): FirmwareLoader =
        firmwareLoader

    @Provides
    @Singleton
    fun provideOptionalFeaturesLoader(optionalFeaturesAssetsLoader: BleVersionDependentFeaturesAssetsLoader): BleVersionDependentFeaturesLoader =
        optionalFeaturesAssetsLoader

    @Provides
    @Named(REMOTE_FILE_LOADER)
    @Singleton
    fun provideRemoteFileLoader(
        transport: BluetoothTransport
    ): FileLoader = transport

    @Provides
    @Named(CONFIGURATION_WRITE_FAILURE_OBSERVABLE)
    @Singleton
    fun provideConfigurationWriteExceptionObservable(errorStateObserver: ErrorStateObserver): Observable<Boolean> {
        // Each error becomes true only when its origin is a CommandWrite whose uuid equals the
        // vehicle configuration characteristic's string; other origins cast to null and compare
        // false. The filter then drops false, so subscribers see only true, once per configuration
        // write failure.
        return errorStateObserver.stateFilteredSkipCurrent().map { errorException ->
            val localException = errorException.origin as? LocalExceptionOrigin.CommandWrite
            localException?.uuid == uuidCharacteristicVehicleConfiguration.toString()
        }.filter { it }
    }

    /**
     * Singleton hub for requirement results. The Observable below wraps this same instance
     * directly, without publish, so each subscriber attaches to the processor itself and misses
     * results pushed before it subscribed.
     */
    @Provides
    @Singleton
    fun provideBluetoothRequirementResultPublisher(): PublishProcessor<BluetoothRequirementResult> =
        PublishProcessor.create()

    @Provides
    @Singleton
    fun provideBluetoothRequirementResultObservable(
        bluetoothRequirementResultPublisher: PublishProcessor<BluetoothRequirementResult>
    ): Observable<BluetoothRequirementResult> = bluetoothRequirementResultPublisher.toObservable()

    /**
     * Same hub-and-view pairing as the requirement results, used for setup failure causes.
     */
    @Provides
    @Singleton
    fun provideBluetoothSetupFailureCausePublisher(): PublishProcessor<BluetoothSetupFailureCause> =
        PublishProcessor.create()

    @Provides
    @Singleton
    fun provideBluetoothSetupFailureCauseObservable(
        bluetoothSetupFailureCausePublisher: PublishProcessor<BluetoothSetupFailureCause>
    ): Observable<BluetoothSetupFailureCause> = bluetoothSetupFailureCausePublisher.toObservable()
}
