package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Command

/**
 * Heartbeat-like command that is only remote, never local.
 *
 * Its local queue type is always [Invalid][LocalQueueType.Invalid].
 */
class PulseCheckCommand : Command() {
    override val isLocal: Boolean
        get() = false
    override val isRemote: Boolean
        get() = true
    override val localQueueType: LocalQueueType
        get() = LocalQueueType.Invalid

    /**
     * Every instance equals every other, since the command holds no state of its own.
     */
    override fun equals(other: Any?): Boolean = other is PulseCheckCommand

    // All instances are equal to each other, so they share the class hash code
    @Suppress("EqualsOrHashCode")
    override fun hashCode(): Int = javaClass.hashCode()
}
