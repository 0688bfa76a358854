/*
 * Wraps a State of ValidatedByte as a StateWrapper; this class adds no checks of its own.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedByte

data class MaxChargingCurrent(
    override var state: State<ValidatedByte>
) : StateWrapper<ValidatedByte>
