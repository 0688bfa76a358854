/*
 * Wraps an auto-generator configuration state as a command flagged local, not remote, and queued
 * in the priority local queue.
 */
package au.com.valnetor.rvmaster.domain.autogen

import au.com.valnetor.rvmaster.domain.Command

data class AutoGenConfigurationCommand(val autoGenConfiguration: AutoGenConfiguration.AutoGenConfigurationState) :
    Command() {
    override val isLocal = true
    override val isRemote = false
    override val localQueueType: LocalQueueType = LocalQueueType.PriorityQueue
}
