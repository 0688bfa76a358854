/*
 * Wraps a uuid string and payload bytes as a Command, using the normal queue by default.
 */
package au.com.valnetor.rvmaster.domain.util

import au.com.valnetor.rvmaster.domain.Command

data class RawCommand(
    val uuid: String,
    val payload: ByteArray,
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.Queue
) : Command() {

    /**
     * These fixed flags mark the command as local and never remote.
     */
    override val isRemote: Boolean = false
    override val isLocal: Boolean = true
}
