/*
 * Sensor kinds. RemoteTireSensor's default type is getRemoteKey of TIRE_SENSOR.
 */
package au.com.valnetor.rvmaster.data.remote.model

enum class SensorType
{
    TIRE_SENSOR
}
