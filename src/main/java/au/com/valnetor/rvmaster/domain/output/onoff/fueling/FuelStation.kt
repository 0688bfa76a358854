/*
 * Holds a fuel station as an on/off output identified by index, with mutable boolean state
 * starting false.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.fueling

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class FuelStation (
        val index: Int,
        override var state: State<Boolean> = State(false)
) : OnOff() {

    override val outputIndex: Int = -1

    public fun clone() = copy(state = state.copy())
}
