/*
 * Wrapper for the minimum shutdown voltage; its state is a var, so it stays replaceable inside the
 * otherwise immutable InverterStatus.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

data class InverterStatusMinimumShutdownVoltage(
    override var state: State<ValidatedFloat>
) : StateWrapper<ValidatedFloat>
