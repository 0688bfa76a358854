/*
 * Immutable inverter status holding the operating state and three voltage thresholds. Each value
 * sits in its own wrapper type, so the compiler rejects passing, say, a shutdown voltage where a
 * warning voltage is expected.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

data class InverterStatus(
    val inverterState: InverterStatusState,
    val minimumShutdownVoltage: InverterStatusMinimumShutdownVoltage,
    val minimumWarningVoltage: InverterStatusMinimumWarningVoltage,
    val maximumWarningVoltage: InverterStatusMaximumWarningVoltage,
) {
    /**
     * Convenience constructor for raw values: each is wrapped in State, then in its matching
     * wrapper class, so callers skip building wrappers.
     */
    constructor(
        inverterState: InverterState,
        minimumShutdownVoltage: ValidatedFloat,
        minimumWarningVoltage: ValidatedFloat,
        maximumWarningVoltage: ValidatedFloat)
    : this(InverterStatusState(State(inverterState)),
        InverterStatusMinimumShutdownVoltage(State(minimumShutdownVoltage)),
        InverterStatusMinimumWarningVoltage(State(minimumWarningVoltage)),
        InverterStatusMaximumWarningVoltage(State(maximumWarningVoltage)))
}
