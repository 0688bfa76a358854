/*
 * Models the electric water heater as a named on/off output that starts off and can be cloned with
 * its own state copy.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class ElectricWaterHeater(
    val name: String,
    override val outputIndex: Int,
    override var state: State<Boolean> = State(false),
) : OnOff() {
    fun clone(): ElectricWaterHeater {
        return copy(
            state = state.copy(),
        )
    }

    companion object {
        const val OBJECT_TYPE_ID = 0x65
    }
}
