/*
 * A diagnostic command carrying a DSA and instance id, flagged local rather than remote, with the
 * Queue local queue type.
 */
package au.com.valnetor.rvmaster.domain.rvcDiagnostic.model

import au.com.valnetor.rvmaster.domain.Command

data class RvcDiagnosticCommand(
    val dsa: Int,
    val instanceId: Int
) : Command() {
    override val isRemote = false
    override val isLocal = true
    override val localQueueType = LocalQueueType.Queue
}
