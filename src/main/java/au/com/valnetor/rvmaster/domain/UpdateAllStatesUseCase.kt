/*
 * Routes each incoming response to the matching method of UpdateAppStateUseCase, chosen by the
 * response's runtime type. revertState asks the same delegate to clear a command's pending state.
 * The class holds no state of its own beyond that delegate, so a response type with no branch here
 * is silently ignored.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.input.analog.AnalogResponse
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponse
import au.com.valnetor.rvmaster.domain.input.system.SystemResponse
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingResponse
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.domain.output.OutputResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultResponse
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingResponse
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance. Its only field is the delegate, so sharing it carries no
 * per-caller state.
 */
@Singleton
class UpdateAllStatesUseCase @Inject constructor(
    private val updateAppStateUseCase: UpdateAppStateUseCase
) {

    /**
     * A null response does nothing, and so does any unlisted type, which falls into the empty else
     * branch. Identity, configuration, sensor and levelling responses are forwarded whole. Output,
     * dimming, fault, analog, switch input, wall switch and system responses pass only their
     * value.
     */
    fun update(response: Response?) {
        response?.let {
            // Branches are tested top to bottom and only the first type match runs, so a response
            // matching two listed types would reach only the earlier handler. Serial number,
            // hardware revision and software revision responses all share one target,
            // updateDeviceInformation.
            when (response) {
                is SerialNumberResponse -> updateAppStateUseCase.updateDeviceInformation(response)
                is HardwareRevisionResponse -> updateAppStateUseCase.updateDeviceInformation(response)
                is SoftwareRevisionResponse -> updateAppStateUseCase.updateDeviceInformation(response)
                is OemSpecificSerialNumberResponse -> updateAppStateUseCase.updateOemSpecificSerialNumber(
                    response
                )
                is ClimateResponse -> updateAppStateUseCase.updateClimateZone(response)
                is GeneratorResponse -> updateAppStateUseCase.updateGenerator(response)
                is VehicleConfigurationResponse -> updateAppStateUseCase.updateVehicleConfiguration(
                    response
                )
                is AutoGenConfigurationResponse -> updateAppStateUseCase.updateAutoGenConfiguration(
                    response
                )
                is SensorSlotResponse -> updateAppStateUseCase.updateSensorSlots(response)
                is LevellingResponse -> updateAppStateUseCase.updateLevellingStatus(response)
                is CommonUserDefinedSettingsResponse -> updateAppStateUseCase.updateCommonUserDefinedSettings(
                    response
                )
                is OutputResponse -> updateAppStateUseCase.updateOutputs(response.value)
                is DimmingResponse -> updateAppStateUseCase.updateDimmming(response.value)
                is OutputFaultResponse -> updateAppStateUseCase.updateOutputFaults(response.value)
                is AnalogResponse -> updateAppStateUseCase.updateAnalogInputs(response.value)
                is SwitchInputResponse -> updateAppStateUseCase.updateGeneralPurposeSwitchInputs(
                    response.value
                )
                is WallSwitchResponse -> updateAppStateUseCase.updateWallSwitchBatteryInfo(response.value)
                is SystemResponse -> updateAppStateUseCase.updateSystemStatus(response.value)
                else -> {}
            }
        }
    }

    /**
     * Forwards the command unchanged to resetPending on the same delegate, without looking at any
     * response.
     */
    fun revertState(command: Command) {
        updateAppStateUseCase.resetPending(command)
    }
}
