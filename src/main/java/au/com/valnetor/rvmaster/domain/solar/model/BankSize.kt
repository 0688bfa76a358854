/*
 * Wraps a State of ValidatedInt as a StateWrapper; state is a var, so callers can replace it.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt

data class BankSize(
    override var state: State<ValidatedInt>
) : StateWrapper<ValidatedInt>
