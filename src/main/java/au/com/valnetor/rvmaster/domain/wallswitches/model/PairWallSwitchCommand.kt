/*
 * Pairing command with no payload, flagged local-only and not remote, and placed on the priority
 * local queue.
 */
package au.com.valnetor.rvmaster.domain.wallswitches.model

import au.com.valnetor.rvmaster.domain.Command

/***
 * Domain Pair wall switch command
 */
class PairWallSwitchCommand : Command() {
    override val localQueueType: LocalQueueType = LocalQueueType.PriorityQueue
    override val isLocal: Boolean = true
    override val isRemote = false
}
