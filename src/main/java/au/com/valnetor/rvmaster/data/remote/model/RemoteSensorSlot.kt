/*
 * Maps a remote sensor slot to a domain SensorSlot by comparing its status string with the remote
 * keys of RemoteSlotDataStatus.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue

data class RemoteSensorSlot(
    val index: Int = 0,
    val status: String = "",
    val sensor: RemoteRvmnSensor? = null,
) : RemoteRvmObject<SensorSlot> {
    /**
     * The arguments are ignored; the result depends only on status and sensor.
     */
    override fun toDomain(vararg arguments: Any?): SensorSlot {
        return when (status) {
            getRemoteKey(RemoteSlotDataStatus.UNKNOWN) -> {
                SensorSlot(index, SensorSlotValue.Unknown)
            }
            getRemoteKey(RemoteSlotDataStatus.ASSIGNED) -> {
                sensor?.let { remoteSensor ->
                    remoteSensor.toDomain()?.let { sensor ->
                        SensorSlot(index, SensorSlotValue.Assigned(sensor))
                    } ?: SensorSlot(index, SensorSlotValue.Unknown)
                } ?: SensorSlot(index, SensorSlotValue.Empty)
            }
            getRemoteKey(RemoteSlotDataStatus.EMPTY) -> {
                SensorSlot(index, SensorSlotValue.Empty)
            }
            else -> {
                // Any status that matches none of the three keys is treated as Empty.
                SensorSlot(index, SensorSlotValue.Empty)
            }
        }
    }
}
