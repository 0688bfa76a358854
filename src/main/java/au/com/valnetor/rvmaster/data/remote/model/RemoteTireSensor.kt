package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.data.remote.getTireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation

/**
 * Every property has a default, so a no-argument constructor exists. The defaults describe a valid
 * front-left tire sensor.
 */
data class RemoteTireSensor(
        val type: String = getRemoteKey(SensorType.TIRE_SENSOR),
        val location: String = getRemoteKey(TireSensorLocation.FRONT_LEFT),
        val dataInvalid: Boolean = false,
        val data: RemoteTireSensorData = RemoteTireSensorData()) : RemoteRvmObject<RvmnSensor.TireSensor>
{
    /**
     * Arguments are ignored. The dataInvalid flag is copied onto the built sensor afterwards.
     */
    override fun toDomain(vararg arguments: Any?)
            = RvmnSensor.TireSensor(getTireSensorLocation(location), data.toDomain())
            .also { it.dataInvalid = dataInvalid }
}
