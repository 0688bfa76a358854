/*
 * Command that clears the GoPower solar history, addressed to the fixed valid GoPower instance
 * number. It uses the local queue type and is marked usable over both local and remote transport.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.solar.model.GoPower

class GoPowerClearSolarHistoryCommand : GoPowerCommand() {
    
    override var instanceNumber: Int = GoPower.GO_POWER_VALID_INSTANCE_NUMBER
    
    override val localQueueType: Command.LocalQueueType
        get() = Command.LocalQueueType.Queue
    
    override val isLocal: Boolean
        get() = true
    
    override val isRemote: Boolean
        get() = true
}
