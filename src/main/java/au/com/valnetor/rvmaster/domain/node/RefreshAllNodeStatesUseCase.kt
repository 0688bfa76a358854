/*
 * Sends a refresh request for every kind of node state the app tracks, either when a caller asks
 * or when the BLE protocol's supported features change while Bluetooth is ready. The init block
 * joins two streams: supported-feature changes trigger the refresh, and the latest Bluetooth
 * readiness gates it. refreshAllStates makes the requests one after another. It reads the climate
 * zones and the optional generator from the shared node state to decide which object states to
 * request.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.application.extensions.subscribeOnComputationThread
import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticUseCase
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom

import timber.log.Timber

import javax.inject.Inject

/**
 * Refresh all node states (output, input, DPC, ...).
 *
 * All states are also refreshed whenever the supported BLE protocol features change while Bluetooth is ready to use.
 *
 * @param nodeState Store that has what we need to know about the node state.
 */
class RefreshAllNodeStatesUseCase @Inject constructor(
    private val refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
    private val refreshLightDimmingStatesUseCase: RefreshLightDimmingStatesUseCase,
    private val refreshAnalogInputStatesUseCase: RefreshAnalogInputStatesUseCase,
    private val refreshGeneralPurposeInputStatesUseCase: RefreshGeneralPurposeInputStatesUseCase,
    private val refreshOutputFaultStatesUseCase: RefreshOutputFaultStatesUseCase,
    private val refreshWallSwitchBatteryInfo: RefreshWallSwitchBatteryInfoUseCase,
    private val refreshRvmObjectStateUseCase: RefreshRvmObjectStateUseCase,
    private val refreshAutoGenConfigurationUseCase: RefreshAutoGenConfigurationUseCase,
    private val nodeState: NodeState,
    private val sendAutoGenConfigurationUseCase: SendAutoGenConfigurationUseCase,
    private val refreshSensorInformationUseCase: RefreshSensorInformationUseCase,
    private val refreshLevellingStatusUseCase: RefreshLevellingStatusUseCase,
    private val refreshCommonAppSettingsUseCase: RefreshCommonAppSettingsUseCase,
    private val refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    private val refreshSolarStatusUseCase: RefreshSolarStatusUseCase,
    private val refreshSolarDeviceInformationUseCase: RefreshSolarDeviceInformationUseCase,
    private val refreshBleExtenderUseCase: RefreshBleExtenderUseCase,
    private val rvcDiagnosticUseCase: RvcDiagnosticUseCase,
    private val refreshInvertersUseCase: RefreshInvertersUseCase,
    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
) {
    // Holds the subscription created in init. It is set once and never reassigned.
    private val supportedFeaturesRefreshDisposable: Disposable

    init {
        // Repeated emissions of equal feature sets are dropped, so only an actual change can
        // trigger a refresh.
        val supportedFeaturesDidChange = bleProtocolSupportedFeaturesObservable.distinctUntilChanged()
        // The distinct filter runs before the map, so a change between two non-ready states can
        // still emit false twice in a row. That is harmless because the value is only read through
        // withLatestFrom.
        val bluetoothIsReadyToUse =
            bluetoothConnectionStateObserver.state().distinctUntilChanged().map { it is BluetoothConnectionState.ReadyToUse }

        // withLatestFrom pairs each feature change with the last readiness value. A change that
        // arrives before any Bluetooth state has been seen is dropped, and so is a change that
        // arrives while Bluetooth is not ready. Bluetooth becoming ready on its own triggers
        // nothing. For example, features A arrive while disconnected and are dropped; the link
        // then becomes ready with no refresh; features B arrive and a refresh runs.
        supportedFeaturesRefreshDisposable = supportedFeaturesDidChange.withLatestFrom(bluetoothIsReadyToUse).filter { it.second }
            .subscribeOnComputationThread().subscribe {
                Timber.d("Supported Features Updated: Refreshing all states.")
                refreshAllStates()
            }
    }

    // Public entry point that the feature-change subscription also calls. It fires each request in
    // sequence and collects none of their results here.
    fun refreshAllStates() {
        Timber.d("Refreshing all states")

        // Device information is requested before any of the per-feature states.
        refreshDeviceInformationUseCase.refreshDeviceInformation()

        // RVM object id 5 is requested once per climate zone
        nodeState.climateZones.forEach { climateZone ->
            refreshRvmObjectStateUseCase.refreshRvmObjectState(ClimateZone.OBJECT_TYPE_ID, climateZone.index)
        }

        refreshOutputStatesUseCase.refreshOutputStates()
        refreshAnalogInputStatesUseCase.refreshAnalogStates()
        refreshLightDimmingStatesUseCase.refreshLightDimmingStates()
        refreshGeneralPurposeInputStatesUseCase.refreshGeneralPurposeInputStates()
        refreshOutputFaultStatesUseCase.refreshOutputFaultStates()
        refreshCommonAppSettingsUseCase.refreshCommonAppSettings()
        refreshAutoGenConfigurationUseCase.refreshAutoGenConfiguration()
        refreshSensorInformationUseCase.refreshAllSensors()
        // A null generator means no generator request is made. Otherwise the object id comes from
        // the generator's type, always with instance 0.
        nodeState.generator?.let {
            refreshRvmObjectStateUseCase.refreshRvmObjectState(it.type.objectId, 0)
        }
        refreshLevellingStatusUseCase.requestLevellingStatus()
        refreshWallSwitchBatteryInfo.refreshWallSwitchBatteryInfo()
        refreshSolarStatusUseCase.refreshSolarStatus()
        refreshSolarDeviceInformationUseCase.refreshSolarDeviceInformation()
        refreshBleExtenderUseCase.refreshBleExtenderInfo()
        rvcDiagnosticUseCase.requestRvcDiagnostics()
        // Inverters are the last request in the sequence.
        refreshInvertersUseCase.refreshInverters()
    }
}
