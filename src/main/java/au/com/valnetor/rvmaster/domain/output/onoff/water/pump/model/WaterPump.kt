/*
 * Models a named water pump on/off output at an output index, holding a mutable state.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class WaterPump(
    val name: String,
    override val outputIndex: Int,
    override var state: State<Boolean> = State(false),
) : OnOff() {

    /**
     * Data-class copy is shallow, so state is copied too rather than shared with the original.
     */
    fun clone(): WaterPump = copy(state = state.copy())
}
