/*
 * Single-setting write commands for a GoPower solar controller. Each subclass overrides one
 * setting property, and the others keep the base defaults: INVALID for the enums, null for the
 * booleans, 0xFFFF for bankSize and -1 for maxChargingCurrent. Every subtype reports that it is
 * both local and remote and uses the Queue local queue type.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry

/**
 * instanceNumber is a var, so it can be reassigned after construction. It is not part of any
 * subclass's primary constructor, so data-class equality ignores it: BankSize(200u) equals another
 * BankSize(200u) whatever their instance numbers.
 */
sealed class GoPowerSolarControlCommand constructor(
    override var instanceNumber: Int = GoPower.GO_POWER_VALID_INSTANCE_NUMBER,
    open val chargeStatus: SolarControllerChargeStatus? = SolarControllerChargeStatus.INVALID,
    open val enableControllerOnStartup: Boolean? = null,
    open val bankSize: UShort = 0xFFFFu,
    open val maxChargingCurrent: Byte = -1,
    open val batterySensorPresent: Boolean? = null,
    open val batteryChemistry: SolarSettingsBatteryChemistry?
    = SolarSettingsBatteryChemistry.INVALID) : GoPowerCommand() {
    /**
     * Example: ChargeStatus(x) carries chargeStatus x, with bankSize 0xFFFF and maxChargingCurrent
     * -1 from the base defaults.
     */
    data class ChargeStatus(override val chargeStatus: SolarControllerChargeStatus)
        : GoPowerSolarControlCommand(chargeStatus = chargeStatus)

    data class EnableControllerOnStartup(override val enableControllerOnStartup: Boolean)
        : GoPowerSolarControlCommand(enableControllerOnStartup = enableControllerOnStartup)

    data class BankSize(override val bankSize: UShort)
        : GoPowerSolarControlCommand(bankSize = bankSize)

    data class MaxChargingCurrent(override val maxChargingCurrent: Byte)
        : GoPowerSolarControlCommand(maxChargingCurrent = maxChargingCurrent)

    data class BatterySensorPresent(override val batterySensorPresent: Boolean)
        : GoPowerSolarControlCommand(batterySensorPresent = batterySensorPresent)

    data class BatteryChemistry(override val batteryChemistry: SolarSettingsBatteryChemistry)
        : GoPowerSolarControlCommand(batteryChemistry = batteryChemistry)

    /**
     * No subtype overrides this, so every control command gets the Queue type.
     */
    override val localQueueType: Command.LocalQueueType
        get() = Command.LocalQueueType.Queue

    override val isLocal get() = true

    override val isRemote get() = true
}
