/*
 * Unpair command carrying the index of the wall switch to remove; flagged local-only and not
 * remote, and placed on the priority local queue.
 */
package au.com.valnetor.rvmaster.domain.wallswitches.model

import au.com.valnetor.rvmaster.domain.Command

/***
 * Domain Unpair wall switch command
 */
class UnpairWallSwitchCommand(val wallSwitchIndex: Int) : Command() {
    override val localQueueType: LocalQueueType = LocalQueueType.PriorityQueue
    override val isLocal: Boolean = true
    override val isRemote = false
}
