/*
 * Selects a wall switch by index, as a local-only, non-remote command placed on the local queue.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.domain.Command

data class WallSwitchCommand(val index: Int) : Command() {
    override val isLocal: Boolean = true
    override val isRemote: Boolean = false
    override val localQueueType: LocalQueueType = LocalQueueType.Queue
}
