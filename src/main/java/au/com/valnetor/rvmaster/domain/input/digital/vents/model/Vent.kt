/*
 * Models a named vent as a digital input, pairing its input index with a Boolean State that starts
 * false.
 */
package au.com.valnetor.rvmaster.domain.input.digital.vents.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.digital.model.DigitalInput

// Digital input vent
data class Vent(
    val name: String,
    override val digitalIndex: Int,
    override var state: State<Boolean> = State(false)
) : DigitalInput {
    /**
     * A plain copy() is shallow and would share this vent's State, so the state is replaced with
     * state.copy().
     */
    fun clone() = copy(
        state = state.copy()
    )
}
