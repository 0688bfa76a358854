/*
 * Describes whether motor controls are usable or why they are blocked, carrying the active index
 * and motor state where needed.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState

sealed class MotorInteractionState {

    object Enabled : MotorInteractionState()

    object DisabledByIgnition : MotorInteractionState()

    data class DisabledByRemoteMotor(val activeMotorIndex: Int) : MotorInteractionState()

    data class DisabledByLocalMotor(val activeOutputIndex: Int, val motorState: MotorState) :
        MotorInteractionState()

    // States without data are equal when they are of the same type
    override fun equals(other: Any?): Boolean = javaClass == other?.javaClass

    /**
     * Hashes by class alone, matching the class-only equality above.
     */
    override fun hashCode(): Int = javaClass.hashCode()

}
