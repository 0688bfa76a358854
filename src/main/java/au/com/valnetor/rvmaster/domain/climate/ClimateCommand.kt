/*
 * Shared base for climate zone commands: marks them as both local and remote, and routes them
 * through the priority local queue unless a subclass overrides it.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.RvmObjectCommand
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone

abstract class ClimateCommand : RvmObjectCommand() {
    override val isLocal: Boolean = true
    override val isRemote: Boolean = true
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.PriorityQueue
    // RVM object type id of climate zones
    override val rvmObjectTypeId: Int = ClimateZone.OBJECT_TYPE_ID

    /**
     * Each entry's index starts at 1; the command subclasses use these values as their
     * commandIndex defaults.
     */
    enum class CommandIndices(val index: Int) {
        SET_ON_OFF(1),
        SET_MODE(2),
        SET_FAN_SPEED(3),
        SET_HEAT_SOURCE(4),
        SET_DESIRED_TEMPERATURE(5),
        SET_COMBINED(6),
        FURNACE_FAN(7),;
    }
}
