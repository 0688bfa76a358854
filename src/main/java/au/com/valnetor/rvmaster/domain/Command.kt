package au.com.valnetor.rvmaster.domain

/**
 * Abstract representation of the commands that can be sent to and from the devices.
 */
abstract class Command: TransportAction {
    override var callback: ((Boolean) -> Unit)? = null
    abstract val localQueueType: LocalQueueType

    abstract val isLocal: Boolean
    abstract val isRemote: Boolean

    /**
     * DirectThrottle is always expirable. Direct is expirable only when built with true, and the
     * other types never are.
     */
    sealed class LocalQueueType(open val isExpirable: Boolean) {
        data class Direct(override val isExpirable: Boolean = false) : LocalQueueType(isExpirable)
        object DirectThrottle : LocalQueueType(isExpirable = true)
        object Queue : LocalQueueType(isExpirable = false)
        object PriorityQueue : LocalQueueType(isExpirable = false)
        object Invalid : LocalQueueType(isExpirable = false)
    }
}
