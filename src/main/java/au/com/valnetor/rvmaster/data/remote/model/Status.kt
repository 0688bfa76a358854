package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.bluetooth.UINT16_MAX_VALUE
import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.solar.model.BankSize
import au.com.valnetor.rvmaster.domain.solar.model.BatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.BatteryTemperaturePresent
import au.com.valnetor.rvmaster.domain.solar.model.EnableOnPowerUp
import au.com.valnetor.rvmaster.domain.solar.model.MaxChargingCurrent
import au.com.valnetor.rvmaster.domain.solar.model.OperatingState
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.solar.model.SolarStatus
import au.com.valnetor.rvmaster.domain.validatedtypes.toValidatedValue

/**
 * Every property is nullable, so a snapshot that leaves out a field still builds. Each null is
 * settled by the fallbacks below or by toValidatedValue.
 */
data class Status(
    val inputVoltage: Float?,
    val inputCurrent: Float?,
    val outputVoltage: Float?,
    val outputCurrent: Float?,
    val batteryTemperature: Int?,
    val communicationStatus: String?,
    val faults: List<String>?,
    val operatingState: String?,
    val enableOnPowerUp: Boolean?,
    val bankSize: Int?,
    val batteryChemistry: String?,
    val batteryTemperatureSensorPresent: Boolean?,
    val maxChargingCurrent: Int?
) : DomainConvertible<SolarStatus> {

    /**
     * A missing communication status falls back to OPERATIONAL, while a missing operating state or
     * chemistry below falls back to INVALID.
     */
    private val convertedCommunicationStatus =
        communicationStatus?.let { SolarControllerCommunicationStatus.fromSnapshot(it) }
            ?: SolarControllerCommunicationStatus.OPERATIONAL

    private val convertedOperatingState =
        operatingState?.let { SolarSettingsOperatingState.fromSnapshot(it) }
            ?: SolarSettingsOperatingState.INVALID

    private val convertedBatteryChemistry =
        batteryChemistry?.let { SolarSettingsBatteryChemistry.fromSnapshot(it) }
            ?: SolarSettingsBatteryChemistry.INVALID

    /**
     * A null fault list becomes an empty list. Otherwise each entry is converted in order and
     * duplicates are kept.
     */
    private val convertedFaults =
        faults?.map { SolarControllerFaultCondition.fromSnapshot(it) } ?: emptyList()


    private val validatedBatteryTemperatureSensorPresent =
        batteryTemperatureSensorPresent.toValidatedValue(
            false
        )

    private val validatedBankSize = bankSize.toValidatedValue(
        UINT16_MAX_VALUE
    )

    /**
     * toByte keeps only the low 8 bits of the Int, so 200 becomes -56 and 300 becomes 44. The
     * argument 255.toByte() is likewise the byte -1.
     */
    private val validatedMaxChargingCurrent = maxChargingCurrent?.toByte().toValidatedValue(
        255.toByte()
    )

    private val validatedEnableOnPowerUp = enableOnPowerUp.toValidatedValue(
        false
    )

    /**
     * With no arguments, or a null first argument, the fresh branch is taken. A non-null first
     * argument that is not a SolarStatus makes the cast throw ClassCastException.
     */
    override fun toDomain(vararg arguments: Any?): SolarStatus {
        //See if we have any new settings copy over the state of the variable
        val currentValues = arguments.getOrNull(0) as SolarStatus?

        return if (currentValues != null) {
            // Merge branch: each setting calls copy on the State held by currentValues, passing
            // the new value as the first argument, so that State's other fields carry over.
            // Readings, communication status and faults are not merged and always come from this
            // snapshot.
            SolarStatus(
                inputVoltage = inputVoltage.toValidatedValue(),
                inputCurrent = inputCurrent.toValidatedValue(),
                outputVoltage = outputVoltage.toValidatedValue(),
                outputCurrent = outputCurrent.toValidatedValue(),
                batteryTemperature = batteryTemperature.toValidatedValue(),
                communicationStatus = convertedCommunicationStatus,
                faults = convertedFaults,
                operatingState = OperatingState(
                    state = currentValues.operatingState.state.copy(
                        convertedOperatingState
                    )
                ),
                enableOnPowerUp = EnableOnPowerUp(
                    currentValues.enableOnPowerUp.state.copy(
                        validatedEnableOnPowerUp
                    )
                ),
                bankSize = BankSize(currentValues.bankSize.state.copy(validatedBankSize)),
                batteryChemistry = BatteryChemistry(
                    state = currentValues.batteryChemistry.state.copy(
                        convertedBatteryChemistry
                    )
                ),
                batteryTemperatureSensorPresent = BatteryTemperaturePresent(
                    state = currentValues.batteryTemperatureSensorPresent.state.copy(
                        validatedBatteryTemperatureSensorPresent
                    )
                ),
                maxChargingCurrent = MaxChargingCurrent(
                    state = currentValues.maxChargingCurrent.state.copy(
                        validatedMaxChargingCurrent
                    )
                )

            )

        } else {
            // Fresh branch: each setting gets a new State built only from the converted value, so
            // nothing from an earlier status is kept.
            SolarStatus(
                inputVoltage = inputVoltage.toValidatedValue(),
                inputCurrent = inputCurrent.toValidatedValue(),
                outputVoltage = outputVoltage.toValidatedValue(),
                outputCurrent = outputCurrent.toValidatedValue(),
                batteryTemperature = batteryTemperature.toValidatedValue(),
                communicationStatus = convertedCommunicationStatus,
                faults = convertedFaults,
                operatingState = OperatingState(state = State(value = convertedOperatingState)),
                enableOnPowerUp = EnableOnPowerUp(state = State(value = validatedEnableOnPowerUp)),
                bankSize = BankSize(state = State(value = validatedBankSize)),
                batteryChemistry = BatteryChemistry(state = State(value = convertedBatteryChemistry)),
                batteryTemperatureSensorPresent = BatteryTemperaturePresent(
                    state = State(
                        value = validatedBatteryTemperatureSensorPresent
                    )
                ),
                maxChargingCurrent = MaxChargingCurrent(state = State(value = validatedMaxChargingCurrent))
            )

        }
    }
}
