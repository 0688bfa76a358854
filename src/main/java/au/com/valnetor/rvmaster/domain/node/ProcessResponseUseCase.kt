/*
 * Routes each incoming response to the use cases that record it, choosing the target by the
 * response's runtime class. Most types only update node state through updateNodeStateUseCase.
 * Device identity, OEM serial and system responses also update connection state, and vehicle
 * configuration updates connection state and the extended-configuration flag without touching node
 * state. A null response or an unlisted type changes nothing. revertState is a separate path that
 * hands a command back to the node-state use case.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtenderResponse
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.input.analog.AnalogResponse
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponse
import au.com.valnetor.rvmaster.domain.input.system.SystemResponse
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterEnergyResponse
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterStatusResponse
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingResponse
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.domain.output.OutputResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultResponse
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingResponse
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmResponse
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticResponse
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceInformationResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceSerialResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injector, so every caller dispatches into the same collaborators. The
 * class holds no state beyond these injected references.
 */
@Singleton
class ProcessResponseUseCase @Inject constructor(
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    private val updateAppStateUseCase: UpdateNodeConnectionStateUseCase,
    private val updateExtendedConfigUseCase: UpdateExtendedConfigUseCase,
    private val enabledFeatures: EnabledFeatures
) {
    /**
     * Null is accepted and skipped by the safe call, so a failed parse can be passed straight in.
     * The when is a statement, so a type with no branch falls into the empty else and is dropped
     * silently. A new response class therefore needs its own branch here. Branches are tested top
     * to bottom and the first matching is check wins, which matters if one listed class extends
     * another.
     */
    fun process(response: Response?) {
        response?.let {
            when (it) {
                is SerialNumberResponse -> {
                    // Serial number, hardware and software revision all share
                    // updateDeviceInformation. In each of these branches node state is written
                    // before connection state.
                    updateNodeStateUseCase.updateDeviceInformation(it)
                    updateAppStateUseCase.update(it)
                }

                is HardwareRevisionResponse -> {
                    updateNodeStateUseCase.updateDeviceInformation(it)
                    updateAppStateUseCase.update(it)
                }

                is SoftwareRevisionResponse -> {
                    updateNodeStateUseCase.updateDeviceInformation(it)
                    updateAppStateUseCase.update(it)
                }

                is OemSpecificSerialNumberResponse -> {
                    // The OEM serial number has its own node-state setter but still feeds
                    // connection state, in the same order as the identity branches above.
                    updateNodeStateUseCase.updateOemSpecificSerialNumber(it)
                    updateAppStateUseCase.update(it)
                }

                is ClimateResponse -> {
                    updateNodeStateUseCase.updateClimateZone(it)
                }

                is GeneratorResponse -> {
                    updateNodeStateUseCase.updateGenerator(it)
                }

                is VehicleConfigurationResponse -> {
                    // Nothing is written to node state for vehicle configuration. Connection state
                    // is updated first, and then only the isExtendedConfiguration flag from the
                    // value is passed on.
                    updateAppStateUseCase.update(it)
                    updateExtendedConfigUseCase.updateExtendedConfiguration(it.value.isExtendedConfiguration)
                }

                is AutoGenConfigurationResponse -> {
                    updateNodeStateUseCase.updateAutoGenConfiguration(it)
                }

                is SensorSlotResponse -> {
                    updateNodeStateUseCase.updateSensorSlots(it)
                }

                is LevellingResponse -> {
                    updateNodeStateUseCase.updateLevellingStatus(it)
                }

                is CommonUserDefinedSettingsResponse -> {
                    updateNodeStateUseCase.updateCommonUserDefinedSettings(it)
                }
                is OutputResponse -> {
                    // The output, dimming, PWM, fault, analog and general-purpose switch branches
                    // pass it.value, so those setters receive the payload rather than the response
                    // object.
                    updateNodeStateUseCase.updateOutputs(it.value)
                }

                is DimmingResponse -> {
                    updateNodeStateUseCase.updateDimmming(it.value)
                }

                is ExtendedPwmResponse -> {
                    updateNodeStateUseCase.updateExtendedPwms(it.value)
                }

                is OutputFaultResponse -> {
                    updateNodeStateUseCase.updateOutputFaults(it.value)
                }

                is AnalogResponse -> {
                    updateNodeStateUseCase.updateAnalogInputs(it.value)
                }
                is SwitchInputResponse -> {
                    updateNodeStateUseCase.updateGeneralPurposeSwitchInputs(it.value)
                }
                is WallSwitchResponse -> {
                    // Wall switch responses are passed whole, unlike the neighbouring input
                    // branches that pass only their value.
                    updateNodeStateUseCase.updateWallSwitchBatteryInfo(it)
                }
                is SystemResponse -> {
                    // System status is the only input-side response that also updates connection
                    // state, and node state is written first.
                    updateNodeStateUseCase.updateSystemStatus(it.value)
                    updateAppStateUseCase.update(it)
                }

                is BleExtenderResponse -> {
                    updateNodeStateUseCase.updateBleExtender(it.value)
                }

                is GoPowerSolarStatusResponse -> {
                    updateNodeStateUseCase.updateGoPowerStatus(it.value)
                }

                is GoPowerSolarHistoryResponse -> {
                    updateNodeStateUseCase.updateGoPowerHistory(it.value)
                }

                is GoPowerDeviceInformationResponse -> {
                    // The extended-model flag is read from enabledFeatures each time this branch
                    // runs and is passed alongside the payload. How the device information is
                    // stored can therefore follow that flag's current value.
                    updateNodeStateUseCase.updateGoPowerDeviceInformation(
                        it.value,
                        enabledFeatures.isGoPowerExtendedModelAvailable
                    )
                }

                is GoPowerDeviceSerialResponse -> {
                    updateNodeStateUseCase.updateGoPowerSerial(it.value)
                }

                is GoPowerSolarDeviceModelResponse -> {
                    updateNodeStateUseCase.updateGoPowerModel(it.value)
                }

                is RvcDiagnosticResponse -> {
                    // The diagnostic and both inverter branches pass the whole response object to
                    // their setters.
                    updateNodeStateUseCase.updateRvcDiagnostics(it)
                }

                is InverterStatusResponse -> {
                    updateNodeStateUseCase.updateInverterStatus(it)
                }

                is InverterEnergyResponse -> {
                    updateNodeStateUseCase.updateInverterEnergy(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Separate from process: the command is handed to resetPending on the node-state use case, and
     * no response is involved.
     */
    fun revertState(command: Command) {
        updateNodeStateUseCase.resetPending(command)
    }
}
