/*
 * Command to pair a sensor at a slot index, carrying its type and location.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class PairSensorCommand(
    override val sensorSlotIndex: Int,
    override val sensorType: RvmnSensor.SensorType,
    val sensorLocation: Int
) : SensorCommand()
