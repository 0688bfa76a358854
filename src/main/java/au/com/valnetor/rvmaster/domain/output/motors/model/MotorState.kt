/*
 * Lists motor states with numeric indexes; reverse swaps extend and retract, leaving off and
 * invalid unchanged.
 */
package au.com.valnetor.rvmaster.domain.output.motors.model

enum class MotorState(internal val stateIndex: Int) {
    OFF(0),
    EXTEND(1),
    RETRACT(2),
    INVALID(3);

    fun reverse(): MotorState =
        when (this) {
            OFF -> this
            EXTEND -> RETRACT
            RETRACT -> EXTEND
            INVALID -> this
        }
}
