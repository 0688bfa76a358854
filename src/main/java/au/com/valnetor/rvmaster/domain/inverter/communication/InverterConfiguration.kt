/*
 * Stores the inverter's three battery voltage thresholds as validated integers inside a State
 * wrapper. It defaults to a copy of the shared default set, and exposes each threshold as a plain
 * Int only when valid.
 */
package au.com.valnetor.rvmaster.domain.inverter.communication

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt

data class InverterConfiguration(
    override var state: State<InverterConfigurationState> = State(defaultConfiguration.copy())
) : StateWrapper<InverterConfiguration.InverterConfigurationState> {

    /**
     * Data-class copy is shallow, so the clone holds the same State object as the original until
     * either's state is reassigned.
     */
    fun clone(): InverterConfiguration = copy()

    data class InverterConfigurationState(
        var lowBatteryShutdownVoltage: ValidatedInt,
        var lowBatteryWarningVoltage: ValidatedInt,
        var highBatteryWarningVoltage: ValidatedInt
    ) {
        // Returns the value as Int only for the Valid case and null otherwise. For example, the
        // default Valid(10500) yields 10500.
        val validLowBatteryShutdownVoltage: Int?
            get() = (lowBatteryShutdownVoltage as? ValidatedInt.Valid)?.value?.toInt()

        val validLowBatteryWarningVoltage: Int?
            get() = (lowBatteryWarningVoltage as? ValidatedInt.Valid)?.value?.toInt()

        val validHighBatteryWarningVoltage: Int?
            get() = (highBatteryWarningVoltage as? ValidatedInt.Valid)?.value?.toInt()
    }

    companion object {
        /**
         * A single instance with mutable fields; a copy of it is passed to State for every
         * configuration built without arguments.
         */
        val defaultConfiguration: InverterConfigurationState = InverterConfigurationState(
            lowBatteryShutdownVoltage = ValidatedInt.Valid(10500),
            lowBatteryWarningVoltage = ValidatedInt.Valid(11000),
            highBatteryWarningVoltage = ValidatedInt.Valid(14500)
        )
    }
}
