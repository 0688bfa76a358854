/*
 * Temperature pairing command holding the slot, location and minimum and maximum alarm thresholds,
 * with the sensor type fixed.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class PairTemperatureSensorCommand(

    override val sensorSlotIndex: Int,

    val sensorLocation: Int,

    val minAlarmThreshold: Double,

    val maxAlarmThreshold: Double

) : SensorCommand() {

    override val sensorType = RvmnSensor.SensorType.TEMPERATURE_SENSOR
}
