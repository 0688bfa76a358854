/*
 * Gathers one reading of a solar controller: electrical values, communication status, active
 * faults and six charger settings. Each setting is stored in its own wrapper type around a State.
 * The secondary constructor lets callers pass the raw enums and validated values instead, and does
 * the wrapping for them. Because this is a data class, equality, copy and toString are built from
 * the primary constructor's properties, so they compare the wrapped settings.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedByte
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt

/**
 * The six setting properties use distinct wrapper types, so two settings of the same underlying
 * type, such as enableOnPowerUp and batteryTemperatureSensorPresent, cannot be swapped by mistake
 * at a call site.
 */
data class SolarStatus(
    val inputVoltage: ValidatedFloat,
    val inputCurrent: ValidatedFloat,
    val outputVoltage: ValidatedFloat,
    val outputCurrent: ValidatedFloat,
    val batteryTemperature: ValidatedInt,
    val communicationStatus: SolarControllerCommunicationStatus,
    val faults: List<SolarControllerFaultCondition>,
    val operatingState: OperatingState,
    val enableOnPowerUp: EnableOnPowerUp,
    val bankSize: BankSize,
    val batteryChemistry: BatteryChemistry,
    val batteryTemperatureSensorPresent: BatteryTemperaturePresent,
    val maxChargingCurrent: MaxChargingCurrent
) {
    /**
     * Overload resolution picks this constructor when the six settings are given unwrapped. The
     * first seven arguments pass through unchanged, and each setting is wrapped in two steps. For
     * example, operatingState BULK becomes OperatingState(State(BULK)), and bankSize becomes
     * BankSize(State(bankSize)).
     */
    constructor(
        inputVoltage: ValidatedFloat,
        inputCurrent: ValidatedFloat,
        outputVoltage: ValidatedFloat,
        outputCurrent: ValidatedFloat,
        batteryTemperature: ValidatedInt,
        communicationStatus: SolarControllerCommunicationStatus,
        faults: List<SolarControllerFaultCondition>,
        operatingState: SolarSettingsOperatingState,
        enableOnPowerUp: ValidatedBoolean,
        bankSize: ValidatedInt,
        batteryChemistry: SolarSettingsBatteryChemistry,
        batteryTemperatureSensorPresent: ValidatedBoolean,
        maxChargingCurrent: ValidatedByte
    ) : this(
        inputVoltage = inputVoltage,
        inputCurrent = inputCurrent,
        outputVoltage = outputVoltage,
        outputCurrent = outputCurrent,
        batteryTemperature = batteryTemperature,
        communicationStatus = communicationStatus,
        faults = faults,
        operatingState = OperatingState(State(operatingState)),
        enableOnPowerUp = EnableOnPowerUp(State(enableOnPowerUp)),
        bankSize = BankSize(State(bankSize)),
        batteryChemistry = BatteryChemistry(State(batteryChemistry)),
        batteryTemperatureSensorPresent = BatteryTemperaturePresent(
            State(batteryTemperatureSensorPresent)
        ),
        maxChargingCurrent = MaxChargingCurrent(State(maxChargingCurrent))
    )
}
