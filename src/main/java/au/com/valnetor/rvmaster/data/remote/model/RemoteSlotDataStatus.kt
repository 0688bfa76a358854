package au.com.valnetor.rvmaster.data.remote.model

/**
 * RemoteSensorSlot matches its status strings against getRemoteKey of these values.
 */
enum class RemoteSlotDataStatus {
    UNKNOWN,
    ASSIGNED,
    EMPTY
}
