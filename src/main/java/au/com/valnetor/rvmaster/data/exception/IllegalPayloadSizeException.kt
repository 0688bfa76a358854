/*
 * Data-class exception whose default message embeds the payload size, printing null when the size
 * is absent.
 */
package au.com.valnetor.rvmaster.data.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

data class IllegalPayloadSizeException(
    private val payloadSize: Int?,
    override val message: String? = "Illegal payload size: $payloadSize"
) : RvMasterException(message)
