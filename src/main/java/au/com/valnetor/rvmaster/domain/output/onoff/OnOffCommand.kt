/*
 * Describes a command that switches one output on or off; it is always local, remote by default,
 * and uses the priority queue.
 */
package au.com.valnetor.rvmaster.domain.output.onoff

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.output.OutputCommand

data class OnOffCommand(
    override val outputIndex: Int,
    val toOn: Boolean,
    override val isRemote: Boolean = true
) : OutputCommand() {

    override val isLocal: Boolean = true
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.PriorityQueue
}
