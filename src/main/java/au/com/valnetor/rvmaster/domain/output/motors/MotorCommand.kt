/*
 * Describes one motor instruction for an output index. It is handled only locally and never
 * remotely, and the ThrottledCommand annotation ties it to the throttled factory.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.output.OutputCommand
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.util.ThrottledCommand

@ThrottledCommand
data class MotorCommand(override val outputIndex: Int,
                        val motorState: MotorState) : OutputCommand() {

    /**
     * OFF uses Direct with its default argument, EXTEND and RETRACT pass true, and INVALID maps to
     * the Invalid queue type.
     */
    override val localQueueType get() =
        when (motorState) {
            MotorState.OFF -> Command.LocalQueueType.Direct()
            MotorState.EXTEND,
            MotorState.RETRACT -> Command.LocalQueueType.Direct(true)
            MotorState.INVALID -> Command.LocalQueueType.Invalid
        }

    override val isLocal = true

    override val isRemote = false
}
