package au.com.valnetor.rvmaster.domain.output.onoff.fans.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class Fan(
    val name: String,
    override val outputIndex: Int,
    override var state: State<Boolean> = State(false)
) : OnOff() {


    /**
     * A quick function to return a deep clone of this object, to remove it as a reference when it's stored
     */
    fun clone(): Fan {
        // A data class copy() alone would keep the same State instance, so state is replaced with
        // state.copy() as well.
        return copy(
            state = state.copy()
        )
    }
}
