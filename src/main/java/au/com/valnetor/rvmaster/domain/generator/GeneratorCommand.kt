/*
 * Describes a generator command that only goes out locally to an RVM object, and chooses how the
 * local queue sends it from its command index.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.RvmObjectCommand

data class GeneratorCommand(
    val start: Boolean,
    override val rvmObjectTypeId: Int,
    override val commandIndex: Int,
    override val rvmObjectIndex: Int = 0,
) : RvmObjectCommand() {
    override val isLocal: Boolean = true
    override val isRemote: Boolean = false

    /**
     * These index values are what `commandIndex` is matched against in `localQueueType`.
     */
    enum class GeneratorIndices(val index: Int) {
        START_GENERATOR(1),
        STOP_GENERATOR(2),
        START_DEACTIVATE(3),
        STOP_DEACTIVATE(4),
    }

    /**
     * Index 3 or 4 gives a fresh `Direct` queue type and 1 or 2 gives `DirectThrottle`. Any other
     * index, such as 0, gives `Invalid`.
     */
    override val localQueueType: LocalQueueType
        get() = when (commandIndex) {
            GeneratorIndices.START_DEACTIVATE.index,
            GeneratorIndices.STOP_DEACTIVATE.index,
                -> {
                LocalQueueType.Direct()
            }

            GeneratorIndices.START_GENERATOR.index,
            GeneratorIndices.STOP_GENERATOR.index,
                -> LocalQueueType.DirectThrottle

            else -> LocalQueueType.Invalid
        }
}
