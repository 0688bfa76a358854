/*
 * Carries a slot index as a local-only command that goes into the local queue.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.Command

data class RvmnSensorSlotCommand(val slotIndex: Int) : Command() {
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.Queue
    override val isRemote: Boolean = false
    override val isLocal: Boolean = true
}
