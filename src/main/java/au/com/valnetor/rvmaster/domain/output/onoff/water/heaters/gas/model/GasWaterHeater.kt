/*
 * Holds a gas water heater's name, its fault and output indices, an input-warning flag and a
 * Boolean state, so that it can act as both an on/off output and a general-purpose switch input.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.generalpurpose.model.GeneralPurposeSwitchInput
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class GasWaterHeater(
    val name: String,
    val faultIndex: Int,
    var hasInputWarning: Boolean,
    override val outputIndex: Int,
    override var state: State<Boolean> = State(false)
) : OnOff(),
    GeneralPurposeSwitchInput<Boolean> {

    /**
     * A data-class copy() is shallow and would share one State object. Passing state.copy() lets
     * the clone's state change apart from the original's.
     */
    fun clone() = copy(state = state.copy())

    companion object {
        const val OBJECT_TYPE_ID = 102
    }
}
