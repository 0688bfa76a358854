/*
 * Records whether a motor output is idle or being driven, with its output index, action and
 * confirmation flag.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState

sealed class MotorInteraction {
    object IDLE : MotorInteraction()
    data class INTERACTING(
        val outputIndex: Int,
        val action: MotorState,
        val confirmed: Boolean = false
    ) : MotorInteraction()
}
