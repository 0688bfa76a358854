/*
 * Carries a serial number string to send, flagged as local rather than remote and placed on the
 * Queue local queue type.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber

import au.com.valnetor.rvmaster.domain.Command

/**
 * Represents serial number sending request.
 */
data class OemSpecificSerialNumberCommand(val serialNumber: String) : Command() {

    override var isRemote: Boolean = false

    override val isLocal: Boolean = true

    override val localQueueType: Command.LocalQueueType = LocalQueueType.Queue

}
