/*
 * Data-class exception whose default message embeds the UUID's string form; equality compares uuid
 * and message.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import java.util.UUID

data class IllegalUuidException(
    private val uuid: UUID,
    override val message: String? = "Illegal uuid: $uuid"
) : RvMasterException(message)
