package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtenderRequest
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.RvmObjectStateRequest
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationRequest
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionRequest
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberRequest
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionRequest
import au.com.valnetor.rvmaster.domain.input.analog.AnalogRequest
import au.com.valnetor.rvmaster.domain.input.generalpurpose.GeneralPurposeRequest
import au.com.valnetor.rvmaster.domain.input.system.SystemRequest
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterEnergyRequest
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterStatusRequest
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatusRequest
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberRequest
import au.com.valnetor.rvmaster.domain.output.OutputRequest
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultsRequest
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingRequest
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmRequest
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.model.RvcDiagnosticRequest
import au.com.valnetor.rvmaster.domain.sensor.RvmnSensorSlotRequest
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceInformationRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceSerialRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusRequest
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfoRequest

import java.util.UUID

/**
 * GATT characteristic UUIDs used for the given [Request].
 * Request types that are not listed here throw [IllegalArgumentException].
 */
val Request.uuids: List<UUID>
    get() =
        when (this) {
            is RvmObjectStateRequest -> listOf(uuidCharacteristicObjectState)
            is AutoGenConfigurationRequest -> listOf(uuidCharacteristicAutoGenConfiguration)
            is RvmnSensorSlotRequest -> listOf(uuidCharacteristicSensors)
            is LevellingStatusRequest -> listOf(uuidCharacteristicLevellingControl)
            is OemSpecificSerialNumberRequest -> listOf(uuidCharacteristicOemSpecificSerialNumber)
            is CommonUserDefinedSettingsRequest -> listOf(uuidCharacteristicCommonAppSettings)
            is SerialNumberRequest -> listOf(uuidCharacteristicSerialNumber)
            is HardwareRevisionRequest -> listOf(uuidCharacteristicHardwareRevision)
            is SoftwareRevisionRequest -> listOf(uuidCharacteristicSoftwareRevision)
            is OutputRequest -> listOf(uuidCharacteristicOutputState)
            is DimmingRequest -> listOf(uuidCharacteristicDimmingState)
            is ExtendedPwmRequest -> listOf(uuidCharacteristicPwms)
            is OutputFaultsRequest -> listOf(uuidCharacteristicOutputFault)
            is AnalogRequest -> listOf(uuidCharacteristicAnalogInputs0, uuidCharacteristicAnalogInputs1)
            is GeneralPurposeRequest -> listOf(uuidGeneralPurposeSwitchInputs)
            is WallSwitchBatteryInfoRequest -> listOf(uuidCharacteristicWallSwitchBatteryInfo)
            is SystemRequest -> listOf(uuidSystemStatusState)
            is GoPowerSolarStatusRequest -> listOf(uuidCharacteristicGoPowerSolarStatus)
            is GoPowerSolarHistoryRequest -> listOf(uuidCharacteristicGoPowerSolarHistory)
            is GoPowerSolarDeviceInformationRequest -> listOf(uuidCharacteristicGoPowerDeviceInformation)
            is GoPowerSolarDeviceSerialRequest -> listOf(uuidCharacteristicGoPowerSerial)
            is GoPowerSolarDeviceModelRequest -> listOf(uuidCharacteristicGoPowerModel)
            is BleExtenderRequest -> listOf(uuidCharacteristicBleExtender)
            is RvcDiagnosticRequest -> listOf(uuidCharacteristicRVCDiagnostic)
            is InverterStatusRequest -> listOf(uuidCharacteristicInverterStatus)
            is InverterEnergyRequest -> listOf(uuidCharacteristicInverterEnergy)
            else -> throw IllegalArgumentException("Illegal request type: ${this::class.simpleName}")
        }
