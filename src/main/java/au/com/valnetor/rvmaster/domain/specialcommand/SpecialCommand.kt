/*
 * Models a throttled command picked by a numeric index. It derives from that index whether the
 * command may go remote and which local queue carries it. Companion constants name the indices,
 * and ready-made instances cover the common ones.
 */
package au.com.valnetor.rvmaster.domain.specialcommand

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.util.ThrottledCommand

@ThrottledCommand
data class SpecialCommand(val commandIndex: Int) : Command() {
    companion object {
        const val GENERATOR_SPECIAL_COMMAND_ON_INDEX = 1
        const val GENERATOR_SPECIAL_COMMAND_OFF_INDEX = 2
        const val LINE_WATER_HEATERS_SPECIAL_COMMAND_ON_INDEX = 3
        const val LINE_WATER_HEATERS_SPECIAL_COMMAND_OFF_INDEX = 4
        const val INTERIOR_LIGHTS_SPECIAL_COMMAND_ON_INDEX = 5
        const val INTERIOR_LIGHTS_SPECIAL_COMMAND_OFF_INDEX = 6
        const val AUTO_GEN_SPECIAL_COMMAND_ON_INDEX = 7
        const val AUTO_GEN_SPECIAL_COMMAND_OFF_INDEX = 10
        const val TMC_AND_CLOUD_GEN_SPECIAL_COMMAND_ON_INDEX = 9
        const val TMC_AND_CLOUD_GEN_SPECIAL_COMMAND_OFF_INDEX = 10

        /**
         * These are ready-made instances. Because SpecialCommand is a data class, a
         * SpecialCommand(7) built elsewhere equals autoGenOn.
         */
        val tmcAndCloudGeneratorOn = SpecialCommand(9)
        val tmcAndCloudGeneratorOff = SpecialCommand(10)
        val autoGenOn = SpecialCommand(7)
        val autoGenOff = SpecialCommand(10)
        val allInteriorLightsOn = SpecialCommand(5)
        val allInteriorLightsOff = SpecialCommand(6)
        val lineWaterHeatersOn = SpecialCommand(3)
        val lineWaterHeatersOff = SpecialCommand(4)
    }

    /**
     * Every index counts as local, whatever its value.
     */
    override val isLocal = true

    /**
     * Indices 1, 2, 7 and 10 return false. Any other value returns true, whether or not it is one
     * of the named constants.
     */
    override val isRemote: Boolean
        get() = when(commandIndex) {
            GENERATOR_SPECIAL_COMMAND_ON_INDEX -> false
            GENERATOR_SPECIAL_COMMAND_OFF_INDEX -> false
            AUTO_GEN_SPECIAL_COMMAND_ON_INDEX -> false
            AUTO_GEN_SPECIAL_COMMAND_OFF_INDEX -> false
            else -> true
        }

    /**
     * Indices 1 to 7 go to the priority queue. Indices 9 and 10 go straight through as
     * Direct(true). Anything else, such as 0 or 8, is Invalid.
     */
    override val localQueueType: LocalQueueType
        get() = when(commandIndex) {
            GENERATOR_SPECIAL_COMMAND_ON_INDEX,
            GENERATOR_SPECIAL_COMMAND_OFF_INDEX,
            LINE_WATER_HEATERS_SPECIAL_COMMAND_ON_INDEX,
            LINE_WATER_HEATERS_SPECIAL_COMMAND_OFF_INDEX,
            INTERIOR_LIGHTS_SPECIAL_COMMAND_ON_INDEX,
            INTERIOR_LIGHTS_SPECIAL_COMMAND_OFF_INDEX,
            AUTO_GEN_SPECIAL_COMMAND_ON_INDEX -> LocalQueueType.PriorityQueue
            TMC_AND_CLOUD_GEN_SPECIAL_COMMAND_OFF_INDEX,
            TMC_AND_CLOUD_GEN_SPECIAL_COMMAND_ON_INDEX -> LocalQueueType.Direct(true)
            else -> LocalQueueType.Invalid
        }

}
