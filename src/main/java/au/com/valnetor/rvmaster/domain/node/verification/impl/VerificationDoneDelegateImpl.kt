/*
 * Finishes node verification in three steps: it copies the device information from the current
 * connection into the node state and publishes that change, marks the Bluetooth connection
 * ReadyToUse with the current time, and may then schedule a floor plan upgrade. The upgrade runs
 * only when the node reports external flash support and the connection stays ReadyToUse for the
 * injected delay, counted in seconds on the injected scheduler. One upgrade subscription is kept,
 * so each call cancels any upgrade still pending from an earlier call.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.node.verification.VerificationDoneDelegate
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import com.google.firebase.Timestamp

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class VerificationDoneDelegateImpl @Inject constructor(
    private val upgradeFloorPlan: UpgradeFloorPlansUseCase,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase,
    @Named("NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH") private val externalFlashSupportedObservable: Observable<Boolean>,
    @Named("UPGRADE_FLOORPLAN_DELAY") private val delay: Long,
    @Named("COMPUTATION_SCHEDULER") private val scheduler: Scheduler,
    private val appStateStore: AppStateStore,
    private val nodeStatePublisher: NodeStatePublisher,
) : VerificationDoneDelegate {

    /**
     * Holds the pending upgrade; it starts already disposed, so the first dispose in
     * finishVerification does nothing.
     */
    private var upgradeDisposable: Disposable = Disposables.disposed()

    override fun finishVerification() {
        graduateDeviceInformationToNodeState()

        updateBluetoothConnectionStateUseCase.update(
            BluetoothConnectionState.ReadyToUse(Timestamp.now()),
        )

        Timber.d("We're going to try upgrading the floorplans shortly.")
        // Cancel any upgrade still waiting from an earlier call, so that at most one is pending.
        upgradeDisposable.dispose()

        // Only the first support value is used. A false value completes the Maybe with no upgrade.
        // A source that completes without emitting fails with NoSuchElementException, which goes
        // to the error logger.
        val maybe = externalFlashSupportedObservable.take(1).singleOrError()
            .filter { it }
            .flatMap {
                // Upgrade once the delay elapses, unless the connection leaves ReadyToUse first
                Single.amb(
                    listOf(
                        Single.timer(
                            delay,
                            TimeUnit.SECONDS,
                            scheduler,
                        ).map { true },

                        bluetoothConnectionStateObserver.state()
                            .filter {
                                // ReadyToUse values are ignored, including the one just published
                                // above. With a delay of 10, a state change at 4 seconds wins the
                                // race, maps to false and is filtered out, so no upgrade starts.
                                it !is BluetoothConnectionState.ReadyToUse
                            }
                            .take(1).singleOrError().map { false },
                    ),
                ).filter { it }
            }

        // The subscription is stored here so the next call can dispose it. When the timer wins,
        // the upgrade starts on a thread of the injected scheduler.
        upgradeDisposable = maybe.subscribe(
            {
                Timber.d("VERIFICATION We're going to try upgrading the floorplans now...")
                upgradeFloorPlan.startUpgradeProcess()
            },
            { Timber.e(it) },
        )
    }

    /**
     * Copies each device information field into the existing node state object in place rather
     * than replacing it, then publishes a DeviceInformation change. When the connection state or
     * its device information is null, nothing is copied or published.
     */
    private fun graduateDeviceInformationToNodeState() {
        val oldDeviceInformation = appStateStore.getCurrentAppState().nodeState.deviceInformation
        appStateStore.getCurrentAppState().nodeConnectionState?.deviceInformation?.let { newDeviceInformation ->
            Timber.d("Device information is $newDeviceInformation")

            oldDeviceInformation.serialNumber = newDeviceInformation.serialNumber
            oldDeviceInformation.oemSpecificSerialNumber =
                newDeviceInformation.oemSpecificSerialNumber
            oldDeviceInformation.masterUCVersion =
                newDeviceInformation.masterUCVersion
            oldDeviceInformation.slaveUCVersion = newDeviceInformation.slaveUCVersion
            oldDeviceInformation.hardwareRevision =
                newDeviceInformation.hardwareRevision
            oldDeviceInformation.productRevision =
                newDeviceInformation.productRevision
            oldDeviceInformation.rvmcSWVersion =
                newDeviceInformation.rvmcSWVersion
            oldDeviceInformation.bleProtocolVersion =
                newDeviceInformation.bleProtocolVersion
            oldDeviceInformation.masterUCVersionLastNodeUpdateTimestamp =
                newDeviceInformation.masterUCVersionLastNodeUpdateTimestamp
            // Publishing comes after every field is copied, so the change is announced only once
            // the whole set has been updated.
            nodeStatePublisher.publish(RvmModelType.RvmOtherModelType.DeviceInformation)
        }
    }
}
