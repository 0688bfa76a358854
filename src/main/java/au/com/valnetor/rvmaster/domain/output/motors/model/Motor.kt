package au.com.valnetor.rvmaster.domain.output.motors.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.model.Output

data class Motor(
    val outputIndex: Int,
    val name: String,
    val motorType: MotorControlType,
    val outputsReversed: Boolean = false,
    val isConnectedViaRVC: Boolean = false,
    override var state: State<MotorState> = State(MotorState.OFF)
) : Output<MotorState> {

    /**
     * A quick function to return a deep clone of this object, to remove it as a reference when it's stored
     */
    fun clone(): Motor {
        // A data class copy() alone would keep the same State instance, so state is replaced with
        // state.copy() as well.
        return copy(
            state = state.copy()
        )
    }

    companion object {
        const val OBJECT_TYPE_ID = 2
    }
}
