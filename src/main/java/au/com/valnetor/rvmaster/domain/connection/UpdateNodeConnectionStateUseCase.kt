/*
 * Keeps the node connection state in AppStateStore up to date by folding node responses and two
 * private marker actions into it. Every public entry point and the constructor's subscription end
 * in mutateNodeConnectionState. That method reads the current state, asks
 * updateNodeConnectionState for a new immutable copy, and writes the copy back. Each time the
 * Bluetooth observer emits Connected, the state is reset, so values from an earlier node do not
 * carry over.
 */
package au.com.valnetor.rvmaster.domain.connection

import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationResponseValue
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.input.system.SystemResponse
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import com.google.firebase.Timestamp

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateNodeConnectionStateUseCase @Inject constructor(
    private val appStateStore: AppStateStore,
    connectionStateObserver: BluetoothConnectionStateObserver
) {

    // Every fresh connection starts from an empty node connection state.
    private val connectionDisposable: Disposable =
        connectionStateObserver.state()
            .filter { it == BluetoothConnectionState.Connected }
            .subscribe { mutateNodeConnectionState(ResetNodeConnectionState) }

    /**
     * A null response does nothing and returns null; otherwise it returns Unit. Response types
     * that the when does not match leave the state unchanged, but that unchanged state is still
     * written back.
     */
    fun update(response: Response?): Unit? =
        response?.let { mutateNodeConnectionState(it) }

    /**
     * The aggregated flag stays true until the next reset.
     */
    fun setVerificationInformationAggregated() {
        mutateNodeConnectionState(VerificationInfoAggregated)
    }

    fun resetNodeConnectionState() {
        mutateNodeConnectionState(ResetNodeConnectionState)
    }

    /**
     * Synchronized so that the read and the write below happen as one step for concurrent callers
     * of this instance. Without it, two responses handled on different threads could read the same
     * old state, and the later write would drop the other's field.
     */
    @Synchronized
    private fun mutateNodeConnectionState(action: Any) {
        val previousNodeConnectionState = appStateStore.currentAppState.nodeConnectionState
        val newNodeConnectionState = updateNodeConnectionState(action, previousNodeConnectionState)
        appStateStore.updateNodeConnectionState(newNodeConnectionState)
    }

    /**
     * Works without side effects apart from Timestamp.now(): it maps (action, previous) to a new
     * state and never mutates the previous one.
     */
    private fun updateNodeConnectionState(
        action: Any,
        previousNodeConnectionState: NodeConnectionState?
    ): NodeConnectionState {
        // A missing state, for example a response arriving before any reset, is treated as the
        // default state.
        var currentNodeConnectionState = previousNodeConnectionState ?: NodeConnectionState()

        when (action) {
            is SystemResponse -> {
                // Only these two flags change; the device information and configuration fields are
                // kept.
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    floorplanEnabled = action.value.supportsWritingToExternalFlash,
                    isFloorplanRequired = action.value.configurationCorrupted
                )
            }
            is VehicleConfigurationResponse -> {
                // Unchecked cast: if the response holds any other value type, it throws
                // ClassCastException before the state is written.
                val value = action.value as VehicleConfigurationResponseValue
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    configurationModel = value.modelCodeInHex,
                    configurationOptions = value.optionalFeatures,
                    supportsExtendedPwmOutputs = action.supportsExtendedPwms,
                    configurationResponse = action
                )
            }
            is SoftwareRevisionResponse -> {
                // The receive time is stamped here, so the timestamp changes on every software
                // revision response, even when the versions are the same.
                val deviceInformation = getDeviceInformation(currentNodeConnectionState)
                    .copy(
                        masterUCVersion = action.value.masterUCVersion,
                        slaveUCVersion = action.value.slaveUCVersion,
                        rvmcSWVersion = action.value.rvmcSWVersion,
                        bleProtocolVersion = action.value.bleProtocolVersion,
                        masterUCVersionLastNodeUpdateTimestamp = Timestamp.now()
                    )
                // Each device-information response replaces only its own fields inside
                // deviceInformation. The responses can therefore arrive in any order, and the
                // final result is the same.
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    deviceInformation = deviceInformation
                )
            }
            is OemSpecificSerialNumberResponse -> {
                // An OEM serial response overwrites only oemSpecificSerialNumber and leaves the
                // revisions and the plain serial number intact.
                val deviceInformation = currentNodeConnectionState.deviceInformation
                    .copy(oemSpecificSerialNumber = action.value)
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    deviceInformation = deviceInformation
                )
            }
            is SerialNumberResponse -> {
                val deviceInformation = currentNodeConnectionState.deviceInformation
                    .copy(serialNumber = action.value)
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    deviceInformation = deviceInformation
                )
            }
            is HardwareRevisionResponse -> {
                val deviceInformation = currentNodeConnectionState.deviceInformation
                    .copy(
                        hardwareRevision = action.value.hardwareRevision,
                        productRevision = action.value.productRevision
                    )
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    deviceInformation = deviceInformation
                )
            }
            is VerificationInfoAggregated -> {
                currentNodeConnectionState = currentNodeConnectionState.copy(
                    aggregatedVerificationInfo = true
                )
            }
            is ResetNodeConnectionState -> {
                // A reset discards everything, including the device information and the aggregated
                // flag.
                currentNodeConnectionState = NodeConnectionState()
            }
        }
        return currentNodeConnectionState
    }

    private fun getDeviceInformation(oldNodeConnectionState: NodeConnectionState): DeviceInformation =
        oldNodeConnectionState.deviceInformation

    /**
     * These marker actions are private, so they reach the reducer only through
     * setVerificationInformationAggregated, resetNodeConnectionState or the connection
     * subscription.
     */
    private object VerificationInfoAggregated

    private object ResetNodeConnectionState
}
