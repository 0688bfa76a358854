/*
 * Describes one levelling instruction as sixteen separate control states: front, rear, left and
 * right, six corner and middle positions, and auto-level, retract-all, acknowledge, zero-point,
 * tongue and abort. Each state defaults to STOPPED, so a caller names only the controls it wants
 * to change. As a Command subclass, it is routed only on the local side, through a direct local
 * queue, and never remotely. Being a data class, two commands with equal states compare equal, and
 * copy() can change a single control.
 */
package au.com.valnetor.rvmaster.domain.levelling

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.util.ThrottledCommand

@ThrottledCommand
data class LevellingCommand(
    val front: LevellingState = LevellingState.STOPPED,
    val rear: LevellingState = LevellingState.STOPPED,
    val left: LevellingState = LevellingState.STOPPED,
    val right: LevellingState = LevellingState.STOPPED,
    val autoLevel: LevellingState = LevellingState.STOPPED,
    val retractAll: LevellingState = LevellingState.STOPPED,
    val acknowledge: LevellingState = LevellingState.STOPPED,
    val zeroPoint: LevellingState = LevellingState.STOPPED,
    val tongue: LevellingState = LevellingState.STOPPED,
    val frontLeft: LevellingState = LevellingState.STOPPED,
    val frontRight: LevellingState = LevellingState.STOPPED,
    val middleLeft: LevellingState = LevellingState.STOPPED,
    val middleRight: LevellingState = LevellingState.STOPPED,
    val rearLeft: LevellingState = LevellingState.STOPPED,
    val rearRight: LevellingState = LevellingState.STOPPED,
    val abortAllCommands: LevellingState = LevellingState.STOPPED
) : Command() {
    /**
     * Together with isRemote = false, this keeps the command on the local path only.
     */
    override val isLocal: Boolean = true

    /**
     * This is a getter, so each read builds a new Direct(true) instead of returning a stored
     * value.
     */
    override val localQueueType: Command.LocalQueueType
        get() = Command.LocalQueueType.Direct(true)

    override val isRemote: Boolean = false

    private val allStopped: Boolean
        get() = front == LevellingState.STOPPED &&
                rear == LevellingState.STOPPED &&
                left == LevellingState.STOPPED &&
                right == LevellingState.STOPPED &&
                autoLevel == LevellingState.STOPPED &&
                retractAll == LevellingState.STOPPED &&
                acknowledge == LevellingState.STOPPED &&
                zeroPoint == LevellingState.STOPPED &&
                tongue == LevellingState.STOPPED &&
                frontLeft == LevellingState.STOPPED &&
                frontRight == LevellingState.STOPPED &&
                middleLeft == LevellingState.STOPPED &&
                middleRight == LevellingState.STOPPED &&
                rearLeft == LevellingState.STOPPED &&
                rearRight == LevellingState.STOPPED &&
                abortAllCommands == LevellingState.STOPPED
}
