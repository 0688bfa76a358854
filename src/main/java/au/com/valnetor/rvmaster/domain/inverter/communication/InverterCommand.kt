/*
 * Describes the inverter settings that can be sent. Each subclass fills exactly one optional base
 * field and leaves the others null, so the non-null field shows which setting a command carries.
 * Every command reports local-only routing with the Queue local queue type.
 */
package au.com.valnetor.rvmaster.domain.inverter.communication

import au.com.valnetor.rvmaster.domain.Command

abstract class InverterCommand(
    open val instanceNumber: Int,
    open val isEnabled: Boolean? = null,
    open val minimumShutdownVoltage: Float? = null,
    open val minimumWarningVoltage: Float? = null,
    open val maximumWarningVoltage: Float? = null,
) : Command() {
    override val localQueueType: LocalQueueType get() = LocalQueueType.Queue
    override val isLocal get() = true
    override val isRemote get() = false

    /**
     * Data subclasses compare by their own constructor fields, so two EnableInverter commands for
     * the same instance are equal. isEnabled is fixed at true here and at false in
     * DisableInverter.
     */
    data class EnableInverter(override val instanceNumber: Int) :
        InverterCommand(instanceNumber, isEnabled = true)

    data class DisableInverter(override val instanceNumber: Int) :
        InverterCommand(instanceNumber, isEnabled = false)

    data class MinimumShutdownVoltage(
        override val instanceNumber: Int,
        override val minimumShutdownVoltage: Float,
    ) : InverterCommand(instanceNumber, minimumShutdownVoltage = minimumShutdownVoltage)

    data class MinimumWarningVoltage(
        override val instanceNumber: Int,
        override val minimumWarningVoltage: Float,
    ) : InverterCommand(instanceNumber, minimumWarningVoltage = minimumWarningVoltage)

    data class MaximumWarningVoltage(
        override val instanceNumber: Int,
        override val maximumWarningVoltage: Float,
    ) : InverterCommand(instanceNumber, maximumWarningVoltage = maximumWarningVoltage)
}
