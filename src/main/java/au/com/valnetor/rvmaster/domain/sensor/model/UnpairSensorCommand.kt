/*
 * Command to unpair the sensor in a given slot and of a given type.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

class UnpairSensorCommand(override val sensorSlotIndex: Int, override val sensorType: RvmnSensor.SensorType) : SensorCommand()
