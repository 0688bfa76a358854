/*
 * Command that selects an RVM object by type and index; it is flagged local only and uses the
 * plain local queue type.
 */
package au.com.valnetor.rvmaster.domain

data class RvmObjectSelectionCommand(val rvmObjectTypeId: Int, val rvmObjectIndex: Int) : Command() {
    override val isRemote = false
    override val isLocal = true
    override val localQueueType: LocalQueueType = LocalQueueType.Queue
}
